/*
 * Shows one flight checklist as a list of items and lets the user step forward and back through
 * the nine phases in the order of titles. The current phase lives in listType. It comes from the
 * saved state or from the launching intent's "ListType" extra, and it is saved again on state
 * save, so recreation keeps the phase. Every change to listType must be followed by addToList,
 * which calls returnArray to set the title and pick the resource, then rebuilds the adapter.
 */
package com.ralvonix.fsxchecklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

public class List extends AppCompatActivity {

    private ListView flightListView;
    private String[] flightArray;
    private ArrayAdapter<String> arrayAdapter;
    public String listType;
    /**
     * Phase names in checklist order; the position of a name picks both its resource in
     * returnArray and its neighbours for next and back, so this order defines the sequence.
     * MainActivity holds the same strings.
     */
    String[] titles = new String[] { "Start Up", "Before Taxi", "Before Takeoff", "Climb", "Cruise", "Descent / Approach", "Landing", "Taxi after landing", "Shutdown" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        // Initialize Ads
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        // Show banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);

        // Saved state is checked first so a recreated activity keeps the phase the user navigated
        // to rather than the one it was launched with.
        listType = savedInstanceState != null ? savedInstanceState.getString("ListType") : getIntent().getStringExtra("ListType");
        flightListView = findViewById(R.id.listView);
        addToList();
    }

    /**
     * Compares listType against titles in order, e.g. "Climb" equals titles[3] and selects
     * R.array.climbout; any unmatched name falls back to the startup list. It also sets the action
     * bar title.
     */
    private String[] returnArray() {
        getSupportActionBar().setTitle(listType);
        String[] tempArray;
        if (listType.equals(titles[0]))
            tempArray = getResources().getStringArray(R.array.startup);
        else if (listType.equals(titles[1]))
            tempArray = getResources().getStringArray(R.array.beforetaxi);
        else if (listType.equals(titles[2]))
            tempArray = getResources().getStringArray(R.array.beforetakeoff);
        else if (listType.equals(titles[3]))
            tempArray = getResources().getStringArray(R.array.climbout);
        else if (listType.equals(titles[4]))
            tempArray = getResources().getStringArray(R.array.cruise);
        else if (listType.equals(titles[5]))
            tempArray = getResources().getStringArray(R.array.descent);
        else if (listType.equals(titles[6]))
            tempArray = getResources().getStringArray(R.array.landing);
        else if (listType.equals(titles[7]))
            tempArray = getResources().getStringArray(R.array.aftertaxi);
        else if (listType.equals(titles[8]))
            tempArray = getResources().getStringArray(R.array.shutdown);
        else
            tempArray = getResources().getStringArray(R.array.startup);

        return tempArray;
    }

    private void addToList() {
        flightArray = returnArray();
        // Each row is inflated from list_item and its text is placed in the view with id check.
        arrayAdapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.check, flightArray);
        flightListView.setAdapter(arrayAdapter);
    }

    private String returnNextType() {
        // indexOf matches by equals, so "Cruise" gives 4 and the next type is titles[5], "Descent
        // / Approach"; a name missing from titles gives -1, so next returns titles[0].
        int currentIndex = Arrays.asList(titles).indexOf(listType);
        // Index 8 (Shutdown) is last, so null tells the caller there is no next phase.
        if (currentIndex == titles.length - 1)
            return null;
        else
            return titles[currentIndex+1];
    }

    private String returnPrevType() {
        int currentIndex = Arrays.asList(titles).indexOf(listType);
        if (currentIndex == 0)
            return null;
        else
            return titles[currentIndex-1];
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key the intent uses, so onCreate reads either source with one key.
        outState.putString("ListType", listType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about:
                Intent aIntent = new Intent(this, About.class);
                startActivity(aIntent);
                break;
            case R.id.next:
                String nextType = returnNextType();
                if (nextType != null) {
                    listType = nextType;
                    // Setting listType alone would not change the screen; this rebuilds the title
                    // and adapter for the new phase.
                    addToList();
                } else {
                    Toast.makeText(this, "This is the last checklist!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back:
                String prevType = returnPrevType();
                if (prevType != null) {
                    listType = prevType;
                    addToList();
                } else {
                    Toast.makeText(this, "This is the first checklist!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // True is returned for every item, including ids not handled above.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Instead of finishing, returns to MainActivity; FLAG_ACTIVITY_CLEAR_TOP removes
        // activities above an existing MainActivity in the task.
        Intent setIntent = new Intent(this, MainActivity.class);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(setIntent);
    }
}
