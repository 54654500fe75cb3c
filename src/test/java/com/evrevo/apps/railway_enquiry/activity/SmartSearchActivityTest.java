/*
 * Drives the smart search screen under Robolectric against RailwayApiServer, which is started
 * before each test. One test first shows that an empty form, or a station picked and then typed
 * over, starts nothing. It then picks two stations, follows the started intent into the
 * between-stations result screen through the shared results helper, and taps the first row into
 * SmartOptionActivity. The other test picks a train, opens SmartOptionActivity through next and
 * clicks its four options in turn, reading the extras of each intent started. In both tests only
 * text chosen through Screen.pick counts as valid input; setText alone leaves a field invalid.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.next;
import static com.evrevo.apps.railway_enquiry.Screen.open;
import static com.evrevo.apps.railway_enquiry.Screen.pick;
import static com.evrevo.apps.railway_enquiry.Screen.started;
import static com.evrevo.apps.railway_enquiry.Screen.text;
import static com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivityTest.results;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.TrainSearchBinding2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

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
        // Started before every test so that the suggestion lookups behind pick and the result
        // screens' requests get answers.
        RailwayApiServer.start();
    }

    @Test
    public void aStationPairListsTheTrainsBetweenThemAndATapOffersThatTrainsFeatures() {
        SmartSearchActivity search = open(SmartSearchActivity.class, new Intent());
        // binding exposes the form's views as fields, so the test reaches them without
        // findViewById.
        TrainSearchBinding2 form = search.binding;

        // With nothing entered the button only marks the three fields.
        form.fab.performClick();
        assertEquals(search.getString(R.string.source_status_empty), form.tilSource.getError().toString());
        assertEquals(search.getString(R.string.enter_train_name_or_num), form.tilTrain.getError().toString());
        // Validation stops the click before any intent is started, so the shadow has nothing
        // queued.
        assertNull(shadowOf(search).getNextStartedActivity());

        // A picked source retyped by hand no longer counts.
        pick(form.acSource, "howrah", "HOWRAH JN");
        // setText after pick replaces the picked text, so this source counts as not picked even
        // though the destination below is picked.
        form.acSource.setText("NEW DELHI");
        pick(form.acDestination, "mumbai", "MUMBAI CENTRAL");
        form.fab.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        // The source error is the same one an empty source gets: typed text is treated like no
        // input.
        assertEquals(search.getString(R.string.source_status_empty), form.tilSource.getError().toString());

        // Both stations are picked again before the click, giving a valid pair.
        pick(form.acSource, "delhi", "NEW DELHI");
        pick(form.acDestination, "mumbai", "MUMBAI CENTRAL");
        form.fab.performClick();

        // started returns the intent the form asked for; results opens the between-stations screen
        // with it and waits until its progress view is gone.
        Activity screen = results(started(search, TrainBetweenStationActivity2.class));
        assertEquals("Trains between: NEW DELHI → MUMBAI CENTRAL", text(screen, R.id.tv_text));
        // This form has no date field, so the result screen shows today's date in LocalDate's
        // year-month-day form.
        assertEquals("On Date: " + LocalDate.now(), text(screen, R.id.tv_text_date));
        ViewGroup list = screen.findViewById(R.id.recycler_view);
        assertEquals("NEW DELHI MUMBAI RAJDHANI(12952)", text(list.getChildAt(0), R.id.tv_train_name));

        list.getChildAt(0).performClick();
        Intent options = started(screen, SmartOptionActivity.class);
        // train_no travels as an int here, while the option screen later sends it as a String; the
        // default -1 makes a missing extra fail the assertion.
        assertEquals(12952, options.getIntExtra("train_no", -1));
        // The name drops the "(12952)" suffix that the row shows.
        assertEquals("NEW DELHI MUMBAI RAJDHANI", options.getStringExtra("train_name"));
    }

    @Test
    public void aTrainOpensItsOptionsAndEachOpensItsScreen() {
        SmartSearchActivity search = open(SmartSearchActivity.class, new Intent());
        // A train typed without picking a suggestion is not searched.
        search.binding.acTrain.setText("rajdhani");
        // Typed text alone gives the same result as an empty field: the train error and no started
        // activity.
        search.binding.fab.performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(search.getString(R.string.enter_train_name_or_num), search.binding.tilTrain.getError().toString());

        // The picked suggestion's full text later becomes both the options toolbar and the route's
        // train_name.
        pick(search.binding.acTrain, "rajdhani", "MUMBAI RAJDHANI EXPRESS - 12951");
        search.binding.fab.performClick();

        // Unlike started, which only returns the intent, next also opens the started activity and
        // returns it.
        SmartOptionActivity options = next(search, SmartOptionActivity.class);
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", text(options, R.id.tv_toolbar));

        // All four options are clicked on the same options screen; each started intent is read
        // before the next click.
        click(options, R.id.ll_live_train);
        Intent live = started(options, LiveStatusActivity.class);
        // Here train_no is the String "12951", not an int as in the other test.
        assertEquals("12951", live.getStringExtra("train_no"));
        // The live-status date is today with its dashes removed, eight digits year, month, day.
        assertEquals(LocalDate.now().toString().replace("-", ""), live.getStringExtra("date"));

        click(options, R.id.ll_train_route);
        Intent route = started(options, TrainRoute2Activity.class);
        assertEquals("12951", route.getStringExtra("train_no"));
        assertEquals("MUMBAI RAJDHANI EXPRESS - 12951", route.getStringExtra("train_name"));

        click(options, R.id.ll_seat_availability);
        Intent seats = started(options, TrainSeatAvailabilityActivity.class);
        // Only the name extra is checked for seat availability and fare enquiry.
        assertEquals("Seat Availability", seats.getStringExtra("name"));

        click(options, R.id.ll_fare_enquiry);
        Intent fare = started(options, TrainFareEnquiryActivity.class);
        assertEquals("Fare Enquiry", fare.getStringExtra("name"));
    }
}
