/*
 * Exercises the live status flow: the search form with its train suggestions and date, the status
 * screen that loads a run, the route screen it opens, and the recent-searches list kept in the app
 * database. Tests either go through the form or build the status intent directly with
 * statusIntent. launch keeps the opened status activity in statusScreen so later steps can read
 * the activities it started, and showStatus adds a wait for the content view. Outage blocks cover
 * the case where nothing answers, and closing them lets the retry load.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.next;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.pickDate;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.LiveStatusBinding;
import com.evrevo.apps.railway_enquiry.binding.TrainSearchBinding;
import com.evrevo.apps.railway_enquiry.room.entity.Pnr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import standin.RailwayApiServer;

/**
 * Live train status (tile 0) against the stand-in server. 12952 runs every day, 25 minutes late,
 * and reaches MUMBAI CENTRAL at 09:00 on its second day, so the run that started two days ago has
 * ended whatever the time. The trainman answer holds the runs from four days ago to tomorrow.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTrainStatusTest {
    /**
     * Day without a leading zero, three-letter English month and four-digit year; the US locale
     * keeps the month names fixed whatever the machine's locale.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US);
    /**
     * Set by launch, so next can look up the route activity this status screen started.
     */
    private LiveStatusActivity statusScreen;

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    /** Tile 0's search: no train picked is refused; 12952 picked with the date two days ago shows its ended run, every station arrived, then the train in the recent list. */
    @Test
    public void pickedTrainShowsItsRunningStatusFullRouteAndRecentEntry() {
        ActivityController<LiveTrainStatusActivity> searchScreen = tile(LiveTrainStatusActivity.class, "Live Train Status", "#FFFD4D4D");
        LiveTrainStatusActivity search = searchScreen.get();
        TrainSearchBinding form = search.binding;

        // With no train picked, the button must set the error on the train field and start
        // nothing.
        form.fab.performClick();
        assertEquals(search.getString(R.string.select_train), String.valueOf(form.tilTrain.getError()));
        assertNull(shadowOf(search).getNextStartedActivity());

        // The typed digits filter the suggestions so the wanted train is listed; pick then taps it
        // as a user would.
        pick(form.etTrainNumber, "952", "NEW DELHI MUMBAI RAJDHANI - 12952");
        assertEquals("NEW DELHI MUMBAI RAJDHANI - 12952", form.etTrainNumber.getText().toString());

        LocalDate start = LocalDate.now().minusDays(2);
        pickDate(form.etDate, start);

        form.fab.performClick();
        // The status screen is opened from the form's own intent and read once its content view
        // shows.
        LiveStatusBinding status = showStatus(started(search, LiveStatusActivity.class));
        assertEquals("MUMBAI CENTRAL", status.tvCurrentStation.getText().toString());
        assertEquals("25 mins", status.tvDelayArr.getText().toString());
        // The start-date label has two spaces after the colon.
        assertEquals("Start date:  " + start.format(SHOWN), status.tvStartDate.getText().toString());
        assertEquals("NEW DELHI -> MUMBAI CENTRAL", status.tvTrainFromTo.getText().toString());

        status.tvFullRoute.performClick();
        // The full-route tap starts the route screen from statusScreen; it must list the six
        // stations in order.
        RecyclerView stations = next(statusScreen, LiveTrainRouteActivity.class).findViewById(R.id.recycler_view);
        String[] names = {"NEW DELHI", "KOTA JN", "RATLAM JN", "VADODARA JN", "SURAT", "MUMBAI CENTRAL"};
        assertEquals(names.length, stations.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = stations.getChildAt(i);
            assertEquals(names[i], text(row, R.id.tv_stationName));
            ImageView mark = row.findViewById(R.id.iv_train_status);
            // Each station must carry the checked drawable, because the run two days back has
            // reached every station.
            assertEquals(R.drawable.checked, shadowOf(mark.getDrawable()).getCreatedFromResId());
        }

        // Taking the search screen through stop and back to resume lets it refresh on return,
        // after which the recent list must show the one train searched.
        searchScreen.pause().stop().restart().start().resume();
        RecyclerView recent = form.pastSearch.recyclerView;
        assertEquals(View.VISIBLE, form.pastSearch.mboundView0.getVisibility());
        assertEquals(1, recent.getChildCount());
        assertEquals("NEW DELHI MUMBAI RAJDHANI - 12952", text(recent.getChildAt(0), R.id.tv_train_num));
    }

    /** A recent row reopens its train on the form's date; its cross deletes it, and the last one hides the list. */
    @Test
    public void recentTrainsReopenAndDelete() {
        // Seeds two saved rows straight into the database: pnr holds the train number and
        // sourceStation the text the row shows.
        for (String[] train : new String[][]{{"12002", "NEW DELHI BHOPAL SHATABDI - 12002"}, {"12951", "MUMBAI RAJDHANI EXPRESS - 12951"}}) {
            Pnr saved = new Pnr();
            saved.pnr = train[0];
            saved.sourceStation = train[1];
            AppController.getInstance().getDatabase().pnrDao().insert(saved);
        }
        LiveTrainStatusActivity search = tile(LiveTrainStatusActivity.class, "Live Train Status", "#FFFD4D4D").get();
        RecyclerView recent = search.binding.pastSearch.recyclerView;
        assertEquals(2, recent.getChildCount());

        // Row 1 is 12002, the first inserted, so the list shows the later insert first; a row tap
        // starts the status screen for that train.
        recent.getChildAt(1).performClick();
        Intent reopened = started(search, LiveStatusActivity.class);
        assertEquals("12002", reopened.getStringExtra("train_no"));
        // The reopened search uses the form's date, today, sent as yyyyMMdd.
        assertEquals(LocalDate.now().toString().replace("-", ""), reopened.getStringExtra("date"));

        // The cross on row 0 removes 12951 and leaves 12002 as the only row.
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(1, recent.getChildCount());
        assertEquals("NEW DELHI BHOPAL SHATABDI - 12002", text(recent.getChildAt(0), R.id.tv_train_num));
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        // Deleting the last row empties the table and hides the whole recent block.
        assertEquals(0, AppController.getInstance().getDatabase().pnrDao().getAll().size());
        assertEquals(View.GONE, search.binding.pastSearch.mboundView0.getVisibility());
    }

    /** With no trainman run for the date, the status comes from indianrailapi's livetrainstatus. */
    @Test
    public void fallsBackToIndianRailApiWhenTrainmanHasNoRunForTheDate() {
        // Ten days back lies outside the runs the first answer holds, so only the fallback service
        // can give this status.
        LocalDate start = LocalDate.now().minusDays(10);
        LiveStatusBinding status = showStatus(statusIntent("12952", start));
        assertEquals("Start date:  " + start.format(SHOWN), status.tvStartDate.getText().toString());
        assertEquals("MUMBAI CENTRAL", status.tvCurrentStation.getText().toString());
        assertEquals("25 mins", status.tvDelayArr.getText().toString());
        assertEquals("Reached MUMBAI CENTRAL (BCT) at 09:00, 25 min late", status.tvDelayAct.getText().toString());
        // The fallback also fills the route kept on AppController, six stations for this train.
        assertEquals(6, AppController.getInstance().trainRoutes.size());
    }

    /** A train that does not run, or no service answering, ends on the retry view; retry asks both services again. */
    @Test
    public void retryViewWhenNeitherServiceAnswersAndRetryLoadsAgain() throws Exception {
        // 12925 is cancelled on Tuesdays
        LocalDate cancelled = LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.TUESDAY));
        LiveStatusBinding notRunning = launch(statusIntent("12925", cancelled));
        Await.shown(notRunning.llRetry);
        assertEquals(View.GONE, notRunning.llContent.getVisibility());

        LiveStatusBinding offline;
        // An outage on "/" fails every service; closing it at the end of the block lets the retry
        // below reach the server.
        try (Outage outage = new Outage("/")) {
            offline = launch(statusIntent("12952", LocalDate.now().minusDays(2)));
            Await.shown(offline.llRetry);
        }
        // Retry must hide the retry view and load the same run as the earlier test.
        offline.llRetry.performClick();
        Await.shown(offline.llContent);
        assertEquals(View.GONE, offline.llRetry.getVisibility());
        assertEquals("MUMBAI CENTRAL", offline.tvCurrentStation.getText().toString());
    }

    /**
     * The train number also fills the name extra; the date goes as yyyyMMdd.
     */
    private static Intent statusIntent(String trainNo, LocalDate date) {
        return new Intent(RuntimeEnvironment.getApplication(), LiveStatusActivity.class).putExtra("train_no", trainNo)
                .putExtra("train_name", trainNo).putExtra("date", date.toString().replace("-", ""));
    }

    private LiveStatusBinding launch(Intent intent) {
        statusScreen = open(LiveStatusActivity.class, intent);
        // The status screen's binding is read by reflection through its field named "binding".
        return ReflectionHelpers.getField(statusScreen, "binding");
    }

    private LiveStatusBinding showStatus(Intent intent) {
        LiveStatusBinding status = launch(intent);
        Await.shown(status.llContent);
        return status;
    }
}
