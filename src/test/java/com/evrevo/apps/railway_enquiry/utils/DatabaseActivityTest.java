/*
 * Runs DatabaseActivity, which fetches a station list from the API server into StationDatabase's
 * STATION table, then reads that table with raw SQL to check the result. rows() gives the names
 * stored under a code, and runImport() starts the activity and waits on Robolectric's captured
 * "station" log lines. One test checks that a first import fills in ST, DHN and GAYA and a second
 * leaves each code with one name. The other blocks /static/ and expects a toast and no new rows.
 */
package com.evrevo.apps.railway_enquiry.utils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.Await;
import com.evrevo.apps.railway_enquiry.Outage;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.database.StationDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.RailwayApiServer;

/**
 * The station-list import, started by an explicit intent as the host would: it adds the server's
 * stations that the shipped list lacks, and a second run adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseActivityTest {

    /**
     * Gives an empty string when the code has no row. Several rows are joined with commas, so a
     * duplicate insert would show as "SURAT,SURAT" and fail the asserts.
     */
    private static String rows(String code) {
        try (Cursor cursor = StationDatabase.getInstance().getReadableDatabase().rawQuery(
                "SELECT STATION_NAME FROM STATION WHERE STATION_CODE = ?", new String[]{code})) {
            StringBuilder names = new StringBuilder();
            while (cursor.moveToNext()) {
                names.append(names.length() == 0 ? "" : ",").append(cursor.getString(0));
            }
            return names.toString();
        }
    }

    /**
     * logged is the number of "station" lines already captured. Because all lines of a run come
     * from one callback, once the count passes logged the whole run's lines are there.
     */
    private static void runImport(int logged) {
        Robolectric.buildActivity(DatabaseActivity.class,
                new Intent(AppController.getInstance(), DatabaseActivity.class)).setup();
        // The activity logs each station it handles, all in one callback.
        Await.until(() -> ShadowLog.getLogsForTag("station").size() > logged);
    }

    @Test
    public void importAddsMissingStationsOnceOnly() {
        RailwayApiServer.start();
        // Before any import, none of the three codes exist, while NDLS is already in the shipped
        // list.
        assertEquals("", rows("ST") + rows("DHN") + rows("GAYA"));
        assertEquals("NEW DELHI", rows("NDLS"));

        runImport(0);
        int stations = ShadowLog.getLogsForTag("station").size();
        assertEquals("SURAT", rows("ST"));
        assertEquals("DHANBAD JN", rows("DHN"));
        assertEquals("GAYA JN", rows("GAYA"));

        runImport(stations);
        // The second run handles as many stations as the first, shown by the log count doubling,
        // yet each code still reads back a single name.
        assertEquals(2 * stations, ShadowLog.getLogsForTag("station").size());
        assertEquals("SURAT", rows("ST"));
        assertEquals("GAYA JN", rows("GAYA"));
        assertEquals("NEW DELHI", rows("NDLS"));
    }

    @Test
    public void anAnswerWithNoBodyImportsNothingAndAsksToTryAgain() throws Exception {
        try (Outage outage = new Outage("/static/")) {
            Robolectric.buildActivity(DatabaseActivity.class,
                    new Intent(AppController.getInstance(), DatabaseActivity.class)).setup();
            // Waits both for the request to have reached the server and for the toast, so the
            // empty-table check runs after the failed answer was handled.
            Await.until(() -> !outage.asked.isEmpty() && ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Something went wrong. Tap to try again.", ShadowToast.getTextOfLatestToast());
            assertEquals("", rows("ST"));
        }
    }
}
