/*
 * Drives MainActivity and List through Robolectric and checks what each screen shows and starts.
 * Menu buttons must start List with the matching ListType extra. List must show that title and the
 * string array for it, and its next and back options must step through the nine checklists in
 * order. open() pops the intent that main queued and keeps the controller so a test can recreate
 * the list. Edge toasts, the fallback for an unknown type, the back key, the banner and the about
 * screen are covered too.
 */
package com.ralvonix.fsxchecklist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    /**
     * Index i of TITLES, BUTTONS and ARRAYS must describe the same checklist, and next is expected
     * to move from i to i+1.
     */
    private static final String[] TITLES = { "Start Up", "Before Taxi", "Before Takeoff", "Climb", "Cruise", "Descent / Approach", "Landing", "Taxi after landing", "Shutdown" };
    private static final int[] BUTTONS = { R.id.startup, R.id.taxi1, R.id.takeoff, R.id.climb, R.id.cruise, R.id.approach, R.id.land, R.id.taxi2, R.id.shutdown };
    private static final int[] ARRAYS = { R.array.startup, R.array.beforetaxi, R.array.beforetakeoff, R.array.climbout, R.array.cruise, R.array.descent, R.array.landing, R.array.aftertaxi, R.array.shutdown };

    /**
     * JUnit builds a new test instance per test method, so each test starts from a freshly set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Set by open() so that a test can recreate the last opened List, as happens on rotation.
     */
    private org.robolectric.android.controller.ActivityController<List> controller;

    /** Taps a menu button and opens the screen it starts. */
    private List open(int button) {
        main.findViewById(button).performClick();
        // getNextStartedActivity removes the queued intent, so each click's intent is consumed
        // once and the List is built exactly as the app would start it.
        return (controller = Robolectric.buildActivity(List.class, shadowOf(main).getNextStartedActivity()).setup()).get();
    }

    /** Picks an item of the options menu that the activity inflates. */
    private static void select(AppCompatActivity activity, int item) {
        Menu menu = new RoboMenu(activity);
        // The menu is filled by the activity itself, so findItem only finds ids that the
        // activity's menu defines.
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
    }

    private static void assertShows(List list, String title, int array) {
        assertEquals(title, list.getSupportActionBar().getTitle());
        ListView view = list.findViewById(R.id.listView);
        String[] rows = new String[view.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++)
            rows[i] = ((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.check)).getText().toString();
        assertArrayEquals(list.getResources().getStringArray(array), rows);
    }

    @Test
    public void eachButtonStartsListWithItsTitle() {
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            // Popping the intent inside the loop pairs each click with its own intent.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(List.class.getName(), intent.getComponent().getClassName());
            assertEquals(TITLES[i], intent.getStringExtra("ListType"));
        }
    }

    @Test
    public void openedChecklistShowsTitleAndItems() {
        assertShows(open(R.id.cruise), "Cruise", R.array.cruise);
    }

    @Test
    public void nextAndBackStepThroughTheChecklistsInOrder() {
        List list = open(R.id.startup);
        // Starts at 1 because open(R.id.startup) already shows index 0, and it leaves the list on
        // index 8.
        for (int i = 1; i < TITLES.length; i++) {
            select(list, R.id.next);
            assertShows(list, TITLES[i], ARRAYS[i]);
        }
        list = controller.recreate().get(); // rotation keeps Shutdown
        // Back starts at index 7, Taxi after landing, so this passes only if the recreated List is
        // still on the last checklist.
        for (int i = TITLES.length - 2; i >= 0; i--) {
            select(list, R.id.back);
            assertShows(list, TITLES[i], ARRAYS[i]);
        }
    }

    @Test
    public void nextOnLastAndBackOnFirstKeepTheListWithAToast() {
        List list = open(R.id.shutdown);
        select(list, R.id.next);
        assertEquals("This is the last checklist!", ShadowToast.getTextOfLatestToast());
        // The list must be unchanged after the refused step.
        assertShows(list, "Shutdown", R.array.shutdown);

        // main is reused; the new click queues a fresh intent and controller is replaced.
        list = open(R.id.startup);
        select(list, R.id.back);
        assertEquals("This is the first checklist!", ShadowToast.getTextOfLatestToast());
        assertShows(list, "Start Up", R.array.startup);
    }

    @Test
    public void unknownListTypeShowsStartUpItems() {
        Intent intent = new Intent(main, List.class).putExtra("ListType", "Holding");
        // The title is taken from the extra as given, while the items fall back to the startup
        // array for a type List does not know.
        assertShows(Robolectric.buildActivity(List.class, intent).setup().get(), "Holding", R.array.startup);
    }

    @Test
    public void backKeyReturnsToTheMenu() {
        List list = open(R.id.climb);
        list.onBackPressed();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // A bit mask is used because other flags may be set alongside CLEAR_TOP.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void bannerIsShownAndLoaded() {
        AdView banner = open(R.id.land).findViewById(R.id.adView);
        assertTrue(banner.isShown());
        // The stub banner shows "Ad" only after loadAd runs, so this proves List requested an ad.
        assertEquals("Ad", banner.getText());
    }

    @Test
    public void aboutOpensFromBothMenusAndShowsItsText() {
        // The same checks run for the menu of MainActivity and the menu of List.
        for (AppCompatActivity activity : new AppCompatActivity[] { main, open(R.id.cruise) }) {
            select(activity, R.id.about);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            About about = Robolectric.buildActivity(About.class, intent).setup().get();
            // innerText of the content root joins the text of every view in the layout, so the
            // about string can sit anywhere in it.
            String text = shadowOf((View) about.findViewById(android.R.id.content)).innerText();
            assertTrue(text.contains(about.getString(R.string.about_text)));
        }
    }
}
