package com.evrevo.apps.railway_enquiry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.StationAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.RailwayApiServer;

/**
 * Trains between two stations, from the search form MainActivity's tile 4 opens: the trains the
 * stand-in timetable runs between the pair, the recent pairs, the no-train view and the namniart
 * fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainBetweenStationActivityTest {

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    /** Types into a station field, waits for the suggestions from the local list and picks the one with the code. */
    static void pickStation(AutoCompleteTextView field, String typed, String code) {
        field.setText(typed);
        StationAdapter suggestions = (StationAdapter) field.getAdapter();
        Await.until(() -> suggestions.stations.stream().anyMatch(s -> s.stationCode.equals(code)));
        for (int i = 0; i < suggestions.getCount(); i++) {
            if (suggestions.stations.get(i).stationCode.equals(code)) {
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Opens the result screen with the intent its caller started and waits for the list or a message. */
    static Activity results(Intent intent) {
        Activity screen = Robolectric.buildActivity(TrainBetweenStationActivity2.class, intent).setup().get();
        Await.until(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void pairAndDateListTheTrainsWithTimesAndTheRecentPairReopensAndDeletes() {
        Intent tile = new Intent().putExtra("name", "Trains Between Stations").putExtra("color", "#FF7B1FA2");
        ActivityController<TrainBetweenStationActivity> controller = Robolectric.buildActivity(TrainBetweenStationActivity.class, tile).setup();
        TrainBetweenStationActivity form = controller.get();

        // Pressing the button before a station is picked only marks the field.
        form.binding.fab.performClick();
        assertEquals("Please select Source Station", form.binding.sourceInputLayout.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        pickStation(form.binding.sourceStationEdit, "delhi", "NDLS");
        pickStation(form.binding.destStationEdit, "mumbai", "BCT");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 3);
        form.binding.dateEdit.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(shown, form.binding.dateEdit.getText().toString());
        form.binding.fab.performClick();

        // Both trains of the timetable from NEW DELHI to MUMBAI CENTRAL run every day.
        Activity screen = results(shadowOf(form).getNextStartedActivity());
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen.getWindow().getDecorView(), R.id.tv_text));
        assertEquals("On Date: " + shown, text(screen.getWindow().getDecorView(), R.id.tv_text_date));
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(first, R.id.tv_train_name));
        assertEquals("NEW DELHI", text(first, R.id.tv_source));
        assertEquals("MUMBAI CENTRAL", text(first, R.id.tv_dest));
        assertEquals("Dep: 16:55", text(first, R.id.tv_source_time));
        assertEquals("Arr: 08:35", text(first, R.id.tv_dest_time));
        assertEquals("PASCHIM EXPRESS(12926)", text(second, R.id.tv_train_name));
        assertEquals("Dep: 11:45", text(second, R.id.tv_source_time));
        assertEquals("Arr: 07:40", text(second, R.id.tv_dest_time));

        second.performClick();
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12926", route.getStringExtra("train_no"));
        assertEquals("PASCHIM EXPRESS", route.getStringExtra("train_name"));
        assertEquals("Train Route", route.getStringExtra("name"));

        // Back on the form, the pair is listed once; a tap searches it again for today.
        screen.onBackPressed();
        controller.pause().resume();
        ViewGroup recent = form.binding.pastSearchLayout.recyclerView;
        assertEquals(View.VISIBLE, form.binding.pastSearchLayout.mboundView0.getVisibility());
        assertEquals(1, recent.getChildCount());
        assertEquals("NDLS (NEW DELHI)", text(recent.getChildAt(0), R.id.tv_source_station));
        assertEquals("BCT (MUMBAI CENTRAL)", text(recent.getChildAt(0), R.id.tv_dest_station));

        recent.getChildAt(0).performClick();
        Intent again = shadowOf(form).getNextStartedActivity();
        assertEquals("NDLS", again.getStringExtra("source_station_code"));
        assertEquals("BCT", again.getStringExtra("dest_station_code"));
        screen = results(again);
        list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(list.getChildAt(0), R.id.tv_train_name));
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen.getWindow().getDecorView(), R.id.tv_text));

        // The cross deletes the pair and hides the recent list.
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(0, recent.getChildCount());
        assertEquals(View.GONE, form.binding.pastSearchLayout.mboundView0.getVisibility());
        assertTrue(AppController.getInstance().getDatabase().routeDataDao().getAll().isEmpty());
    }

    static Intent search(String from, String to, String date) {
        return new Intent().putExtra("source_station_code", from).putExtra("dest_station_code", to)
                .putExtra("source_station_name", from).putExtra("dest_station_name", to)
                .putExtra("date", date.replace("-", "")).putExtra("alternate_date", date);
    }

    @Test
    public void aPairNoTrainServesShowsTheNoTrainView() {
        Activity screen = results(search("BPL", "HWH", new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_train).getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_retry).getVisibility());
    }

    @Test
    public void whenIndianrailapiErrsNamniartsTrainsRunningOnTheDateAreListed() throws Exception {
        // A front server fails every indianrailapi path and passes the rest to the stand-in.
        String standIn = RailwayApiServer.start();
        HttpServer front = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new CopyOnWriteArrayList<>();
        front.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = new URL(standIn + exchange.getRequestURI()).openStream().readAllBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        front.createContext("/api/v1/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        front.start();
        System.setProperty("railway.api.url", "http://127.0.0.1:" + front.getAddress().getPort());
        try {
            // 13 January 2024 is a Saturday: the Howrah Rajdhani (12301) does not leave Howrah on
            // Saturdays, the Netaji Express (12311) runs daily.
            Activity screen = results(search("HWH", "NDLS", "2024-01-13"));
            assertEquals(Arrays.asList("/api/v1/trainsbetweenstations/apikey/YOUR_API_KEY/date/20240113/source/HWH/destination/NDLS/",
                    "/services/trains/HWH/NDLS"), asked);

            ViewGroup list = screen.findViewById(R.id.recycler_view);
            assertEquals(1, list.getChildCount());
            assertEquals("NETAJI EXPRESS(12311)", text(list.getChildAt(0), R.id.tv_train_name));
            assertEquals("Dep: 21:55", text(list.getChildAt(0), R.id.tv_source_time));
            assertEquals("Arr: 18:05", text(list.getChildAt(0), R.id.tv_dest_time));
            list.getChildAt(0).performClick();
            assertEquals("12311", shadowOf(screen).getNextStartedActivity().getStringExtra("train_no"));
        } finally {
            front.stop(0);
            System.setProperty("railway.api.url", standIn);
        }
    }
}
