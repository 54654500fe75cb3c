package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivityTest.pickStation;
import static com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivityTest.results;
import static com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.binding.TrainSearchBinding2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import standin.RailwayApiServer;

/**
 * Smart search, started by an explicit intent as nothing in the app starts it: a station pair
 * lists the trains between them, whose tap offers that train's features; a train offers them
 * directly, each opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartSearchActivityTest {

    @Before
    public void startServer() {
        RailwayApiServer.start();
    }

    @Test
    public void aStationPairListsTheTrainsBetweenThemAndATapOffersThatTrainsFeatures() {
        SmartSearchActivity search = Robolectric.buildActivity(SmartSearchActivity.class, new Intent()).setup().get();
        TrainSearchBinding2 form = search.binding;

        // With nothing entered the button only marks the three fields.
        form.fab.performClick();
        assertEquals(search.getString(R.string.source_status_empty), form.tilSource.getError().toString());
        assertEquals(search.getString(R.string.enter_train_name_or_num), form.tilTrain.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());

        pickStation(form.acSource, "delhi", "NDLS");
        pickStation(form.acDestination, "mumbai", "BCT");
        form.fab.performClick();

        Activity screen = results(shadowOf(search).getNextStartedActivity());
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen.getWindow().getDecorView(), R.id.tv_text));
        assertEquals("On Date: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(screen.getWindow().getDecorView(), R.id.tv_text_date));
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(list.getChildAt(0), R.id.tv_train_name));

        list.getChildAt(0).performClick();
        Intent options = shadowOf(screen).getNextStartedActivity();
        assertEquals(SmartOptionActivity.class.getName(), options.getComponent().getClassName());
        assertEquals(12952, options.getIntExtra("train_no", -1));
        assertEquals("NEW DELHI MUMBAI RAJDHANI", options.getStringExtra("train_name"));
    }

    @Test
    public void aTrainOpensItsOptionsAndEachOpensItsScreen() {
        SmartSearchActivity search = Robolectric.buildActivity(SmartSearchActivity.class, new Intent()).setup().get();
        search.binding.acTrain.setText("rajdhani");
        TrainAdapter suggestions = (TrainAdapter) search.binding.acTrain.getAdapter();
        Await.until(() -> suggestions.getCount() == 4);
        int pick = 0;
        while (!suggestions.trains.get(pick).trainNumber.equals("12951")) {
            pick++;
        }
        search.binding.acTrain.getOnItemClickListener().onItemClick(null, null, pick, pick);
        search.binding.fab.performClick();

        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(SmartOptionActivity.class.getName(), intent.getComponent().getClassName());
        SmartOptionActivity options = Robolectric.buildActivity(SmartOptionActivity.class, intent).setup().get();
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(options.getWindow().getDecorView(), R.id.tv_toolbar));

        options.findViewById(R.id.ll_live_train).performClick();
        Intent live = shadowOf(options).getNextStartedActivity();
        assertEquals(LiveStatusActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("12951", live.getStringExtra("train_no"));
        assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), live.getStringExtra("date"));

        options.findViewById(R.id.ll_train_route).performClick();
        Intent route = shadowOf(options).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12951", route.getStringExtra("train_no"));
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", route.getStringExtra("train_name"));

        options.findViewById(R.id.ll_seat_availability).performClick();
        Intent seats = shadowOf(options).getNextStartedActivity();
        assertEquals(TrainSeatAvailabilityActivity.class.getName(), seats.getComponent().getClassName());
        assertEquals("Seat Availability", seats.getStringExtra("name"));

        options.findViewById(R.id.ll_fare_enquiry).performClick();
        Intent fare = shadowOf(options).getNextStartedActivity();
        assertEquals(TrainFareEnquiryActivity.class.getName(), fare.getComponent().getClassName());
        assertEquals("Fare Enquiry", fare.getStringExtra("name"));
    }
}
