/*
 * Displays the about layout when created; it keeps no state and reads nothing from the intent that
 * starts it.
 */
package com.ralvonix.fsxchecklist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's name and what it does. Both menus open it from their about item.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
