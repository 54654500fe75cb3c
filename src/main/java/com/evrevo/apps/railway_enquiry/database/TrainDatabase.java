/*
 * Searches trains in a prebuilt SQLite asset database through one lazily created shared helper,
 * and turns each matching row into a TrainModel.
 */
package com.evrevo.apps.railway_enquiry.database;

import android.database.Cursor;

import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.model.TrainModel;

import java.util.ArrayList;

public class TrainDatabase extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {

    private static TrainDatabase sInstance;


    private TrainDatabase() {
        // Opens the asset database by file name at schema version 1, with a null cursor factory.
        super(AppController.getInstance().getApplicationContext(), "RailwaysData.db", null, 1);
    }

    public static TrainDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new TrainDatabase();
        }
        return sInstance;
    }

    public final ArrayList<TrainModel> searchTrains(String searchString) {
        ArrayList<TrainModel> list = new ArrayList<>();
        // Only the TrainNameAndNubmer column is searched, as a substring match that returns
        // distinct rows. The column names must match the table's spelling exactly.
        Cursor cursor = getReadableDatabase().query(true, "TrainDetails", new String[]{"TrainNumber", "TrainNameAndNubmer"}, "TrainNameAndNubmer LIKE ?", new String[]{"%" + searchString + "%"}, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String trainName = cursor.getString(cursor.getColumnIndex("TrainNameAndNubmer"));
            String trainNumber = cursor.getString(cursor.getColumnIndex("TrainNumber"));
            // TrainModel takes the name first and the number second, the reverse of the projection
            // order.
            TrainModel model = new TrainModel(trainName, trainNumber);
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
