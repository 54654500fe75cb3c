package com.evrevo.apps.railway_enquiry.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import standin.RailwayApiServer;

/**
 * Seat availability (tile 3). Train 12951 runs daily with 2 first-AC berths, and the timetable's
 * booking of 3 first-AC passengers boarding it at Surat the day after tomorrow puts that run on
 * the waiting list: "AVAILABLE-0002" every day but that one, which is "WL 2".
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSeatAvailabilityActivityTest {

    private static final SimpleDateFormat DMY = new SimpleDateFormat("dd-MM-yyyy");

    private static String day(int fromToday, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return format.format(calendar.getTime());
    }

    private static int colour(int id) {
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    private static TextView status(RecyclerView rows, int i) {
        return rows.getChildAt(i).findViewById(R.id.tv_status);
    }

    private static String date(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_date)).getText().toString();
    }

    /**
     * Types into a suggestion field and taps the first suggestion once the list has them. On a phone
     * the filtering opens the list; Robolectric keeps the window hidden, so it is opened here.
     */
    static void pickFirstSuggestion(AutoCompleteTextView field, String typed) {
        field.requestFocus();
        field.setText(typed);
        Await.until(() -> field.getAdapter().getCount() > 0);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        field.onCommitCompletion(new CompletionInfo(0, 0, null));
    }

    @Test
    public void pickedTrainStationsClassQuotaAndDateListStatusByDateInItsColour() {
        RailwayApiServer.start();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TrainSeatAvailabilityActivity.class)
                .putExtra("name", "Seat Availability").putExtra("color", "#FF29C0DA");
        TrainSeatAvailabilityActivity search = Robolectric.buildActivity(TrainSeatAvailabilityActivity.class, start).setup().get();

        search.findViewById(R.id.fab).performClick();
        assertEquals(search.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());

        pickFirstSuggestion(search.findViewById(R.id.et_train_number), "12951");
        Spinner source = search.findViewById(R.id.source_spinner), dest = search.findViewById(R.id.destn_spinner);
        Spinner travelClass = search.findViewById(R.id.spinner_class), quota = search.findViewById(R.id.spinner_quota);
        Await.until(() -> source.getAdapter() != null);

        assertEquals(View.VISIBLE, search.findViewById(R.id.gone_layout).getVisibility());
        assertEquals(6, source.getCount());
        assertEquals("MUMBAI CENTRAL - BCT", source.getItemAtPosition(0));
        assertEquals("NEW DELHI - NDLS", dest.getSelectedItem());
        assertEquals(3, travelClass.getCount());
        assertEquals("First Class AC (1A)", travelClass.getItemAtPosition(0));
        assertEquals("3-Tier AC Sleeper (3A)", travelClass.getItemAtPosition(2));

        source.setSelection(1);
        travelClass.setSelection(0);
        quota.setSelection(1);
        search.findViewById(R.id.et_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day(1, new SimpleDateFormat("yyyy-MM-dd")), ((TextView) search.findViewById(R.id.et_date)).getText().toString());
        search.findViewById(R.id.fab).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("ST", next.getStringExtra("source_station_code"));
        assertEquals("TQ", next.getStringExtra("quota"));
        Activity result = Robolectric.buildActivity(TrainSeatAvailability2Activity.class, next).setup().get();
        RecyclerView rows = result.findViewById(R.id.recycler_view);
        Await.until(() -> rows.getChildCount() > 0);

        assertEquals("SURAT : NEW DELHI", ((TextView) result.findViewById(R.id.tv_stationName)).getText().toString());
        assertEquals("Class: 1A", ((TextView) result.findViewById(R.id.tv_class)).getText().toString());
        assertEquals(day(1, DMY), date(rows, 0));
        assertEquals("AVAILABLE-0002", status(rows, 0).getText().toString());
        assertEquals(colour(R.color.green), status(rows, 0).getCurrentTextColor());
        assertEquals(day(2, DMY), date(rows, 1));
        assertEquals("WL 2", status(rows, 1).getText().toString());
        assertEquals(colour(R.color.red), status(rows, 1).getCurrentTextColor());
    }

    @Test
    public void whenIndianRailErrsTrainmanIsAskedAndRetryAsksForTheSameDates() throws Exception {
        try (Outage outage = new Outage("/api/v1/", "/services/")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainSeatAvailability2Activity.class)
                    .putExtra("train_no", "12951").putExtra("train_name", "MUMBAI RAJDHANI EXPRESS")
                    .putExtra("source_station_code", "BCT").putExtra("dest_station_code", "NDLS")
                    .putExtra("source_station_name", "MUMBAI CENTRAL").putExtra("dest_station_name", "NEW DELHI")
                    .putExtra("class", "1A").putExtra("classes", "1A:2A:3A").putExtra("quota", "GN")
                    .putExtra("date", day(0, new SimpleDateFormat("yyyy-MM-dd")));
            Activity result = Robolectric.buildActivity(TrainSeatAvailability2Activity.class, intent).setup().get();
            View retry = result.findViewById(R.id.ll_retry);
            Await.until(() -> retry.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, result.findViewById(R.id.ll_content).getVisibility());
            assertEquals(result.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

            outage.restore("/services/");
            retry.performClick();
            RecyclerView rows = result.findViewById(R.id.recycler_view);
            Await.until(() -> rows.getChildCount() > 0);

            assertEquals(View.GONE, retry.getVisibility());
            assertEquals(30, rows.getChildCount());
            assertEquals(day(0, DMY), date(rows, 0));
            assertEquals(day(2, DMY), date(rows, 2));
            assertEquals("WL 2", status(rows, 2).getText().toString());
        }
    }

    @Test
    public void statusColourFollowsItsText() {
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
        int[] expected = {green, green, green, red, red, colour(R.color.dark_blue)};
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(statuses[i], expected[i], status(rows, i).getCurrentTextColor());
        }
    }
}
