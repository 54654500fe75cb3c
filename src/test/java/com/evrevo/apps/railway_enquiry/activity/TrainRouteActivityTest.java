package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.next;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.rows;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.RailwayApiServer;

/**
 * The train route job from the Train Route tile: pick a train, see its route; the saved copy, the
 * recent trains, and the fallback to the second route service.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainRouteActivityTest {

    /** Train 12951's stops in stubs/server/timetable.json: name, arrival, departure, day, km. */
    private static final List<String> STOPS_12951 = Arrays.asList(
            "MUMBAI CENTRAL SRC 17:00 1 0", "SURAT 19:43 19:48 1 263", "VADODARA JN 21:06 21:16 1 392",
            "RATLAM JN 00:25 00:28 2 653", "KOTA JN 03:15 03:25 2 920", "NEW DELHI 08:32 DSTN 2 1386");
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    @Test
    public void pickedTrainShowsItsRunDaysClassesAndEveryStop() {
        TrainRouteActivity search = openSearch().get();
        click(search, R.id.fab);
        assertEquals(context.getString(R.string.enter_trains_name_num), ((TextInputLayout) search.findViewById(R.id.til_train)).getError());
        assertNull(shadowOf(search).getNextStartedActivity());

        pick(search.findViewById(R.id.et_train_number), "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        click(search, R.id.fab);
        Activity route = openRoute(search);

        assertEquals("Train Route Stations", text(route, R.id.tv_toolbar));
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(route, R.id.tv_trainName));
        assertEquals("MUMBAI CENTRAL", text(route, R.id.tv_SourceName));
        assertEquals("NEW DELHI", text(route, R.id.tv_DestName));
        assertEquals("MTWTFSS", texts(route.findViewById(R.id.ll_runs_on)));
        assertEquals("1A2A3A", texts(route.findViewById(R.id.ll_class)));
        assertEquals(STOPS_12951, stops(route));
        View surat = ((ViewGroup) route.findViewById(R.id.recycler_view)).getChildAt(1);
        surat.performClick();
        assertEquals(View.VISIBLE, surat.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("Halt Time: 5m ", text(surat, R.id.tv_halt_time));
    }

    @Test
    public void searchingAgainOrReopeningFromRecentTrainsReadsTheSavedRouteAndCrossDeletes() throws Exception {
        ActivityController<TrainRouteActivity> controller = openSearch();
        TrainRouteActivity search = controller.get();
        pick(search.findViewById(R.id.et_train_number), "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        click(search, R.id.fab);
        openRoute(search);

        try (Outage down = new Outage("/")) {
            click(search, R.id.fab);
            assertEquals(STOPS_12951, stops(openRoute(search)));
            controller.pause().resume();
            ViewGroup recent = search.findViewById(R.id.recycler_view_past);
            assertEquals(1, recent.getChildCount());
            assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(recent.getChildAt(0), R.id.tv_train_num));

            recent.getChildAt(0).performClick();
            assertEquals(STOPS_12951, stops(openRoute(search)));
        }

        ViewGroup recent = search.findViewById(R.id.recycler_view_past);
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(0, recent.getChildCount());
        assertEquals(View.GONE, ((View) recent.getParent()).getVisibility());
        controller.pause().resume();
        assertEquals(0, recent.getChildCount());
    }

    @Test
    public void routeComesFromTheSecondServiceWhenTheFirstErrsAndIsSavedToo() throws Exception {
        try (Outage down = new Outage("/api/v1/")) {
            Activity route = open(TrainRoute2Activity.class, routeIntent("12951"));
            assertEquals(STOPS_12951, stops(route));
            assertEquals("1A 2A 3A", texts(route.findViewById(R.id.ll_class)));
        }
        try (Outage down = new Outage("/")) {
            Activity route = open(TrainRoute2Activity.class, routeIntent("12951"));
            assertEquals(STOPS_12951, stops(route));
        }
    }

    @Test
    public void unknownTrainShowsRetryAfterBothServicesSayNotFound() {
        Activity route = open(TrainRoute2Activity.class, routeIntent("99999"));
        Await.shown(route.findViewById(R.id.ll_retry));
        assertEquals(View.GONE, route.findViewById(R.id.progress).getVisibility());
        assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }

    private ActivityController<TrainRouteActivity> openSearch() {
        return tile(TrainRouteActivity.class, context.getString(R.string.train_route), "#FFF100A4");
    }

    /** As TrainArrivalActivity2 and the cancelled and rescheduled lists open a train's route. */
    private Intent routeIntent(String trainNo) {
        return new Intent(context, TrainRoute2Activity.class).putExtra("train_no", trainNo)
                .putExtra("train_name", "TRAIN " + trainNo).putExtra("name", context.getString(R.string.train_route));
    }

    /** Starts the route screen the search screen asked for and waits for its stops. */
    static Activity openRoute(Activity from) {
        Activity route = next(from, TrainRoute2Activity.class);
        rows(route);
        return route;
    }

    /** Each stop as the list shows it: name, arrival, departure, day, km. */
    static List<String> stops(Activity route) {
        ViewGroup list = rows(route);
        List<String> stops = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            stops.add(text(row, R.id.tv_stationName) + " " + text(row, R.id.tv_schArraival) + " " + text(row, R.id.tv_schDeparture)
                    + " " + text(row, R.id.tv_Day) + " " + text(row, R.id.tv_Distance));
        }
        return stops;
    }

    private static String texts(View group) {
        return String.join("", Screen.texts(group));
    }
}
