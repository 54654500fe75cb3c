/*
 * Tests the between-stations search form, its result screen TrainBetweenStationActivity2, the
 * recent pairs and the fallbacks used when services fail, all against RailwayApiServer started
 * before each test. results opens the result screen with a given intent and waits for its progress
 * view to hide, and SmartSearchActivityTest uses it too. search builds the intent the form would
 * send, so the failure tests skip the form. Outage fails chosen request paths so the tests reach
 * the retry view or the second service's list, and its restore method lets a later retry through.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.pickDate;
import static com.evrevo.apps.railway_enquiry.Screen.rows;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.appdata.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;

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

    /** Opens the result screen with the intent its caller started and waits for the list or a message. */
    static Activity results(Intent intent) {
        Activity screen = open(TrainBetweenStationActivity2.class, intent);
        // Waiting on progress rather than on rows lets the same helper serve the no-train and
        // retry cases, where no row ever appears.
        Await.until(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void pairAndDateListTheTrainsWithTimesAndTheRecentPairReopensAndDeletes() {
        ActivityController<TrainBetweenStationActivity> controller = tile(TrainBetweenStationActivity.class, "Trains Between Stations", "#FF51A300");
        TrainBetweenStationActivity form = controller.get();

        // Pressing the button before a station is picked only marks the field.
        form.binding.fab.performClick();
        // This form's error is a literal message, not a string resource as on the other forms.
        assertEquals("Please select Source Station", form.binding.sourceInputLayout.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        // A picked station typed over by hand no longer counts as picked.
        pick(form.binding.sourceStationEdit, "delhi", "NEW DELHI");
        pick(form.binding.destStationEdit, "mumbai", "MUMBAI CENTRAL");
        // Typing over the picked source makes it invalid again, though the destination stays
        // picked.
        form.binding.sourceStationEdit.setText("HOWRAH JN");
        form.binding.fab.performClick();
        assertEquals("Please select Source Station", form.binding.sourceInputLayout.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Only the source is picked again; the destination pick from above still holds.
        pick(form.binding.sourceStationEdit, "delhi", "NEW DELHI");
        // Three days ahead, so the header shows that the chosen date, not today, is passed on.
        LocalDate day = LocalDate.now().plusDays(3);
        pickDate(form.binding.dateEdit, day);
        form.binding.fab.performClick();

        // Both trains of the timetable from NEW DELHI to MUMBAI CENTRAL run every day.
        Activity screen = results(started(form, TrainBetweenStationActivity2.class));
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen, R.id.tv_text));
        assertEquals("On Date: " + day, text(screen, R.id.tv_text_date));
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        // Exactly the two trains of the pair, with 12952 first.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(first, R.id.tv_train_name));
        assertEquals("NEW DELHI", text(first, R.id.tv_source));
        assertEquals("MUMBAI CENTRAL", text(first, R.id.tv_dest));
        // Times are the departure from the source and the arrival at the destination, prefixed
        // "Dep:" and "Arr:".
        assertEquals("Dep: 16:55", text(first, R.id.tv_source_time));
        assertEquals("Arr: 08:35", text(first, R.id.tv_dest_time));
        assertEquals("PASCHIM EXPRESS(12926)", text(second, R.id.tv_train_name));
        assertEquals("Dep: 11:45", text(second, R.id.tv_source_time));
        assertEquals("Arr: 07:40", text(second, R.id.tv_dest_time));

        second.performClick();
        // The route intent carries number and name separately, not the row's combined "PASCHIM
        // EXPRESS(12926)", plus the screen name "Train Route".
        Intent route = started(screen, TrainRoute2Activity.class);
        assertEquals("12926", route.getStringExtra("train_no"));
        assertEquals("PASCHIM EXPRESS", route.getStringExtra("train_name"));
        assertEquals("Train Route", route.getStringExtra("name"));

        // Back on the form, the pair is listed once; a tap searches it again for today.
        screen.onBackPressed();
        // Pausing and resuming is how the test has the form read its recent pairs again.
        controller.pause().resume();
        ViewGroup recent = form.binding.pastSearchLayout.recyclerView;
        assertEquals(View.VISIBLE, form.binding.pastSearchLayout.mboundView0.getVisibility());
        assertEquals(1, recent.getChildCount());
        // Recent rows show the code first with the name in brackets, the reverse of the result
        // screen.
        assertEquals("NDLS (NEW DELHI)", text(recent.getChildAt(0), R.id.tv_source_station));
        assertEquals("BCT (MUMBAI CENTRAL)", text(recent.getChildAt(0), R.id.tv_dest_station));

        recent.getChildAt(0).performClick();
        // The started intent carries the stored codes, NDLS and BCT.
        Intent again = started(form, TrainBetweenStationActivity2.class);
        assertEquals("NDLS", again.getStringExtra("source_station_code"));
        assertEquals("BCT", again.getStringExtra("dest_station_code"));
        screen = results(again);
        list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(list.getChildAt(0), R.id.tv_train_name));
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen, R.id.tv_text));

        // The cross deletes the pair and hides the recent list.
        recent.getChildAt(0).findViewById(R.id.iv_cross).performClick();
        assertEquals(0, recent.getChildCount());
        assertEquals(View.GONE, form.binding.pastSearchLayout.mboundView0.getVisibility());
        assertTrue(AppController.getInstance().getDatabase().recentTrainBetweenDataDao().getAll().isEmpty());
    }

    static Intent search(String from, String to, String date) {
        // Codes are reused as names, and the date goes twice: as given in alternate_date, and with
        // its dashes removed in date, as eight digits.
        return new Intent().putExtra("source_station_code", from).putExtra("dest_station_code", to)
                .putExtra("source_station_name", from).putExtra("dest_station_name", to)
                .putExtra("date", date.replace("-", "")).putExtra("alternate_date", date);
    }

    @Test
    public void aPairNoTrainServesShowsTheNoTrainView() {
        // No train serves BPL to HWH.
        Activity screen = results(search("BPL", "HWH", LocalDate.now().toString()));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_train).getVisibility());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildCount());
        // An empty answer is not treated as an error, so the retry view stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_retry).getVisibility());
    }

    @Test
    public void afterBothServicesErrARetryThatLoadsTheFirstListOpensItsTrains() throws Exception {
        // Both services fail, so results returns once progress hides, with the retry view shown
        // instead of a list.
        try (Outage outage = new Outage("/api/v1/", "/services/")) {
            Activity screen = results(search("NDLS", "BCT", LocalDate.now().toString()));
            View retry = screen.findViewById(R.id.ll_retry);
            assertEquals(View.VISIBLE, retry.getVisibility());

            // Both paths are reopened before the click; the retry then loads the first list, where
            // row 1 is 12926 as in the form test.
            outage.restore("/api/v1/", "/services/");
            retry.performClick();
            // rows waits for the reloaded list.
            ViewGroup list = rows(screen);
            list.getChildAt(1).performClick();
            assertEquals("12926", started(screen, TrainRoute2Activity.class).getStringExtra("train_no"));
        }
    }

    @Test
    public void whenIndianrailapiErrsNamniartsTrainsRunningOnTheDateAreListed() throws Exception {
        // Only the first service fails; the second still answers.
        try (Outage outage = new Outage("/api/v1/")) {
            // 13 January 2024 is a Saturday: the Howrah Rajdhani (12301) does not leave Howrah on
            // Saturdays, the Netaji Express (12311) runs daily.
            Activity screen = results(search("HWH", "NDLS", "2024-01-13"));
            // asked records the requests in order: the first with the date as eight digits, then
            // the second, whose request carries no date, so the Saturday filtering happens in the
            // app.
            assertEquals(Arrays.asList("/api/v1/trainsbetweenstations/apikey/YOUR_API_KEY/date/20240113/source/HWH/destination/NDLS/",
                    "/services/trains/HWH/NDLS?&key=YOUR_API_KEY&class=ALL&quota=GN"), outage.asked);

            ViewGroup list = screen.findViewById(R.id.recycler_view);
            // Of the HWH to NDLS trains only 12311 remains, with 12301 dropped for the Saturday.
            assertEquals(1, list.getChildCount());
            assertEquals("NETAJI EXPRESS(12311)", text(list.getChildAt(0), R.id.tv_train_name));
            assertEquals("Dep: 21:55", text(list.getChildAt(0), R.id.tv_source_time));
            assertEquals("Arr: 18:05", text(list.getChildAt(0), R.id.tv_dest_time));
            list.getChildAt(0).performClick();
            assertEquals("12311", started(screen, TrainRoute2Activity.class).getStringExtra("train_no"));
        }
    }
}
