package com.evrevo.apps.railway_enquiry.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import standin.RailwayApiServer;

@RunWith(RobolectricTestRunner.class)
public class CancelledTrainActivityTest {

    /**
     * A start date the picker offers (today ± 1) on a Monday, Wednesday or Friday; every three days
     * hold one. timetable.json gives those weekdays the same cancelled runs (12001, 12926) and the
     * same rescheduled ones (12301 by 2 h, 12925 by 1 h 30).
     */
    private final LocalDate date = pickableDate();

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
        CancelledTrain2Activity list = search(R.string.cancelled_trains, "#FF54BC81");
        assertEquals(Arrays.asList(
                "BHOPAL NEW DELHI SHATABDI(12001)|Start Time: 15:00|(S) BHOPAL JN|(D) NEW DELHI",
                "PASCHIM EXPRESS(12926)|Start Time: 11:45|(S) NEW DELHI|(D) MUMBAI CENTRAL"), rows(list));

        filterAndTap(list, "12926");
    }

    @Test
    public void rescheduledTrainsOfTheDateAreListedFilteredAndOpenTheirRoute() {
        CancelledTrain2Activity list = search(R.string.rescheduled_trains, "#FFFF7700");
        String day = date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals(Arrays.asList(
                "HOWRAH NEW DELHI RAJDHANI(12301)|" + day + "|18:50|02:00|(S) HOWRAH JN|(D) NEW DELHI",
                "PASCHIM EXPRESS(12925)|" + day + "|12:55|01:30|(S) MUMBAI CENTRAL|(D) NEW DELHI"), rows(list));

        filterAndTap(list, "12925");
    }

    @Test
    public void whenIndianRailApiFailsConfirmTktIsAskedForTheSameDate() {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        withClient(chain -> {
            HttpUrl url = chain.request().url();
            if (url.encodedPath().startsWith("/api/v1/")) {
                throw new IOException("indianrailapi is down");
            }
            asked.add(url.encodedPath() + "?doj=" + url.queryParameter("doj"));
            return chain.proceed(chain.request());
        }, () -> {
            assertEquals(Arrays.asList("BHOPAL NEW DELHI SHATABDI(12001)", "PASCHIM EXPRESS(12926)"),
                    trainNames(search(R.string.cancelled_trains, "#FF54BC81")));
            assertEquals(Arrays.asList("HOWRAH NEW DELHI RAJDHANI(12301)", "PASCHIM EXPRESS(12925)"),
                    trainNames(search(R.string.rescheduled_trains, "#FFFF7700")));
        });
        assertEquals(Arrays.asList("/api/trains/cancelledtrains?doj=" + date, "/api/trains/rescheduledtrains?doj=" + date), asked);
    }

    @Test
    public void whenBothServicesFailTheRetryViewShowsAndARetryLoadsTheList() {
        CancelledTrain2Activity[] list = new CancelledTrain2Activity[1];
        withClient(chain -> {
            throw new IOException("offline");
        }, () -> {
            list[0] = search(R.string.cancelled_trains, "#FF54BC81");
            Await.until(() -> list[0].findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE);
        });
        assertEquals(View.GONE, list[0].findViewById(R.id.progress).getVisibility());
        assertEquals(list[0].getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        list[0].findViewById(R.id.ll_retry).performClick();
        assertEquals(View.GONE, list[0].findViewById(R.id.ll_retry).getVisibility());
        assertEquals(2, trainNames(list[0]).size());
    }

    @Test
    public void withoutADateTheFormAsksForOneAndOpensNothing() {
        CancelledTrainActivity form = Robolectric.buildActivity(CancelledTrainActivity.class, tile(R.string.cancelled_trains, "#FF54BC81")).setup().get();
        ((TextView) form.findViewById(R.id.et_date)).setText("");
        form.findViewById(R.id.fab).performClick();

        assertEquals(form.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The extras MainActivity's tile puts. */
    private static Intent tile(int title, String color) {
        return new Intent(RuntimeEnvironment.getApplication(), CancelledTrainActivity.class)
                .putExtra("name", RuntimeEnvironment.getApplication().getString(title)).putExtra("color", color);
    }

    /** Opens the form from the tile, picks the date, presses the button and opens the list it starts. */
    private CancelledTrain2Activity search(int title, String color) {
        CancelledTrainActivity form = Robolectric.buildActivity(CancelledTrainActivity.class, tile(title, color)).setup().get();
        form.findViewById(R.id.et_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(date.toString(), ((TextView) form.findViewById(R.id.et_date)).getText().toString());
        form.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(date.toString().replace("-", ""), next.getStringExtra("date"));
        return Robolectric.buildActivity(CancelledTrain2Activity.class, next).setup().get();
    }

    /** Typing narrows the list to the run touching MUMBAI CENTRAL; a tap opens that train's route. */
    private static void filterAndTap(CancelledTrain2Activity list, String trainNo) {
        ((TextView) list.findViewById(R.id.et_search)).setText("mumbai");
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        assertEquals(Collections.singletonList("PASCHIM EXPRESS(" + trainNo + ")"), trainNames(list));

        rows.getChildAt(0).performClick();
        Intent route = shadowOf(list).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals(trainNo, route.getStringExtra("train_no"));
        assertEquals("PASCHIM EXPRESS", route.getStringExtra("train_name"));
    }

    /** Each row's texts joined by "|", once the server's answer shows. */
    private static List<String> rows(CancelledTrain2Activity list) {
        ViewGroup recycler = list.findViewById(R.id.recycler_view);
        Await.until(() -> recycler.getChildCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(String.join("|", texts(recycler.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    private static List<String> trainNames(CancelledTrain2Activity list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) {
            names.add(row.substring(0, row.indexOf('|')));
        }
        return names;
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    /** Runs the steps with the app's shared HTTP client behind the interceptor, then restores it. */
    private static void withClient(Interceptor interceptor, Runnable steps) {
        RetrofitClient client = RetrofitClient.getInstance();
        OkHttpClient own = client.okHttpClient;
        client.okHttpClient = own.newBuilder().addInterceptor(interceptor).build();
        try {
            steps.run();
        } finally {
            client.okHttpClient = own;
        }
    }
}
