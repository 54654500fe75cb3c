/*
 * Checks the splash hand-off and the main menu under Robolectric: the splash's delayed start of
 * MainActivity, the nine tiles' titles, images and three-column grid, the intent each tile sends
 * with its title and colour, and the drawer's share, privacy, rate and feedback entries. openMenu
 * builds the menu and runs the main looper's queued work before any tile is read, and tile reads a
 * tile as the grid's child at its position.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tile titles in grid order; the tests index this by tile position.
     */
    private static final String[] TITLES = {"Live Train Status", "PNR Status", "Train Route", "Seat Availability",
            "Trains Between Stations", "Fare Enquiry", "Train Arrival", "Cancelled Trains", "Rescheduled Trains"};

    /**
     * Idling the main looper runs the work the menu posted, so the grid's children exist before
     * tiles are read.
     */
    private static MainActivity openMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Takes the grid child at the position, which matches the tile only while all nine are laid
     * out as children.
     */
    private static View tile(MainActivity main, int position) {
        return main.binding.recyclerView.getChildAt(position);
    }

    @Test
    public void splashHandsOverAfterFourSecondsToTheMenuOfNineTilesInThreeColumns() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 3900 ms nothing has started yet; the next 100 ms reach 4000 ms, when MainActivity
        // must be started and the splash finishing.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        MainActivity main = open(MainActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Railway Enquiry", main.binding.toolbar.tvTitle.getText().toString());
        assertEquals(9, main.binding.recyclerView.getChildCount());
        // Each tile shares its left edge with the tile in its column of the top row and its top
        // edge with the first tile of its row: for i = 7 that is tile 1's left and tile 6's top.
        for (int i = 0; i < 9; i++) {
            assertEquals(TITLES[i], ((TextView) tile(main, i).findViewById(R.id.tv_name)).getText().toString());
            assertNotNull(((ImageView) tile(main, i).findViewById(R.id.image)).getDrawable());
            assertEquals(tile(main, i % 3).getLeft(), tile(main, i).getLeft());
            assertEquals(tile(main, 3 * (i / 3)).getTop(), tile(main, i).getTop());
        }
        // Strictly rising lefts and tops rule out all nine sharing one column or row.
        assertTrue(tile(main, 0).getLeft() < tile(main, 1).getLeft() && tile(main, 1).getLeft() < tile(main, 2).getLeft());
        assertTrue(tile(main, 0).getTop() < tile(main, 3).getTop() && tile(main, 3).getTop() < tile(main, 6).getTop());
        // Every ad load ends in the no-fill error: the ad row is hidden.
        assertEquals(View.GONE, main.binding.llAd.getVisibility());
    }

    @Test
    public void eachTileOpensItsScreenWithItsTitleAndColour() {
        MainActivity main = openMenu();
        // Tiles 7 and 8 open the same form, told apart only by the title and colour they send.
        Class<?>[] screens = {LiveTrainStatusActivity.class, PnrStatusActivity.class, TrainRouteActivity.class,
                TrainSeatAvailabilityActivity.class, TrainBetweenStationActivity.class, TrainFareEnquiryActivity.class,
                TrainArrivalActivity.class, CancelledTrainActivity.class, CancelledTrainActivity.class};
        String[] colours = {"#FFFD4D4D", "#FFFFA200", "#FFF100A4", "#FF29C0DA", "#FF51A300", "#FFF4CF00", "#519fed",
                "#FF54BC81", "#FFFF7700"};
        // getNextStartedActivity takes each intent off the queue, so every click's intent is read
        // in turn.
        for (int i = 0; i < 9; i++) {
            tile(main, i).findViewById(R.id.card_view).performClick();
            Intent intent = started(main, screens[i]);
            assertEquals(TITLES[i], intent.getStringExtra("name"));
            assertEquals(colours[i], intent.getStringExtra("color"));
        }
    }

    @Test
    public void navigationButtonOpensTheDrawerWhoseEntriesStartTheirIntents() {
        MainActivity main = openMenu();
        // The drawer starts closed and the toolbar's navigation button opens it.
        assertFalse(main.binding.drawer.isDrawerOpen(Gravity.START));
        navigationButton(main).performClick();
        assertTrue(main.binding.drawer.isDrawerOpen(Gravity.START));

        // Share sends plain text ending with the app's store page.
        main.binding.mainNavigation.tvShareApp.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.evrevo.apps.railway_enquiry"));

        main.binding.mainNavigation.tvPrivacyPolicy.performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://apps.example/privacy-policy/", privacy.getDataString());

        main.binding.mainNavigation.tvRateThisApp.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.evrevo.apps.railway_enquiry", rate.getDataString());

        // Feedback wraps a mailto SENDTO intent, with a subject, in a chooser with its own title.
        main.binding.mainNavigation.tvFeedback.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send using..", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@apps.example", mail.getDataString());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // A second press of the navigation button closes the drawer again.
        navigationButton(main).performClick();
        assertFalse(main.binding.drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Takes the toolbar's first ImageButton child as the navigation button, and fails the test if
     * there is none.
     */
    private static View navigationButton(MainActivity main) {
        android.widget.Toolbar toolbar = main.binding.toolbar.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
