/*
 * Drives the cancelled and rescheduled train screens end to end under Robolectric. Each case opens
 * the date form as a menu tile would, picks one shared date, presses the button and opens the list
 * screen the form started; that list fills from the server or shows the retry view. The helpers
 * search, rows and trainNames carry this path, and filterAndTap checks that the search box narrows
 * the list and that a tap starts the route screen.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pickDate;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.RailwayApiServer;

@RunWith(RobolectricTestRunner.class)
public class CancelledTrainActivityTest {

    /**
     * A start date within a day of today, which the picker offers (today ± 2), on a Monday,
     * Wednesday or Friday; every three days hold one. timetable.json gives those weekdays the same cancelled runs (12001, 12926) and the
     * same rescheduled ones (12301 by 2 h, 12925 by 1 h 30).
     */
    private final LocalDate date = pickableDate();

    /**
     * Starts at yesterday and steps forward to the first Monday, Wednesday or Friday: if today is
     * Sunday, Saturday and Sunday are skipped and Monday, tomorrow, is returned; if today is
     * Thursday, yesterday's Wednesday is returned at once.
     */
    private static LocalDate pickableDate() {
        LocalDate date = LocalDate.now().minusDays(1);
        while (date.getDayOfWeek() != DayOfWeek.MONDAY && date.getDayOfWeek() != DayOfWeek.WEDNESDAY && date.getDayOfWeek() != DayOfWeek.FRIDAY) {
            date = date.plusDays(1);
        }
        return date;
    }

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    @Test
    public void cancelledTrainsOfTheDateAreListedFilteredAndOpenTheirRoute() {
        // The cancelled and rescheduled lists differ only in the title and colour the form gets;
        // each row here is its texts joined by "|": name with number, start time, source,
        // destination.
        CancelledTrain2Activity list = search(R.string.cancelled_trains, "#FF54BC81");
        assertEquals(Arrays.asList(
                "BHOPAL NEW DELHI SHATABDI(12001)|Start Time: 15:00|(S) BHOPAL JN|(D) NEW DELHI",
                "PASCHIM EXPRESS(12926)|Start Time: 11:45|(S) NEW DELHI|(D) MUMBAI CENTRAL"), rows(list));

        filterAndTap(list, "12926");
    }

    @Test
    public void rescheduledTrainsOfTheDateAreListedFilteredAndOpenTheirRoute() {
        CancelledTrain2Activity list = search(R.string.rescheduled_trains, "#FFFF7700");
        // Rescheduled rows show the start day as dd-MM-yyyy, unlike the yyyyMMdd extra the form
        // sends, then a time and the delay, so the expected text is built from the same date.
        String day = date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(Arrays.asList(
                "HOWRAH NEW DELHI RAJDHANI(12301)|" + day + "|18:50|02:00|(S) HOWRAH JN|(D) NEW DELHI",
                "PASCHIM EXPRESS(12925)|" + day + "|12:55|01:30|(S) MUMBAI CENTRAL|(D) NEW DELHI"), rows(list));

        filterAndTap(list, "12925");
    }

    @Test
    public void whenIndianRailApiFailsConfirmTktIsAskedForTheSameDate() throws Exception {
        // While this Outage is open, requests under /api/v1/ fail, so both lists must still fill
        // from the second service; its asked list keeps each path requested, in order.
        try (Outage outage = new Outage("/api/v1/")) {
            assertEquals(Arrays.asList("BHOPAL NEW DELHI SHATABDI(12001)", "PASCHIM EXPRESS(12926)"),
                    trainNames(search(R.string.cancelled_trains, "#FF54BC81")));
            assertEquals(Arrays.asList("HOWRAH NEW DELHI RAJDHANI(12301)", "PASCHIM EXPRESS(12925)"),
                    trainNames(search(R.string.rescheduled_trains, "#FFFF7700")));
            // The first service takes the date as yyyyMMdd in its path and the second as
            // yyyy-MM-dd in a query, so the list shows that each search asked the first service
            // before the second.
            String ymd = date.toString().replace("-", "");
            assertEquals(Arrays.asList("/api/v1/cancelledtrains/apikey/YOUR_API_KEY/date/" + ymd + "/",
                    "/api/trains/cancelledtrains?doj=" + date + "&email=YOUR_API_KEY",
                    "/api/v1/rescheduledtrains/apikey/YOUR_API_KEY/date/" + ymd + "/",
                    "/api/trains/rescheduledtrains?doj=" + date + "&email=YOUR_API_KEY"), outage.asked);
        }
    }

    @Test
    public void whenBothServicesFailTheRetryViewShowsAndARetryLoadsTheList() throws Exception {
        CancelledTrain2Activity list;
        // An outage on "/" fails every path, so neither service answers; leaving the block closes
        // it, so the retry further down can load.
        try (Outage outage = new Outage("/")) {
            list = search(R.string.cancelled_trains, "#FF54BC81");
            Await.shown(list.findViewById(R.id.ll_retry));
        }
        // After the failure the spinner is hidden and a try-again toast has been shown.
        assertEquals(View.GONE, list.findViewById(R.id.progress).getVisibility());
        assertEquals(list.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        click(list, R.id.ll_retry);
        // The click hides the retry view at once; trainNames then waits, through Screen.rows, for
        // the rows from the server that answers again.
        assertEquals(View.GONE, list.findViewById(R.id.ll_retry).getVisibility());
        assertEquals(2, trainNames(list).size());
    }

    @Test
    public void withoutADateTheFormAsksForOneAndOpensNothing() {
        // Emptying the field leaves no date, whatever the form put there, so the button must only
        // toast and start nothing.
        CancelledTrainActivity form = tile(CancelledTrainActivity.class, "Cancelled Trains", "#FF54BC81").get();
        ((TextView) form.findViewById(R.id.et_date)).setText("");
        click(form, R.id.fab);

        assertEquals(form.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Opens the form as MainActivity's tile does, picks the date, presses the button and opens the list it starts. */
    private CancelledTrain2Activity search(int title, String color) {
        CancelledTrainActivity form = tile(CancelledTrainActivity.class, RuntimeEnvironment.getApplication().getString(title), color).get();
        pickDate(form.findViewById(R.id.et_date), date);
        click(form, R.id.fab);
        Intent next = started(form, CancelledTrain2Activity.class);
        // The list screen gets the date with its hyphens removed, not as the field shows it.
        assertEquals(date.toString().replace("-", ""), next.getStringExtra("date"));
        return open(CancelledTrain2Activity.class, next);
    }

    /** Typing narrows the list to the run touching MUMBAI CENTRAL; a tap opens that train's route. */
    private static void filterAndTap(CancelledTrain2Activity list, String trainNo) {
        ((TextView) list.findViewById(R.id.et_search)).setText("mumbai");
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        // The lower-case query must still match the upper-case station names and leave only the
        // given run; trainNames waits for a row before reading.
        assertEquals(Collections.singletonList("PASCHIM EXPRESS(" + trainNo + ")"), trainNames(list));

        // Tapping the one row left must start the route screen with the number and the name taken
        // apart from the row's name(number) text.
        rows.getChildAt(0).performClick();
        Intent route = started(list, TrainRoute2Activity.class);
        assertEquals(trainNo, route.getStringExtra("train_no"));
        assertEquals("PASCHIM EXPRESS", route.getStringExtra("train_name"));
    }

    /** Each row's texts joined by "|", once the server's answer shows. */
    private static List<String> rows(CancelledTrain2Activity list) {
        // Screen.rows returns only once the list has at least one child.
        ViewGroup recycler = Screen.rows(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(String.join("|", Screen.texts(recycler.getChildAt(i))));
        }
        return rows;
    }

    /**
     * Keeps the text before the first "|", the name with its number; a row with a single text
     * would make indexOf give -1 and substring throw.
     */
    private static List<String> trainNames(CancelledTrain2Activity list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) {
            names.add(row.substring(0, row.indexOf('|')));
        }
        return names;
    }
}
