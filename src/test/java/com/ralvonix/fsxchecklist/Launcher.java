/*
 * Sets up MainActivity, runs the main looper's pending tasks, and then prints the action bar title
 * and the text of every child of the group holding the startup button. Each child is cast to
 * Button, so any other view there would fail the run.
 */
package com.ralvonix.fsxchecklist;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the main screen shows. Not part of
 * the ordinary test run: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getSupportActionBar().getTitle());
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.startup).getParent();
        for (int i = 0; i < buttons.getChildCount(); i++)
            System.out.println(((Button) buttons.getChildAt(i)).getText());
    }
}
