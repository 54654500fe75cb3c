/*
 * Tests the fare enquiry form and its result screen TrainFareEnquiry2Activity for train 12951.
 * fares recomputes the three expected fares from each class's base and per-km rate, and
 * assertFares checks each result row's class and fare against them, so one factor argument covers
 * an age group or quota. The first test walks the form: toasts for a missing train, a picked train
 * loading its stations and classes into spinners, two searches and a second train. The second
 * opens the result screen directly while services fail, including a closed port, to reach its
 * retry path.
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
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.RailwayApiServer;

/**
 * Fare enquiry (tile 5) on train 12951 from Surat to New Delhi, 1123 km, which has the classes
 * 1A, 2A and 3A.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainFareEnquiryActivityTest {

    /** The stand-in's rule: (base + perKm * km) * factor, rounded up to 5 rupees. */
    private static String[] fares(double factor) {
        // One row per class in the order 1A, 2A, 3A, each as {base, perKm}.
        double[][] classes = {{60, 1.95}, {50, 1.15}, {40, 0.8}};
        String[] fares = new String[3];
        for (int i = 0; i < 3; i++) {
            // For example, 1A at factor 1: 60 + 1.95 × 1123 = 2249.85, divided by 5 is 449.97,
            // rounded up to 450, times 5 gives "₹ 2250".
            fares[i] = "₹ " + (int) (Math.ceil((classes[i][0] + classes[i][1] * 1123) * factor / 5) * 5);
        }
        return fares;
    }

    private static void assertFares(Activity result, double factor) {
        ViewGroup rows = rows(result);
        String[] classes = {"1A", "2A", "3A"}, fares = fares(factor);
        // Exactly three rows, one per class, in the same order as the classes array.
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(classes[i], text(rows.getChildAt(i), R.id.tv_class_val));
            assertEquals(fares[i], text(rows.getChildAt(i), R.id.tv_fare_val));
        }
    }

    @Test
    public void pickedTrainStationsAndAgeGroupListTheFarePerClass() {
        // Started inside the test, since this class has no @Before.
        RailwayApiServer.start();
        TrainFareEnquiryActivity search = tile(TrainFareEnquiryActivity.class, "Fare Enquiry", "#FFF4CF00").get();

        click(search, R.id.fab);
        // Errors on this form are toasts, not field errors as on the other forms.
        assertEquals(search.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());
        // A train typed without picking its suggestion has no stations loaded.
        ((TextView) search.findViewById(R.id.et_train_number)).setText("12951");
        click(search, R.id.fab);
        assertEquals(search.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());

        pick(search.findViewById(R.id.et_train_number), "12951", "MUMBAI RAJDHANI EXPRESS - 12951");
        Spinner source = search.findViewById(R.id.source_spinner), dest = search.findViewById(R.id.destn_spinner);
        Spinner age = search.findViewById(R.id.spinner_age);
        // Picking the train loads its stations asynchronously; the spinners have no adapter until
        // then.
        Await.until(() -> source.getAdapter() != null);

        assertEquals(View.VISIBLE, search.findViewById(R.id.gone_layout).getVisibility());
        // Six route stops, with SURAT at position 1; the destination is NEW DELHI, the last stop,
        // without any selection by the test.
        assertEquals(6, source.getCount());
        assertEquals("SURAT - ST", source.getItemAtPosition(1));
        assertEquals("NEW DELHI - NDLS", dest.getSelectedItem());
        assertEquals(3, ((Spinner) search.findViewById(R.id.spinner_class)).getCount());

        // Choosing SURAT gives the 1123 km trip that fares assumes.
        source.setSelection(1);
        click(search, R.id.fab);
        Activity adult = next(search, TrainFareEnquiry2Activity.class);
        assertEquals("Fare Enquiry Fare Details", text(adult, R.id.tv_toolbar));
        assertEquals("SURAT : NEW DELHI", text(adult, R.id.tv_stationName));
        assertFares(adult, 1.0);

        // Index 3 is Senior Citizen (Male), factor 0.6: 2249.85 × 0.6 = 1349.91, rounded up to "₹
        // 1350" for 1A.
        age.setSelection(3);
        assertEquals("Senior Citizen (Male)", age.getSelectedItem());
        // The form stays open after each search, so the age can be changed and the search
        // repeated.
        click(search, R.id.fab);
        assertFares(next(search, TrainFareEnquiry2Activity.class), 0.6);

        // A second train picked over the first replaces its stations and classes.
        pick(search.findViewById(R.id.et_train_number), "12311", "NETAJI EXPRESS - 12311");
        // Progress is awaited instead of the adapter, which already exists from the first train.
        Await.until(() -> search.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(7, source.getCount());
        assertEquals("HOWRAH JN - HWH", source.getItemAtPosition(0));
        assertEquals(4, ((Spinner) search.findViewById(R.id.spinner_class)).getCount());
        click(search, R.id.fab);
        // The source was not chosen again, so it is the new list's first stop, HWH.
        assertEquals("HWH", started(search, TrainFareEnquiry2Activity.class).getStringExtra("source_station_code"));
    }

    @Test
    public void whenIndianRailErrsTheNamniartFareIsListedAfterRetry() throws Exception {
        try (Outage outage = new Outage("/api/v1/", "/services/")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainFareEnquiry2Activity.class)
                    .putExtra("train_no", "12951").putExtra("train_name", "MUMBAI RAJDHANI EXPRESS")
                    .putExtra("source_station_code", "ST").putExtra("dest_station_code", "NDLS")
                    .putExtra("source_station_name", "SURAT").putExtra("dest_station_name", "NEW DELHI")
                    .putExtra("age", "60").putExtra("quota", "TQ").putExtra("date", "2024-01-05");
            // First neither service can be reached at all (nothing listens on port 1).
            String front = System.getProperty("railway.api.url");
            // The previous address is kept in front and put back after the first failure.
            System.setProperty("railway.api.url", "http://127.0.0.1:1");
            Activity result = open(TrainFareEnquiry2Activity.class, intent);
            View retry = result.findViewById(R.id.ll_retry);
            // Await.shown waits until the retry view is visible.
            Await.shown(retry);
            System.setProperty("railway.api.url", front);
            // Back on the usual address but still under Outage, the retry fails again and the
            // content stays hidden.
            retry.performClick();
            Await.shown(retry);
            assertEquals(View.GONE, result.findViewById(R.id.ll_content).getVisibility());

            outage.restore("/services/");
            // Only /services/ is reopened, so this retry takes its fares from that service. With
            // factor 0.65, 1A is 2249.85 × 0.65 = 1462.40, rounded up to "₹ 1465".
            retry.performClick();
            // Senior citizen female (half fare) on the tatkal column (1.3 times).
            assertFares(result, 0.5 * 1.3);
            // After a successful retry the retry view hides and the content shows.
            assertEquals(View.GONE, retry.getVisibility());
            assertEquals(View.VISIBLE, result.findViewById(R.id.ll_content).getVisibility());
        }
    }
}
