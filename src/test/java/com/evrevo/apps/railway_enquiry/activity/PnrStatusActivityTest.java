/*
 * Drives the PNR search screen and the status screen it starts, against the local
 * RailwayApiServer. openSearch opens the search screen as a tile would and keeps its controller;
 * openStatus reads the started intent, opens the status screen and waits for either content or
 * retry; backToSearch returns the status screen's result to the search screen. The saved list's
 * visibility, rows and table are checked after each save, reopen and delete.
 */
package com.evrevo.apps.railway_enquiry.activity;

import static com.evrevo.apps.railway_enquiry.Screen.click;
import static com.evrevo.apps.railway_enquiry.Screen.open;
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
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.Screen;
import com.evrevo.apps.railway_enquiry.appdata.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.RailwayApiServer;

/**
 * PNR status from the search screen as MainActivity opens it: the status of a booking, the saved
 * list (reopen, delete), an empty PNR and an unknown one.
 */
@RunWith(RobolectricTestRunner.class)
public class PnrStatusActivityTest {

    /**
     * Kept as a controller so backToSearch can pause and resume the search screen around a
     * returned result.
     */
    private ActivityController<PnrStatusActivity> search;
    /**
     * The last status intent; backToSearch passes it back as the request that the result answers.
     */
    private Intent statusIntent;

    @Before
    public void openSearch() {
        RailwayApiServer.start();
        search = tile(PnrStatusActivity.class, "PNR Status", "#FFFFA200");
    }

    /** Every text under the view, in layout order, joined by "|". */
    private static String texts(View view) {
        return String.join("|", Screen.texts(view));
    }

    /** Starts the status screen the search screen asked for, and waits for the server's answer. */
    private Activity openStatus(String pnr) {
        statusIntent = started(search.get(), PnrStatus2Activity.class);
        assertEquals(pnr, statusIntent.getStringExtra("pnr"));
        Activity status = open(PnrStatus2Activity.class, statusIntent);
        // A valid PNR ends on the content view and an unknown one on the retry view, so the wait
        // accepts either.
        Await.until(() -> status.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE
                || status.findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE);
        return status;
    }

    private void backToSearch(Activity status) {
        status.onBackPressed();
        search.pause();
        // Back press leaves a result on the status screen; handing it to the paused search screen
        // and resuming stands in for a real return.
        shadowOf(search.get()).receiveResult(statusIntent, shadowOf(status).getResultCode(), shadowOf(status).getResultIntent());
        search.resume();
    }

    @Test
    public void bookingStatusIsShownSavedReopenedAndDeleted() {
        Activity activity = search.get();
        assertEquals("PNR Status", text(activity, R.id.tv_toolbar));
        View saved = activity.findViewById(R.id.recycler_view_past);
        // The saved list's parent is the block shown or hidden; it starts hidden with nothing
        // saved.
        assertEquals(View.GONE, ((View) saved.getParent()).getVisibility());

        ((TextView) activity.findViewById(R.id.et_pnr_number)).setText("2451234567");
        click(activity, R.id.fab);
        Activity status = openStatus("2451234567");
        View content = status.findViewById(R.id.ll_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        String shown = texts(content);
        // The journey date is matched only by its shape, so the check holds whatever day the
        // server gives.
        assertTrue(shown, shown.matches("12951\\|MUMBAI RAJDHANI EXPRESS\\|3A\\|BCT\\|MUMBAI CENTRAL\\|NDLS\\|NEW DELHI"
                + "\\|\\d\\d-\\d\\d-\\d{4}\\|Chart Not Prepared\\|1\\|CNF/B1/1\\|CNF\\|2\\|CNF/B1/2\\|CNF"));
        assertEquals(2, ((ViewGroup) status.findViewById(R.id.ll_passengers)).getChildCount());

        backToSearch(status);
        assertEquals(View.VISIBLE, ((View) saved.getParent()).getVisibility());
        // After the return the saved row shows the PNR, the boarding station and the destination.
        assertEquals("2451234567|MUMBAI CENTRAL|NEW DELHI", texts(saved));

        // Reopening a saved PNR shows it again and saves it no second time.
        ((ViewGroup) saved).getChildAt(0).performClick();
        status = openStatus("2451234567");
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_content).getVisibility());
        backToSearch(status);
        assertEquals("2451234567|MUMBAI CENTRAL|NEW DELHI", texts(saved));

        ((ViewGroup) saved).getChildAt(0).findViewById(R.id.iv_cross).performClick();
        // The cross deletes the row, hides the block and empties the liveTrainDao table that holds
        // the saved PNRs.
        assertEquals(0, ((ViewGroup) saved).getChildCount());
        assertEquals(View.GONE, ((View) saved.getParent()).getVisibility());
        assertEquals(0, AppController.getInstance().getDatabase().liveTrainDao().getAll().size());
    }

    @Test
    public void emptyPnrIsRefusedOnTheForm() {
        // With no PNR typed, nothing starts and the input layout shows the error text.
        click(search.get(), R.id.fab);
        assertNull(shadowOf(search.get()).getNextStartedActivity());
        assertTrue(texts(search.get().findViewById(R.id.til_pnr)).endsWith("Please enter PNR number"));
    }

    @Test
    public void unknownPnrEndsInRetryAndIsNotSaved() {
        ((TextView) search.get().findViewById(R.id.et_pnr_number)).setText("1111111111");
        click(search.get(), R.id.fab);
        Activity status = openStatus("1111111111");
        View retry = status.findViewById(R.id.ll_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.ll_content).getVisibility());
        // An unknown PNR shows retry, hides the content and toasts the try-again text.
        assertEquals(status.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        // The retry view asks the server again and ends in the retry view again.
        retry.performClick();
        // The click swaps the retry view for the spinner at once; the wait then sees retry again
        // with the spinner hidden.
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.progress).getVisibility());
        Await.shown(retry);
        assertEquals(View.GONE, status.findViewById(R.id.progress).getVisibility());
        // A failed lookup leaves nothing saved.
        assertEquals(0, AppController.getInstance().getDatabase().liveTrainDao().getAll().size());
    }
}
