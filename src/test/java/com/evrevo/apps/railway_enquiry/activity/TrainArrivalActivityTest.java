/*
 * Tests the train-arrival search form, its result screen TrainArrivalActivity2 and its
 * recent-stations list, with RailwayApiServer's clock pinned through the railway.api.now system
 * property, set before and cleared after each test. The tests open the form with openSearch, pick
 * a station, click the fab, then follow the started intent with openArrivals. trains flattens
 * every result row into one string so a whole list compares with the T constants plus the two
 * delay columns. The fallback test uses Outage to fail the first service and opens
 * TrainArrivalActivity2 directly with the extras the form would send.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.next;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.rows;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static com.evrevo.apps.railway_enquiry.activity.TrainRouteActivityTest.openRoute;
import static com.evrevo.apps.railway_enquiry.activity.TrainRouteActivityTest.stops;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.appdata.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.RailwayApiServer;

/**
 * The trains-arriving job from the Train Arrival tile, on a Monday at 15:00 by the stand-in
 * server's clock: at NEW DELHI 12302 and 12952 leave within two hours, and 12311 arrives at 18:05,
 * within four (stubs/server/timetable.json).
 */
@RunWith(RobolectricTestRunner.class)
public class TrainArrivalActivityTest {

    /** Number, name, scheduled arrival and departure, expected arrival and departure, both delays. */
    private static final String T12302 = "12302 NEW DELHI HOWRAH RAJDHANI SRC 16:40 SRC 16:55";
    /**
     * Scheduled departure 16:55, expected 17:20, so the delay columns the tests append read 00:25.
     */
    private static final String T12952 = "12952 NEW DELHI MUMBAI RAJDHANI SRC 16:55 SRC 17:20";
    /**
     * NEW DELHI is this train's last stop, so both departures read DSTN; expected arrival 19:15
     * against scheduled 18:05 is the 01:10 delay.
     */
    private static final String T12311 = "12311 NETAJI EXPRESS 18:05 DSTN 19:15 DSTN";
    /**
     * The application context, used to read expected string resources and to build intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServerAtMondayAfternoon() {
        RailwayApiServer.start();
        // At 15:00 the two-hour window runs to 17:00, which holds the scheduled times 16:40 and
        // 16:55; 12311's 18:05 falls only inside the four-hour window that ends at 19:00.
        System.setProperty("railway.api.now", "2024-01-01T15:00");
    }

    @After
    public void clearClock() {
        // Cleared so the pinned clock does not carry into other tests.
        System.clearProperty("railway.api.now");
    }

    @Test
    public void pickedStationListsTheNextTwoHoursTrainsAndATapOpensTheRoute() {
        TrainArrivalActivity search = openSearch().get();
        click(search, R.id.fab);
        // With no station picked the click only sets the layout's error and starts nothing.
        assertEquals(context.getString(R.string.enter_valid_station), ((TextInputLayout) search.findViewById(R.id.til_source)).getError());
        assertNull(shadowOf(search).getNextStartedActivity());

        pick(search.findViewById(R.id.et_source_station), "DELHI", "NEW DELHI");
        click(search, R.id.fab);
        // openArrivals also waits for the list rows, so the assertions below see a loaded list.
        Activity arrivals = openArrivals(search);

        assertEquals("Station: NEW DELHI, Trains in Next: 2 hours", text(arrivals, R.id.tv_text));
        // The appended columns are the two delays: 16:40 to 16:55 gives 00:15, and 16:55 to 17:20
        // gives 00:25.
        assertEquals(Arrays.asList(T12302 + " 00:15 00:15", T12952 + " 00:25 00:25"), trains(arrivals));
        // Row 1 is 12952, so its route opens; stop 0 is its NEW DELHI start and stop 5 its MUMBAI
        // CENTRAL end on day 2 at 1386 km.
        rows(arrivals).getChildAt(1).performClick();
        List<String> route = stops(openRoute(arrivals));
        assertEquals("NEW DELHI SRC 16:55 1 0", route.get(0));
        assertEquals("MUMBAI CENTRAL 08:35 DSTN 2 1386", route.get(5));
    }

    @Test
    public void searchedStationReopensFromRecentStationsWithTheHoursNowChosenAndCrossDeletes() {
        ActivityController<TrainArrivalActivity> controller = openSearch();
        TrainArrivalActivity search = controller.get();
        pick(search.findViewById(R.id.et_source_station), "DELHI", "NEW DELHI");
        click(search, R.id.fab);
        openArrivals(search);
        // The test pauses and resumes the form before reading the recent list, which is how the
        // list picks up the search just made.
        controller.pause().resume();
        ViewGroup recent = search.findViewById(R.id.recycler_view_past);
        assertEquals("NEW DELHI (NDLS)", text(recent.getChildAt(0), R.id.tv_train_num));

        // rad_2 chooses the four-hour window, and the recent entry is then searched with that
        // choice, not the two hours it was first searched with.
        click(search, R.id.rad_2);
        recent.getChildAt(0).performClick();
        Activity arrivals = openArrivals(search);
        assertEquals("Station: NEW DELHI, Trains in Next: 4 hours", text(arrivals, R.id.tv_text));
        // The wider window adds 12311, whose 18:05 to 19:15 gives 01:10.
        assertEquals(Arrays.asList(T12302 + " 00:15 00:15", T12952 + " 00:25 00:25", T12311 + " 01:10 01:10"), trains(arrivals));
        controller.pause().resume();
        // Searching the same station a second time leaves a single entry, not a duplicate.
        assertEquals(1, recent.getChildCount());

        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(0, recent.getChildCount());
        // With no entries left, the list's parent is hidden; the next resume shows the deletion
        // was stored, not only taken off the screen.
        assertEquals(View.GONE, ((View) recent.getParent()).getVisibility());
        controller.pause().resume();
        assertEquals(0, recent.getChildCount());
    }

    @Test
    public void trainsComeFromLiveStationStatusWhenTheFirstServiceErrs() throws Exception {
        // Outage fails requests under /api/v1/, so the result screen has to use the live station
        // status service.
        try (Outage down = new Outage("/api/v1/")) {
            // The same extras the form sends: code, name, and hours as a String.
            Intent intent = new Intent(context, TrainArrivalActivity2.class)
                    .putExtra("station_code", "NDLS").putExtra("station_name", "NEW DELHI").putExtra("hours", "4");
            Activity arrivals = open(TrainArrivalActivity2.class, intent);
            // On this path the two delay columns differ: the first reads SRC for trains starting
            // at NEW DELHI, and the second reads DSTN for 12311, which ends there.
            assertEquals(Arrays.asList(T12302 + " SRC 00:15", T12952 + " SRC 00:25", T12311 + " 01:10 DSTN"), trains(arrivals));
            // The fallback also stores the station, which the route DAO returns by its code NDLS.
            assertEquals("NEW DELHI", AppController.getInstance().getDatabase().routeDao().findTrainStation("NDLS").trainNumName);

            // Row 2 is 12311; the route intent carries number and name as separate Strings.
            rows(arrivals).getChildAt(2).performClick();
            Intent route = started(arrivals, TrainRoute2Activity.class);
            assertEquals("12311", route.getStringExtra("train_no"));
            assertEquals("NETAJI EXPRESS", route.getStringExtra("train_name"));
        }
    }

    @Test
    public void stationTypedOrRetypedWithoutPickingASuggestionIsNotSearched() {
        TrainArrivalActivity search = openSearch().get();
        AutoCompleteTextView field = search.findViewById(R.id.et_source_station);
        field.setText("NEW DELHI");
        click(search, R.id.fab);
        // Typed text with no pick gets the same error as an empty field.
        assertEquals(context.getString(R.string.enter_valid_station), ((TextInputLayout) search.findViewById(R.id.til_source)).getError());
        assertNull(shadowOf(search).getNextStartedActivity());

        // A pick followed by setText to another station leaves the field unpicked.
        pick(field, "HOWRAH", "HOWRAH JN");
        field.setText("NEW DELHI");
        click(search, R.id.fab);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    private ActivityController<TrainArrivalActivity> openSearch() {
        return tile(TrainArrivalActivity.class, context.getString(R.string.train_arrival), "#519fed");
    }

    private static Activity openArrivals(Activity from) {
        // next opens the activity that the search screen started.
        Activity arrivals = next(from, TrainArrivalActivity2.class);
        // Called only for its wait, until the list has rows; the returned list is not needed here.
        rows(arrivals);
        return arrivals;
    }

    /** Each row once the list shows: number, name, scheduled, expected times and delays. */
    private static List<String> trains(Activity arrivals) {
        ViewGroup list = rows(arrivals);
        List<String> trains = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Columns are joined with single spaces in the fixed order below, matching the T
            // constants followed by the two delays.
            StringBuilder shown = new StringBuilder(text(row, R.id.tv_train_code));
            for (int id : new int[]{R.id.tv_train_name, R.id.tv_sch_arr, R.id.tv_sch_dep, R.id.tv_act_arr, R.id.tv_act_dep, R.id.tv_delay_1, R.id.tv_delay_2}) {
                shown.append(' ').append(text(row, id));
            }
            trains.add(shown.toString());
        }
        return trains;
    }
}
