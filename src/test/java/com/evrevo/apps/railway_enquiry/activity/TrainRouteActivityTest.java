/*
 * Tests the train route search TrainRouteActivity and its result screen TrainRoute2Activity
 * against RailwayApiServer. openRoute follows the intent a screen started and waits for the stop
 * rows, and stops flattens each row so a whole route compares with STOPS_12951;
 * TrainArrivalActivityTest reuses both. The Outage tests show that a route once shown is read back
 * from storage, and that the second service takes over when the first fails. answer puts a local
 * HttpServer with fixed replies in place for edge cases; stopOwnServer stops it after each test
 * and starts RailwayApiServer again.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.next;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.rows;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.Screen;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
    /** indianrailapi's answer for a train it does not know. */
    private static final String NOT_FOUND = "{\"ResponseCode\":\"404\"}";
    /**
     * The application context, used for string resources and intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set only by answer; while it is null, RailwayApiServer is the one answering.
     */
    private HttpServer server;

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    @Test
    public void pickedTrainShowsItsRunDaysClassesAndEveryStop() {
        TrainRouteActivity search = openSearch().get();
        click(search, R.id.fab);
        // With no train picked the click only sets the field's error.
        assertEquals(context.getString(R.string.enter_trains_name_num), ((TextInputLayout) search.findViewById(R.id.til_train)).getError());
        assertNull(shadowOf(search).getNextStartedActivity());

        // A train typed without picking a suggestion, or a pick edited by hand, is not searched.
        AutoCompleteTextView field = search.findViewById(R.id.et_train_number);
        field.setText("12951");
        click(search, R.id.fab);
        assertEquals(context.getString(R.string.enter_trains_name_num), ((TextInputLayout) search.findViewById(R.id.til_train)).getError());
        assertNull(shadowOf(search).getNextStartedActivity());
        // A pick of 12952 typed over with 12951's full suggestion text is still not a pick, though
        // the text matches a real suggestion.
        pick(field, "12952", "NEW DELHI MUMBAI RAJDHANI - 12952");
        field.setText("MUMBAI RAJDHANI EXPRESS - 12951");
        click(search, R.id.fab);
        assertNull(shadowOf(search).getNextStartedActivity());

        pick(field, "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        click(search, R.id.fab);
        Activity route = openRoute(search);

        assertEquals("Train Route Stations", text(route, R.id.tv_toolbar));
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(route, R.id.tv_trainName));
        assertEquals("MUMBAI CENTRAL", text(route, R.id.tv_SourceName));
        assertEquals("NEW DELHI", text(route, R.id.tv_DestName));
        // The run-day labels are joined with nothing between them, one letter per day, all seven
        // here.
        assertEquals("MTWTFSS", texts(route.findViewById(R.id.ll_runs_on)));
        assertEquals("1A2A3A", texts(route.findViewById(R.id.ll_class)));
        assertEquals(STOPS_12951, stops(route));
        // Row 1 is SURAT, arriving 19:43 and leaving 19:48.
        View surat = ((ViewGroup) route.findViewById(R.id.recycler_view)).getChildAt(1);
        surat.performClick();
        assertEquals(View.VISIBLE, surat.findViewById(R.id.ll_bottom).getVisibility());
        // Tapping a stop expands its bottom part; 19:48 minus 19:43 gives the 5m halt, shown with
        // a trailing space.
        assertEquals("Halt Time: 5m ", text(surat, R.id.tv_halt_time));
    }

    @Test
    public void searchingAgainOrReopeningFromRecentTrainsReadsTheSavedRouteAndCrossDeletes() throws Exception {
        ActivityController<TrainRouteActivity> controller = openSearch();
        TrainRouteActivity search = controller.get();
        pick(search.findViewById(R.id.et_train_number), "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        click(search, R.id.fab);
        // This first search, with the services up, is what stores the route.
        openRoute(search);

        // Outage on "/" fails every request, so the repeated search and the recent-train tap can
        // only show the saved route.
        try (Outage down = new Outage("/")) {
            click(search, R.id.fab);
            assertEquals(STOPS_12951, stops(openRoute(search)));
            controller.pause().resume();
            ViewGroup recent = search.findViewById(R.id.recycler_view_past);
            // Two searches of the same train leave one recent entry.
            assertEquals(1, recent.getChildCount());
            assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(recent.getChildAt(0), R.id.tv_train_num));

            recent.getChildAt(0).performClick();
            assertEquals(STOPS_12951, stops(openRoute(search)));
        }

        // Outside the try the services answer again; the cross removes the entry, and the resume
        // shows it stays deleted.
        ViewGroup recent = search.findViewById(R.id.recycler_view_past);
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(0, recent.getChildCount());
        assertEquals(View.GONE, ((View) recent.getParent()).getVisibility());
        controller.pause().resume();
        assertEquals(0, recent.getChildCount());
    }

    @Test
    public void routeComesFromTheSecondServiceWhenTheFirstErrsAndIsSavedToo() throws Exception {
        // Only the first service fails, so the route comes from the second, whose class labels
        // carry spaces: "1A 2A 3A" against "1A2A3A" from the first.
        try (Outage down = new Outage("/api/v1/")) {
            Activity route = open(TrainRoute2Activity.class, routeIntent("12951"));
            assertEquals(STOPS_12951, stops(route));
            assertEquals("1A 2A 3A", texts(route.findViewById(R.id.ll_class)));
        }
        // With every request failing, the same stops can only come from what the fallback run
        // saved.
        try (Outage down = new Outage("/")) {
            Activity route = open(TrainRoute2Activity.class, routeIntent("12951"));
            assertEquals(STOPS_12951, stops(route));
        }
    }

    @Test
    public void unknownTrainShowsRetryAfterBothServicesSayNotFound() throws Exception {
        // Train 99999 is unknown to both services RailwayApiServer answers for.
        Activity route = open(TrainRoute2Activity.class, routeIntent("99999"));
        Await.shown(route.findViewById(R.id.ll_retry));
        assertEquals(View.GONE, route.findViewById(R.id.progress).getVisibility());
        // The screen also shows the try_again toast.
        assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        // So does a second service that says OK with no route.
        answer(NOT_FOUND, "{\"message\":\"OK\",\"routes\":[]}");
        route = open(TrainRoute2Activity.class, routeIntent("99998"));
        Await.shown(route.findViewById(R.id.ll_retry));
        assertEquals(View.GONE, route.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aStopWithALatitudeButNoLongitudeOffersNoMapLink() throws Exception {
        // The first service answers with one stop whose Longitude is empty; the second gets an
        // empty body.
        answer("{\"ResponseCode\":\"200\",\"Train\":{\"Days\":[],\"Classes\":[]},"
                + "\"TrainRoute\":[{\"FullName\":\"NEW DELHI\",\"Latitude\":\"28.6430\",\"Longitude\":\"\"}]}", "");
        assertNoMapLink(open(TrainRoute2Activity.class, routeIntent("12345")));

        // Now the first answers 404 and the second returns one route whose only stop has an empty
        // lng.
        answer(NOT_FOUND, "{\"message\":\"OK\",\"routes\":[{\"origin\":{\"sname\":\"NEW DELHI\"},\"dest\":{\"sname\":\"NEW DELHI\"},"
                + "\"doo\":\"YYYYYYY\",\"class\":\"null\",\"schedule\":[{\"sname\":\"NEW DELHI\",\"lat\":\"28.6430\",\"lng\":\"\"}]}]}");
        assertNoMapLink(open(TrainRoute2Activity.class, routeIntent("12346")));
    }

    /** The first stop, once tapped open, says its location is not available and offers no link. */
    private static void assertNoMapLink(Activity route) {
        // rows waits for the list before the first stop is expanded.
        View stop = rows(route).getChildAt(0);
        stop.performClick();
        TextView link = stop.findViewById(R.id.tv_show_on_map);
        assertEquals(" Location not available", link.getText().toString());
        // Not clickable, so tapping the text opens nothing.
        assertFalse(link.isClickable());
    }

    /**
     * Points the app at a server of the test's own, which answers every indianrailapi request with
     * first and every other (the second route service's) with second.
     */
    private void answer(String first, String second) throws IOException {
        // Any server from an earlier answer call is stopped first.
        stopOwnServer();
        // Port 0 lets the system choose a free port, read back when the address is set below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the /api/v1/ prefix selects first; every other path, the second route service's
            // included, gets second.
            byte[] body = (exchange.getRequestURI().getPath().startsWith("/api/v1/") ? first : second).getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the string length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The app's requests go to this server until stopOwnServer runs.
        System.setProperty("railway.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopOwnServer() {
        // Only when answer ran; RailwayApiServer.start then runs again, as this class's @Before
        // does for each test.
        if (server != null) {
            server.stop(0);
            RailwayApiServer.start();
        }
    }

    private ActivityController<TrainRouteActivity> openSearch() {
        return tile(TrainRouteActivity.class, context.getString(R.string.train_route), "#FFF100A4");
    }

    /** As TrainArrivalActivity2 and the cancelled and rescheduled lists open a train's route. */
    private Intent routeIntent(String trainNo) {
        // The name extra is the train_route string resource.
        return new Intent(context, TrainRoute2Activity.class).putExtra("train_no", trainNo)
                .putExtra("train_name", "TRAIN " + trainNo).putExtra("name", context.getString(R.string.train_route));
    }

    /** Starts the route screen the search screen asked for and waits for its stops. */
    static Activity openRoute(Activity from) {
        // next opens the route screen that the given screen started.
        Activity route = next(from, TrainRoute2Activity.class);
        // Called for its wait until stops appear.
        rows(route);
        return route;
    }

    /** Each stop as the list shows it: name, arrival, departure, day, km. */
    static List<String> stops(Activity route) {
        ViewGroup list = rows(route);
        List<String> stops = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Fields are joined with single spaces to match STOPS_12951, where SRC or DSTN fills a
            // missing arrival or departure.
            stops.add(text(row, R.id.tv_stationName) + " " + text(row, R.id.tv_schArraival) + " " + text(row, R.id.tv_schDeparture)
                    + " " + text(row, R.id.tv_Day) + " " + text(row, R.id.tv_Distance));
        }
        return stops;
    }

    private static String texts(View group) {
        // Screen.texts gives the texts of the group's views, joined here with no separator.
        return String.join("", Screen.texts(group));
    }
}
