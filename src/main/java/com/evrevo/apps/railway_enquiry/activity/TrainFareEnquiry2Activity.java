/*
 * Shows the fare of one train between two stations for a given age code and quota, using train,
 * station and date details from the starting intent. onCreate reads the extras, strips dashes from
 * the date and calls loadFares, which asks the primary rail service. A code other than 200 or 204,
 * a null body, an exception or a network failure hands over to loadAlternateFares. That call maps
 * the age code to a passenger class, reads one fare per class key from a JSON object, and picks
 * the GN or TQ column according to quota. Its failures show the retry layout, whose handler starts
 * over with loadFares.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonElement;
import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainFareAdapter;
import com.evrevo.apps.railway_enquiry.binding.TrainInfoBinding;
import com.evrevo.apps.railway_enquiry.model.train_fare.Fare;
import com.evrevo.apps.railway_enquiry.model.train_fare.TrainFare;
import com.evrevo.apps.railway_enquiry.retrofit.AllService;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainFareEnquiry2Activity extends AppCompatActivity {

    /**
     * onCreate replaces this from the train_no extra, and it is passed as a String to both
     * services.
     */
    private String trainNumber = "-1";
    private String date;
    private String sourceStationCode, destStationCode;
    private String sourceStationName, destStationName;
    /**
     * Holds the last primary response body, which may be null.
     */
    private TrainFare fareData = null;
    /**
     * Filled only by loadAlternateFares and cleared at the start of each parse.
     */
    ArrayList<Fare> fares = new ArrayList<>();
    private TrainInfoBinding binding = null;
    /**
     * age is one of the codes mapped in loadAlternateFares; quota picks the fare column there and
     * is shown in quotaText.
     */
    private String age, quota;
    private String trainName;
    private String pageTitle;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    /**
     * Shows the spinner and leaves it visible during the fallback; loadAlternateFares shows it
     * again and hides it on every exit.
     */
    private void loadFares() {

        binding.progress.setVisibility(View.VISIBLE);

        RetrofitClient.getInstance().getIndianRailService().getTrainFareEnquiryData(trainNumber, date, sourceStationCode, destStationCode, age, quota).enqueue(new Callback<TrainFare>() {
            @Override
            public void onResponse(Call<TrainFare> call, Response<TrainFare> response) {
                fareData = response.body();

                try

                {
                    if (fareData != null) {
                        // A 204 is accepted alongside 200 and rendered from the same fields; any
                        // null field it lacks throws and falls back through the catch.
                        if (fareData.getResponseCode().equalsIgnoreCase("204") || fareData.getResponseCode().equalsIgnoreCase("200")) {

                            binding.progress.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.VISIBLE);

                            // Replaces the requested quota shown by onCreate with the code the
                            // service returns.
                            binding.quotaText.setText("Quota - " + fareData.getQuota().getCode());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            RecyclerView.Adapter adapter = new TrainFareAdapter(fareData.getFare(), TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {
                            loadAlternateFares();
                        }

                    } else {
                        loadAlternateFares();

                    }
                } catch (Exception e) {
                    loadAlternateFares();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TrainFare> call, Throwable th) {
                loadAlternateFares();
            }
        });
    }

    /**
     * Used only by loadFares' fallback paths, it builds Fare objects from a keyed JSON object
     * instead of a typed model.
     */
    private void loadAlternateFares() {

        binding.progress.setVisibility(View.VISIBLE);

        // the alternate service expects a passenger class name instead of the age code
        String cls = "ADULT";

        // Each check compares the whole string, and any age other than 10, 20, 60 or 70 keeps
        // ADULT; for example, age "60" sends SCFEMALE.
        if (age.equalsIgnoreCase("10")) {
            cls = "CHILD";
        }
        if (age.equalsIgnoreCase("20")) {
            cls = "ADULT";
        }
        if (age.equalsIgnoreCase("60")) {
            cls = "SCFEMALE";
        }
        if (age.equalsIgnoreCase("70")) {
            cls = "SCMALE";
        }


        // Sends the station codes, the train number and the passenger class; date, age and quota
        // are not passed, so quota is applied while reading the result.
        RetrofitClient.getInstance().getRetrofit().create(AllService.class).getTrainFareEnquiryDataAlternate("YOUR_API_KEY", sourceStationCode, destStationCode, String.valueOf(trainNumber), cls, "50").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                JsonElement jsonObject = response.body();
                JSONObject resultObject = null;
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    if (jsonObject != null) {
                        resultObject = new JSONObject(gson.toJson(jsonObject.getAsJsonObject()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (resultObject != null) {

                    try {
                        // Android's org.json getString coerces a boolean to its text, so both true
                        // and "true" pass this check.
                        if (resultObject.getString("success").equalsIgnoreCase("true")) {

                            // The content is shown before the fare parse, so it stays visible if
                            // the parse below fails and the retry layout appears alongside it.
                            binding.progress.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.VISIBLE);

                            try {

                                // Each key in the fare object becomes one row code, in iterator
                                // order; the value under each key must be an object with GN and TQ
                                // entries.
                                Iterator<String> keys = resultObject.getJSONObject("fare").keys();
                                JSONObject fareObjects = resultObject.getJSONObject("fare");
                                fares.clear();

                                while (keys.hasNext()) {

                                    Fare fare = new Fare();
                                    String key = keys.next();
                                    fare.setCode(key);
                                    JSONObject object = fareObjects.getJSONObject(key);

                                    // Only GN reads the GN column; every other quota, such as TQ,
                                    // reads TQ.
                                    if (quota.equalsIgnoreCase("GN")) {
                                        fare.setFare(object.getString("GN"));
                                    } else {
                                        fare.setFare(object.getString("TQ"));
                                    }

                                    // fares was cleared above, so a repeated alternate load
                                    // replaces the previous list.
                                    fares.add(fare);
                                }

                            } catch (JSONException e) {
                                // Rows parsed before the failing key stay in fares and are still
                                // handed to the adapter below.
                                e.printStackTrace();

                                binding.progress.setVisibility(View.GONE);
                                binding.retryLayout.setVisibility(View.VISIBLE);

                                AppUtils.showToast(getString(R.string.try_again));
                            }

                            // Also runs after a parse failure, so the list shows whatever fares
                            // were collected, next to the retry view.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            RecyclerView.Adapter adapter = new TrainFareAdapter(fares, TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                        } else {

                            // A success flag other than true shows the retry view without touching
                            // the list.
                            binding.progress.setVisibility(View.GONE);
                            binding.retryLayout.setVisibility(View.VISIBLE);

                            AppUtils.showToast(getString(R.string.try_again));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                        binding.progress.setVisibility(View.GONE);
                        binding.retryLayout.setVisibility(View.VISIBLE);

                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } else {

                    // Reached when the body was null or could not be converted to an org.json
                    // object.
                    binding.progress.setVisibility(View.GONE);
                    binding.retryLayout.setVisibility(View.VISIBLE);

                    AppUtils.showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable th) {
                // Network failure here hides the spinner and shows the retry view.
                binding.progress.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);

                AppUtils.showToast(getString(R.string.try_again));

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_fare_enquiry_2);

        // getExtras must not be null here; a missing name defaults to an empty string, which makes
        // the title start with a space.
        pageTitle = getIntent().getExtras().getString("name", "");
        trainName = getIntent().getExtras().getString("train_name");
        trainNumber = getIntent().getStringExtra("train_no");

        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");

        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");

        age = getIntent().getStringExtra("age");
        quota = getIntent().getStringExtra("quota");
        // The date extra must be present, because contains is called on it; dashes are removed so
        // a dash-separated date reaches the primary service as digits only.
        date = getIntent().getStringExtra("date");
        if (date.contains("-")) {
            date = date.replace("-", "");
        }

        setSupportActionBar(binding.toolbarLayout.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.tvTitle.setText(pageTitle + " " + getString(R.string.fare_details));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.trainNameText.setText(trainName);
        binding.stationNameText.setText(sourceStationName + " : " + destStationName);
        binding.stationNameText.setTypeface(AppUtils.getLightTypeface(getApplicationContext()));

        // Shows the requested quota until a successful primary response replaces it.
        binding.quotaText.setText("Quota - " + quota);
        binding.quotaText.setTypeface(AppUtils.getLightTypeface(getApplicationContext()));

        binding.stationNameText.setSelected(true);

        // The content stays hidden until one of the two sources succeeds, while the spinner from
        // loadFares covers the wait.
        binding.contentLayout.setVisibility(View.GONE);

        loadFares();

        final AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home goes through onBackPressed, so both exits return the same result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The caller receives RESULT_OK with key 1, whether or not any fare was loaded.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);

        finish();

    }

    public void onRetryClicked(View view) {
        // Hides the retry layout before reloading, because neither load path hides it on success;
        // the retry starts again from the primary service.
        binding.retryLayout.setVisibility(View.GONE);
        loadFares();
    }
}
