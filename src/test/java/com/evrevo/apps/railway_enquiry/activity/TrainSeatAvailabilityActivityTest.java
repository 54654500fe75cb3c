/*
 * Checks the seat-availability search screen and its result screen under Robolectric, with
 * RailwayApiServer answering the app's requests, and checks the adapter's status colouring on its
 * own. The first test fills the search form through the Screen helpers and reads the intent the
 * search starts. It then opens TrainSeatAvailability2Activity with that intent and repeats the
 * search with a second train picked on the same form. The second test opens the result screen from
 * a hand-built intent while an Outage blocks two API path prefixes, then lifts one and retries.
 * The third test needs no server: it binds a SeatAvailabilityAdapter to a bare RecyclerView.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.pickDate;
import static com.evrevo.apps.railway_enquiry.Screen.rows;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.SeatAvailabilityAdapter;
import com.evrevo.apps.railway_enquiry.model.seat_availability.Availabile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import standin.RailwayApiServer;

/**
 * Seat availability (tile 3). Train 12951 runs daily with 2 first-AC berths, and the timetable's
 * booking of 3 first-AC passengers boarding it at Surat the day after tomorrow puts that run on
 * the waiting list: "AVAILABLE-0002" every day but that one, which is "WL 2".
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSeatAvailabilityActivityTest {

    /** The date so many days from today, as the list shows it. */
    private static String day(int fromToday) {
        // Counts from the test machine's clock and formats as two-digit day, two-digit month and
        // four-digit year joined by dashes, so the expected text must match how the list prints
        // its dates.
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /**
     * Resolves a colour resource to the packed ARGB int that TextView.getCurrentTextColor returns,
     * so the two can be compared directly with assertEquals.
     */
    private static int colour(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    /**
     * i indexes child views, so only rows that have been laid out can be read. This serves both
     * the result screen's list and the bare RecyclerView in the colour test.
     */
    private static TextView status(ViewGroup rows, int i) {
        return rows.getChildAt(i).findViewById(R.id.tv_status);
    }

    private static String date(ViewGroup rows, int i) {
        return text(rows.getChildAt(i), R.id.tv_date);
    }

    @Test
    public void pickedTrainStationsClassQuotaAndDateListStatusByDateInItsColour() {
        RailwayApiServer.start();
        // The screen is reached through its home tile with this label and colour rather than built
        // directly.
        TrainSeatAvailabilityActivity search = tile(TrainSeatAvailabilityActivity.class, "Seat Availability", "#FF29C0DA").get();

        // Searching with nothing filled in is refused with the select-train toast.
        click(search, R.id.fab);
        assertEquals(search.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());
        // A train typed without picking its suggestion has no stations loaded.
        ((TextView) search.findViewById(R.id.et_train_number)).setText("12951");
        click(search, R.id.fab);
        assertEquals(search.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());

        pick(search.findViewById(R.id.et_train_number), "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        Spinner source = search.findViewById(R.id.source_spinner), dest = search.findViewById(R.id.destn_spinner);
        Spinner travelClass = search.findViewById(R.id.spinner_class), quota = search.findViewById(R.id.spinner_quota);
        // The stations arrive asynchronously after the suggestion is picked, and the source
        // spinner gets its adapter only then, so reading counts any earlier would fail.
        Await.until(() -> source.getAdapter() != null);

        assertEquals(View.VISIBLE, search.findViewById(R.id.gone_layout).getVisibility());
        // 12951 has six stations with Mumbai Central first, and the destination starts on New
        // Delhi. The three classes run from 1A at position 0 to 3A at position 2.
        assertEquals(6, source.getCount());
        assertEquals("MUMBAI CENTRAL - BCT", source.getItemAtPosition(0));
        assertEquals("NEW DELHI - NDLS", dest.getSelectedItem());
        assertEquals(3, travelClass.getCount());
        assertEquals("First Class AC (1A)", travelClass.getItemAtPosition(0));
        assertEquals("3-Tier AC Sleeper (3A)", travelClass.getItemAtPosition(2));

        // Source position 1 is sent as code ST, which is why the result screen reads SURAT. Class
        // position 0 is 1A, and quota position 1 is carried in the intent as TQ. The journey date
        // is tomorrow.
        source.setSelection(1);
        travelClass.setSelection(0);
        quota.setSelection(1);
        pickDate(search.findViewById(R.id.et_date), LocalDate.now().plusDays(1));
        click(search, R.id.fab);

        // Only the intent the search started is read here; the result screen is opened by hand
        // with it on the next step.
        Intent next = started(search, TrainSeatAvailability2Activity.class);
        assertEquals("ST", next.getStringExtra("source_station_code"));
        assertEquals("TQ", next.getStringExtra("quota"));
        Activity result = open(TrainSeatAvailability2Activity.class, next);
        ViewGroup rows = rows(result);

        assertEquals("SURAT : NEW DELHI", text(result, R.id.tv_stationName));
        assertEquals("Class: 1A", text(result, R.id.tv_class));
        // The list starts at the picked date, tomorrow. The next day is the waitlisted run from
        // the class comment, shown in red, while the free day is shown in green.
        assertEquals(day(1), date(rows, 0));
        assertEquals("AVAILABLE-0002", status(rows, 0).getText().toString());
        assertEquals(colour(R.color.green), status(rows, 0).getCurrentTextColor());
        assertEquals(day(2), date(rows, 1));
        assertEquals("WL 2", status(rows, 1).getText().toString());
        assertEquals(colour(R.color.red), status(rows, 1).getCurrentTextColor());

        // A second train picked over the first replaces its stations and classes; its EC, which
        // has no display name here, is listed as its code so positions still match the codes.
        pick(search.findViewById(R.id.et_train_number), "12002", "NEW DELHI BHOPAL SHATABDI - 12002");
        // The second pick reloads behind the progress view, so waiting for it to go GONE is what
        // guarantees the spinners hold 12002's lists and not 12951's.
        Await.until(() -> search.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(5, source.getCount());
        assertEquals("NEW DELHI - NDLS", source.getItemAtPosition(0));
        // 12002 has two classes, and the class extra is the code at the chosen position: position
        // 1 gives CC.
        assertEquals(2, travelClass.getCount());
        assertEquals("AC Chair Car (CC)", travelClass.getItemAtPosition(1));
        travelClass.setSelection(1);
        click(search, R.id.fab);
        Intent again = started(search, TrainSeatAvailability2Activity.class);
        assertEquals("NDLS", again.getStringExtra("source_station_code"));
        assertEquals("CC", again.getStringExtra("class"));
    }

    @Test
    public void whenIndianRailErrsTrainmanIsAskedAndRetryAsksForTheSameDates() throws Exception {
        // Requests under both prefixes fail here. The restore call further down lifts only
        // /services/.
        try (Outage outage = new Outage("/api/v1/", "/services/")) {
            // Built by hand with the extras the search screen sends. The date is in ISO form from
            // LocalDate.toString, and is today, so the list should start at day(0).
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainSeatAvailability2Activity.class)
                    .putExtra("train_no", "12951").putExtra("train_name", "MUMBAI RAJDHANI EXPRESS")
                    .putExtra("source_station_code", "BCT").putExtra("dest_station_code", "NDLS")
                    .putExtra("source_station_name", "MUMBAI CENTRAL").putExtra("dest_station_name", "NEW DELHI")
                    .putExtra("class", "1A").putExtra("classes", "1A:2A:3A").putExtra("quota", "GN")
                    .putExtra("date", LocalDate.now().toString());
            Activity result = open(TrainSeatAvailability2Activity.class, intent);
            View retry = result.findViewById(R.id.ll_retry);
            // With both sources failing, the retry view replaces the content and a try-again toast
            // is shown.
            Await.shown(retry);
            assertEquals(View.GONE, result.findViewById(R.id.ll_content).getVisibility());
            assertEquals(result.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

            // With /services/ answering again and /api/v1/ still failing, a tap on retry must load
            // the list.
            outage.restore("/services/");
            retry.performClick();
            ViewGroup rows = rows(result);

            assertEquals(View.GONE, retry.getVisibility());
            // The retry list holds 30 rows starting from today, the same dates the failed first
            // load asked for. Row 2 is the day after tomorrow, the waitlisted run.
            assertEquals(30, rows.getChildCount());
            assertEquals(day(0), date(rows, 0));
            assertEquals(day(2), date(rows, 2));
            assertEquals("WL 2", status(rows, 2).getText().toString());
        }
    }

    @Test
    public void statusColourFollowsItsText() {
        // A plain setup Activity serves only as the context and theme for inflating the rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] statuses = {"AVAILABLE-0002", "RAC 4", "RAC/NOT AVAILABLE", "NOT AVAILABLE", "WL 2", "TRAIN CANCELLED"};
        ArrayList<Availabile> seats = new ArrayList<>();
        for (String text : statuses) {
            Availabile seat = new Availabile();
            seat.setStatus(text);
            seats.add(seat);
        }
        RecyclerView rows = new RecyclerView(activity, null);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(new SeatAvailabilityAdapter(seats, activity));

        // Any other text keeps the row's own colour.
        int green = colour(R.color.green), red = colour(R.color.red);
        // Matching is by text, not by substring alone: "RAC/NOT AVAILABLE" is green although it
        // contains "NOT AVAILABLE", and "NOT AVAILABLE" is red although it contains "AVAILABLE".
        // TRAIN CANCELLED keeps dark_blue.
        int[] expected = {green, green, green, red, red, colour(R.color.dark_blue)};
        for (int i = 0; i < statuses.length; i++) {
            // The status text is the assertion message, so a failure names which status got the
            // wrong colour.
            assertEquals(statuses[i], expected[i], status(rows, i).getCurrentTextColor());
        }
    }
}
