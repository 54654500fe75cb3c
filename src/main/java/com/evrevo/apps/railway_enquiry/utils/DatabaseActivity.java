/*
 * Fills the local STATION table from the remote station list as soon as this screen is created.
 * The request goes out through RetrofitClient, and its callback turns the Gson body into an
 * org.json object. Each "stations" entry is split into a name and a code, and the name is
 * upper-cased. A row is inserted only if no row with that code exists yet. A failed call or an
 * unusable body shows the retry toast instead.
 */
package com.evrevo.apps.railway_enquiry.utils;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.database.StationDatabase;
import com.evrevo.apps.railway_enquiry.model.StationModel;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonElement;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_database);
        // The request is asynchronous: onCreate returns at once and the import happens later in
        // the callbacks.
        RetrofitClient.getInstance().getTrainmanService().getStationList().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonElement mJObject = response.body();

                Gson mGson = new Gson();
                JSONObject json = null;
                if (mJObject != null)
                    try {
                        // Round-trips through JSON text to move from Gson's tree to org.json;
                        // getAsJsonObject expects the body to be a JSON object.
                        json = new JSONObject(mGson.toJson(mJObject.getAsJsonObject()));
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                // An answer with no body, or one that does not parse, imports nothing.
                if (json == null) {
                    AppUtils.showToast(getString(R.string.try_again));
                    return;
                }
                try {
                    // A missing "stations" key throws JSONException, caught at the end, so nothing
                    // is imported; an error partway stops the loop but keeps rows already
                    // inserted.
                    JSONArray jsonArray = json.getJSONArray("stations");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // each entry is "NAME - CODE"
                        String station = jsonArray.getString(i);
                        // "Abc - XYZ" gives name "Abc" and code "XYZ"; "A - B - C" gives name "A"
                        // and code "BC", joined without a separator; an entry with no separator
                        // leaves the code "" and is skipped.
                        String[] items = station.split(" - ");
                        String stationcode, stationname;
                        if (items.length == 2) {
                            stationname = items[0];
                            stationcode = items[1];
                        } else {
                            stationname = items[0];
                            stationcode = "";
                            for (int j = 1; j < items.length; j++) {
                                stationcode += items[j];
                            }
                        }

                        stationname = stationname.toUpperCase();

                        // Stays false for skipped entries, so the log below shows whether the code
                        // was already stored.
                        Boolean flag = false;


                        // Only entries that yield a non-empty code reach the database.
                        if (stationcode != null && !stationcode.equals(" ") && !stationcode.equals("")) {
                            // Looks the code up first, so running the import again adds only new
                            // codes, and a code repeated in one response keeps its first name.
                            Cursor cursor = StationDatabase.getInstance().getReadableDatabase().query("STATION", new String[]{"STATION_CODE", "STATION_NAME"}, "STATION_CODE=?", new String[]{(stationcode)}, null, null, null);
                            flag = cursor != null && cursor.getCount() > 0;
                            assert cursor != null;
                            cursor.close();

                            if (!flag) {
                                StationModel stationModel = new StationModel(stationname, stationcode);
                                try {
                                    // Bound parameters keep quotes in names from breaking the SQL;
                                    // a failed insert is logged and the loop goes on.
                                    StationDatabase.getInstance().getReadableDatabase().execSQL(
                                            "INSERT INTO STATION(STATION_NAME,STATION_CODE) VALUES(?,?);",
                                            new Object[]{stationModel.stationName, stationModel.stationCode});
                                } catch (SQLException e1) {
                                    Log.e("dbs", e1.getMessage());
                                }
                            }
                        }
                        Log.e("station", stationname + "  '  " + stationcode + " " + flag);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure shows the same toast as an empty or unparsable body.
                AppUtils.showToast(getString(R.string.try_again));
            }
        });

    }
}
