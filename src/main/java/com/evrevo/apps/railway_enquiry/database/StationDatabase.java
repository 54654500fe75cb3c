/*
 * Looks up stations in a prebuilt SQLite asset database through one shared helper instance.
 * getInstance builds the helper on its first call from the application context held by
 * AppController and returns that same object afterwards. searchStations queries the database and
 * turns each row into a StationModel.
 */
package com.evrevo.apps.railway_enquiry.database;

import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.model.StationModel;

import java.util.ArrayList;

public class StationDatabase extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {

    private static StationDatabase sInstance;

    private StationDatabase() {
        super(AppController.getInstance().getApplicationContext(), "StationData.db", null, 1);
    }


    public static StationDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new StationDatabase();
        }
        return sInstance;
    }

    public final ArrayList<StationModel> searchStations(String searchString) {
        ArrayList<StationModel> list = new ArrayList<>();
        // Matches distinct rows whose name or code contains the search text anywhere. A % or _
        // inside the text acts as a LIKE wildcard.
        Cursor cursor = getReadableDatabase().query(true, "STATION", new String[]{"STATION_NAME", "STATION_CODE"}, "STATION_NAME LIKE ? OR STATION_CODE LIKE ?", new String[]{"%" + searchString + "%", "%" + searchString + "%"}, null, null, null, null);
        // On an empty result moveToFirst finds no row and isAfterLast is already true, so the loop
        // is skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String stationName = cursor.getString(cursor.getColumnIndex("STATION_NAME"));
            String stationCode = cursor.getString(cursor.getColumnIndex("STATION_CODE"));
            StationModel model = new StationModel(stationName, stationCode);
            list.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }


    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
