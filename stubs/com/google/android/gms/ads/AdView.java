// Stand-in for Google's ad SDK, which is not served here. Ad services are not rebuilt: this banner
// shows a plain placeholder once an ad is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets fixed text at once, whereas Google's AdView fetches an ad asynchronously.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
