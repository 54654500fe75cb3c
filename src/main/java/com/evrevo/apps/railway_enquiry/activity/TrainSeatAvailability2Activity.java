/*
 * Shows seat availability for a train between two stations in one class and quota, starting from a
 * given date. onCreate reads these from the intent extras, removes the dashes from the date and
 * calls the primary service, and a "200" answer is listed as is. Any other code, a null body, an
 * exception or a network failure calls fetchAlternateSeatAvailability. That method rewrites the
 * date as dd-MM-yyyy, asks a second service for JSON and builds availabilityList with one entry
 * for each date found within 30 days. Failures there show the retry panel, and retry starts again
 * from the primary service.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonElement;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.SeatAvailabilityAdapter;
import com.evrevo.apps.railway_enquiry.binding.StationListBinding2;
import com.evrevo.apps.railway_enquiry.model.seat_availability.Availabile;
import com.evrevo.apps.railway_enquiry.model.seat_availability.SeatAvailabilityModel;
import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainSeatAvailability2Activity extends AppCompatActivity
{
    private String                                 name;
    private StationListBinding2                    binding           = null;
    private String                                 trainName;
    private String                                 trainNo           = "-1";
    /**
     * travelClass goes to both services and picks the class in the alternate JSON; classes is sent
     * only to the alternate service; date is rewritten by the alternate path.
     */
    private String sourceStationCode, destStationCode, sourceStationName, destStationName, travelClass, quota, date,classes;
    private ArrayList<RouteModel>     routeModels       = new ArrayList<>();
    private SeatAvailabilityModel seatAvailability=null;
    /**
     * Date for the primary service: yyyy-MM-dd becomes yyyyMMdd.
     */
    private String dateCompact;
    /**
     * Filled by the alternate path and handed to the adapter.
     */
    private ArrayList<Availabile> availabilityList = new ArrayList<>();

    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_seat_availability2);

        name = getIntent().getExtras().getString("name", "");
        trainName = getIntent().getExtras()
                .getString("train_name");
        trainNo = getIntent().getStringExtra("train_no");
        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");

        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");
        travelClass = getIntent().getStringExtra("class");
        quota = getIntent().getStringExtra("quota");
        date = getIntent().getStringExtra("date");
        classes=getIntent().getStringExtra("classes");

        // Dashes are removed only when they are present.
        if(date.contains("-")){
            dateCompact=date.replace("-","");
        }
        this.setSupportActionBar(binding.toolbar.toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(trainName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.tvStationName.setText(sourceStationName + " : " + destStationName);
        binding.tvStationName.setSelected(true);
        binding.tvClass.setText("Class: " + travelClass);

        // The request is only enqueued here; the ad load below does not wait for it.
        fetchSeatAvailability();
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    private void fetchSeatAvailability()
    {
        binding.llContent.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        RetrofitClient.getInstance().getIndianRailService().getTrainSeatAvailabilityData(trainNo, dateCompact, sourceStationCode, destStationCode, travelClass, quota)
                .enqueue(new Callback<SeatAvailabilityModel>()
                {
                    @Override
                    public void onResponse(Call<SeatAvailabilityModel> call, Response<SeatAvailabilityModel> response)
                    {
                        // A null body makes getResponseCode throw, and the catch sends that case
                        // to the alternate service.
                        seatAvailability = response.body();
                        try
                        {
                            if(seatAvailability.getResponseCode().equalsIgnoreCase("200"))
                            {
                                binding.progress.setVisibility(View.GONE);
                                binding.llContent.setVisibility(View.VISIBLE);

                                LinearLayoutManager layoutManager = new LinearLayoutManager(TrainSeatAvailability2Activity.this);
                                binding.recyclerView.setLayoutManager(layoutManager);

                                // The primary answer's own list is shown; availabilityList is not
                                // used on this path.
                                SeatAvailabilityAdapter adapter = new SeatAvailabilityAdapter(seatAvailability.getAvailabile(), TrainSeatAvailability2Activity.this);
                                binding.recyclerView.setAdapter(adapter);
                            }
                            else
                            {
                                fetchAlternateSeatAvailability();
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                            // Keeps the spinner up while the alternate request runs.
                            binding.progress.setVisibility(View.VISIBLE);
                            binding.llContent.setVisibility(View.GONE);
                            fetchAlternateSeatAvailability();
                        }
                    }

                    @Override
                    public void onFailure(Call<SeatAvailabilityModel> call, Throwable t)
                    {
                        fetchAlternateSeatAvailability();
                    }
                });
    }

    /**
     * Second lookup, reached only from the primary path's failures.
     */
    private void fetchAlternateSeatAvailability()
    {
        binding.llContent.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        // saf reads the yyyy-MM-dd extra, and sdf writes the dd-MM-yyyy form that the alternate
        // service and its JSON keys use.
        SimpleDateFormat saf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try
        {
            // Converts the date extra each time, so a retry asks for the same dates again.
            date = sdf.format(saf.parse(getIntent().getStringExtra("date")));
        }
        catch(ParseException e)
        {
            // If the extra does not parse, date keeps its previous value and the request goes
            // ahead with it.
            e.printStackTrace();
        }

        RetrofitClient.getInstance().getTrainmanService().getTrainSeatAvailabilityDataAlternate(String.valueOf(trainNo), sourceStationCode, destStationCode, classes, quota, date, "120", "YOUR_API_KEY")
                .enqueue(new Callback<JsonElement>()
                {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response)
                    {
                        // A null body leaves jsonObject null, which shows the retry panel below.
                        JsonElement object = response.body();
                        com.google.gson.Gson gs = new com.google.gson.Gson();
                        JSONObject jsonObject = null;
                        if(object != null)
                        {
                            try
                            {
                                // The Gson tree is written back to text and parsed with org.json
                                // so the code below can use its getters, which throw JSONException
                                // on a missing key.
                                jsonObject = new JSONObject(gs.toJson(object.getAsJsonObject()));
                            }
                            catch(JSONException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        try
                        {
                            if(jsonObject != null)
                            {
                                // A missing message key throws and reaches the outer catch, which
                                // shows retry.
                                if(jsonObject.getString("message").equalsIgnoreCase("OK"))
                                {
                                    // Content is shown before parsing, so the list is displayed
                                    // even when parsing below stops early.
                                    binding.progress.setVisibility(View.GONE);
                                    binding.llContent.setVisibility(View.VISIBLE);

                                    try
                                    {
                                        JSONObject responseObject = jsonObject.getJSONObject("cached_avl");
                                        // Availability sits under cached_avl, then the train
                                        // number, then the class code.
                                        JSONObject availabilityObject = responseObject.getJSONObject(String.valueOf(trainNo)).getJSONObject(travelClass);

                                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                                        // Covers 30 consecutive days from the requested one: i = 0
                                        // is the requested date and i = 1 the next day, and
                                        // Calendar carries month and year changes.
                                        for(int i = 0; i < 30; i++)
                                        {
                                            Calendar c = Calendar.getInstance();
                                            // Parsed again on each pass and then moved forward by
                                            // i days.
                                            c.setTime(sdf.parse(date));
                                            c.add(Calendar.DATE, i);  // number of days to add
                                            String todayDateStr = sdf.format(c.getTime());
                                            Availabile availabile = new Availabile();
                                            availabile.setDate(todayDateStr);


                                            try
                                            {
                                                // A day with no key, or with an empty array, throws
                                                // and is skipped, so the list holds only the days
                                                // the JSON has; the status is the array's first
                                                // element.
                                                JSONArray array = availabilityObject.getJSONArray(todayDateStr);
                                                availabile.setStatus(array.getString(0));

                                                availabilityList.add(availabile);
                                            }
                                            catch(JSONException e)
                                            {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    catch(JSONException e)
                                    {
                                        // A missing train or class key ends parsing, and whatever
                                        // the list already holds is still bound below.
                                        e.printStackTrace();
                                    }
                                    catch(ParseException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(TrainSeatAvailability2Activity.this);
                                    binding.recyclerView.setLayoutManager(layoutManager);

                                    // Uses the same adapter type as the primary answer.
                                    SeatAvailabilityAdapter adapter = new SeatAvailabilityAdapter(availabilityList, TrainSeatAvailability2Activity.this);
                                    binding.recyclerView.setAdapter(adapter);
                                }
                                else
                                {
                                    binding.progress.setVisibility(View.GONE);
                                    binding.llRetry.setVisibility(View.VISIBLE);
                                    AppUtils.showToast(getString(R.string.try_again));
                                }
                            }
                            else
                            {
                                binding.progress.setVisibility(View.GONE);
                                binding.llRetry.setVisibility(View.VISIBLE);
                                AppUtils.showToast(getString(R.string.try_again));
                            }
                        }
                        catch(JSONException e)
                        {
                            e.printStackTrace();
                            binding.progress.setVisibility(View.GONE);
                            binding.llRetry.setVisibility(View.VISIBLE);
                            AppUtils.showToast(getString(R.string.try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t)
                    {
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                });

    }


    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides retry and starts again with the primary service.
     */
    public void onRetryClicked(View view)
    {
        binding.llRetry.setVisibility(View.GONE);
        fetchSeatAvailability();
    }

    /**
     * Finishes with RESULT_OK and extra key set to 1 for the calling screen.
     */
    @Override
    public void onBackPressed()
    {
            Intent i = new Intent();
            i.putExtra("key", 1);
            setResult(RESULT_OK, i);
            finish();
    }
}
