/*
 * Home screen with one button per flight phase; each button starts the List activity, passing the
 * matching entry of titles as the "ListType" extra. List picks its checklist and its next/back
 * position by comparing that string with its own titles, so the two arrays must stay identical.
 * The options menu opens About.
 */
package com.ralvonix.fsxchecklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    /**
     * Must match List.titles exactly in text and order; a differing name makes List show the
     * start-up checklist and lose its place in navigation.
     */
    String[] titles = new String[] { "Start Up", "Before Taxi", "Before Takeoff", "Climb", "Cruise", "Descent / Approach", "Landing", "Taxi after landing", "Shutdown" };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Buttons map one-to-one to titles indices 0 through 8 in phase order, as set by the
        // listeners below.
        Button startup = findViewById(R.id.startup);
        Button taxi1 = findViewById(R.id.taxi1);
        Button takeoff = findViewById(R.id.takeoff);
        Button climb = findViewById(R.id.climb);
        Button cruise = findViewById(R.id.cruise);
        Button approach = findViewById(R.id.approach);
        Button land = findViewById(R.id.land);
        Button taxi2 = findViewById(R.id.taxi2);
        Button shutdown = findViewById(R.id.shutdown);

        startup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[0]);
            }
        });

        taxi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[1]);
            }
        });

        takeoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[2]);
            }
        });

        climb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[3]);
            }
        });

        cruise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[4]);
            }
        });

        approach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[5]);
            }
        });

        land.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[6]);
            }
        });

        taxi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[7]);
            }
        });

        shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startList(titles[8]);
            }
        });
    }

    /**
     * The "ListType" key is the one List reads in onCreate when there is no saved state.
     */
    private void startList (String type) {
        Intent myIntent = new Intent(MainActivity.this, List.class);
        myIntent.putExtra("ListType", type);
        MainActivity.this.startActivity(myIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about:
                Intent myIntent = new Intent(this, About.class);
                startActivity(myIntent);
                break;
        }

        // True is returned even for item ids other than about.
        return true;
    }
}
