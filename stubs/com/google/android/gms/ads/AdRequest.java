// Stand-in for Google's ad SDK, which is not served here. Ad services are not rebuilt: this only
// lets the app's code run.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Ignores deviceId, unlike Google's builder, which registers it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
