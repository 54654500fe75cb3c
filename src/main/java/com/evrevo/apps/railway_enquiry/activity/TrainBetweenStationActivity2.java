/*
 * Shows the trains that run between two stations named in the starting intent, and opens a detail
 * screen when one is tapped. onCreate reads the station codes, names and dates, then loadTrains
 * queries the primary rail service. A non-200 code, a null body, an exception or a network failure
 * falls through to loadAlternateTrains, which fetches a second list and keeps only trains whose
 * day flags include the requested date's weekday. Each source sets usingAlternate, and
 * onPositionChanged reads that flag to index the same list the adapter shows. Back and home both
 * return RESULT_OK with key 1 to the caller.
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
import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainListAdapter;
import com.evrevo.apps.railway_enquiry.binding.TrainTextBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.train_between_station.From;
import com.evrevo.apps.railway_enquiry.model.train_between_station.To;
import com.evrevo.apps.railway_enquiry.model.train_between_station.TrainBetweenModel;
import com.evrevo.apps.railway_enquiry.model.train_between_station.Trains;
import com.evrevo.apps.railway_enquiry.retrofit.AllService;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both load paths register this activity as the adapter's listener, so row taps come back through
 * onPositionChanged.
 */
public class TrainBetweenStationActivity2 extends AppCompatActivity implements OnPositionChangedListener {

    private TrainTextBinding binding = null;
    /**
     * date must be in yyyyMMdd form because runsOnDate parses it with that pattern, and it is also
     * the date sent to the primary service; alternateDate is only ever displayed.
     */
    private String sourceStationCode, destStationCode, date, alternateDate;
    private String sourceStationName, destStationName;
    /**
     * Each primary response body replaces this model, and that body may be null; the list inside
     * it is read only while usingAlternate is false.
     */
    private TrainBetweenModel trainBetweenModel = new TrainBetweenModel();

    /**
     * Filled only by loadAlternateTrains and cleared when a trains array is read, so each
     * successful alternate load replaces the earlier rows.
     */
    ArrayList<Trains> alternateTrains = new ArrayList<>();
    /**
     * Set to true once an alternate response arrives and back to false after a primary response
     * with trains; onPositionChanged uses it to choose which list a position refers to.
     */
    private boolean usingAlternate = false;

    static {
        // Lets AppCompat inflate vector drawable resources used in layouts on older platform
        // versions; it is set once, when the class loads.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // days holds one 'Y'/'N' flag per weekday, starting with Sunday
    private boolean runsOnDate(String days) {

        // If the date field does not match this pattern, parsing fails and the method returns
        // false, so the train is left out of the alternate list.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cl = Calendar.getInstance();

        char d = '-';

        try {
            cl.setTime(sdf.parse(date));
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the
            // flag index; a Tuesday gives 3, which reads index 2.
            Integer day = cl.get(Calendar.DAY_OF_WEEK);
            d = days.toCharArray()[day - 1];

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }


        // Only an uppercase Y counts as running; any other character, including a lowercase y or
        // the '-' default, means the train does not run that day.
        if (d == 'Y') {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queries the primary service and shows its trains; every failure path hands over to
     * loadAlternateTrains, which shows the spinner again and hides it when its own call ends.
     */
    private void loadTrains() {

        binding.progress.setVisibility(View.VISIBLE);
        // Hiding the retry row matters when onRetryClicked starts a new request, so the row does
        // not stay visible during the reload.
        binding.llRetry.setVisibility(View.GONE);

        RetrofitClient.getInstance().getIndianRailService().getTrainsBetweenStation(sourceStationCode, destStationCode, date).enqueue(new Callback<TrainBetweenModel>() {
            @Override
            public void onResponse(Call<TrainBetweenModel> call, Response<TrainBetweenModel> response) {
                trainBetweenModel = response.body();

                try

                {
                    if (trainBetweenModel != null) {
                        // The code is compared as text, so only "200" counts; a null code throws
                        // and lands in the catch below, which also falls back.
                        if (trainBetweenModel.getResponseCode().equalsIgnoreCase("200")) {

                            // An empty list counts as a valid answer: it shows the no-train view
                            // and does not try the alternate source.
                            if (trainBetweenModel.getTrains().size() > 0) {

                                LinearLayoutManager layoutManager = new LinearLayoutManager(TrainBetweenStationActivity2.this);
                                binding.recyclerView.setLayoutManager(layoutManager);
                                TrainListAdapter adapter = new TrainListAdapter(trainBetweenModel.getTrains(), TrainBetweenStationActivity2.this);

                                adapter.listener = TrainBetweenStationActivity2.this;
                                binding.recyclerView.setAdapter(adapter);
                                // Reset so that taps index the primary list the adapter was just
                                // built from.
                                usingAlternate = false;

                                binding.tvText.setText("Trains between: " + sourceStationName + " → " + destStationName);
                                binding.tvText.setVisibility(View.VISIBLE);

                                // The header shows alternateDate, while the request itself was
                                // made with date.
                                binding.tvTextDate.setText("On Date: " + alternateDate);
                                binding.tvTextDate.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);

                            } else {

                                // Hides both headers and the spinner; the adapter and any list
                                // shown earlier are left in place.
                                binding.tvText.setVisibility(View.GONE);
                                binding.tvTextDate.setVisibility(View.GONE);
                                binding.noTrain.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                            }


                        } else {

                            loadAlternateTrains();
                        }


                    } else {
                        loadAlternateTrains();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadAlternateTrains();
                }
            }

            @Override
            public void onFailure(Call<TrainBetweenModel> call, Throwable th) {
                loadAlternateTrains();
            }
        });
    }

    /**
     * Fetches all trains between the two stations from a second service as raw JSON, converts the
     * body to org.json, and builds Trains objects by hand for the rows that run on date.
     */
    private void loadAlternateTrains() {

        binding.progress.setVisibility(View.VISIBLE);
        binding.llRetry.setVisibility(View.GONE);

        // Only the two station codes are sent, along with fixed "ALL" and "GN" arguments; no date
        // is passed, so the date filter is applied locally by runsOnDate.
        RetrofitClient.getInstance().getRetrofit().create(AllService.class).getTrainsBtwAvailabilityDataAlternate(sourceStationCode, destStationCode, "YOUR_API_KEY", "ALL", "GN").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                JsonElement jsonObject = response.body();
                JSONObject resultObject = null;
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();

                    if (jsonObject != null) {
                        // Gson re-serialises the element and org.json parses that text; the body
                        // has to be a JSON object, because getAsJsonObject rejects arrays and
                        // primitives.
                        resultObject = new JSONObject(gson.toJson(jsonObject.getAsJsonObject()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (resultObject != null) {

                    try {
                        JSONArray trains = resultObject.getJSONArray("trains");

                        if (trains != null) {
                            // Cleared before any rows are added, so a repeated alternate load does
                            // not append to the previous result.
                            alternateTrains.clear();

                            for (int i = 0; i < trains.length(); i++) {
                                Trains train = new Trains();
                                JSONObject trainObject = trains.getJSONObject(i);

                                // doo holds the weekday flags checked by runsOnDate, and rows that
                                // do not run on date are skipped. A missing key throws
                                // JSONException, which ends the loop but keeps the rows added so
                                // far.
                                if (runsOnDate(trainObject.getString("doo"))) {

                                    train.setName(trainObject.getString("tname"));
                                    train.setTrainNumber(trainObject.getString("tcode"));
                                    train.setSourceDepartureTime(trainObject.getString("depart"));
                                    train.setDestinationArrivalTime(trainObject.getString("arrive"));

                                    From from = new From();
                                    from.setName(trainObject.getString("ostation"));
                                    from.setCode(trainObject.getString("ocode"));
                                    train.setFrom(from);

                                    To to = new To();
                                    to.setName(trainObject.getString("dstation"));
                                    to.setCode(trainObject.getString("dcode"));
                                    train.setTo(to);

                                    alternateTrains.add(train);

                                    // The headers are set inside the loop, so they appear only if
                                    // at least one train matches; with no match the list is empty
                                    // and the headers keep their earlier state.
                                    binding.tvText.setText("Trains between: " + sourceStationName + " → " + destStationName);
                                    binding.tvText.setVisibility(View.VISIBLE);

                                    binding.tvTextDate.setText("On Date: " + alternateDate);
                                    binding.tvTextDate.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {

                            binding.progress.setVisibility(View.GONE);
                            binding.llRetry.setVisibility(View.VISIBLE);
                            binding.tvText.setVisibility(View.GONE);
                            binding.tvTextDate.setVisibility(View.GONE);
                            AppUtils.showToast(getString(R.string.try_again));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();

                        binding.tvTextDate.setVisibility(View.GONE);
                        binding.tvText.setVisibility(View.GONE);
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } else {

                    binding.progress.setVisibility(View.GONE);
                    binding.tvTextDate.setVisibility(View.GONE);
                    binding.tvText.setVisibility(View.GONE);
                    binding.llRetry.setVisibility(View.VISIBLE);
                    AppUtils.showToast(getString(R.string.try_again));
                }

                // Reached on every response path, including the error branches above. The list
                // therefore switches to alternateTrains whatever it holds: rows from this call,
                // rows added before a parse error, or the previous result when no trains array was
                // read.
                usingAlternate = true;

                LinearLayoutManager layoutManager = new LinearLayoutManager(TrainBetweenStationActivity2.this);
                binding.recyclerView.setLayoutManager(layoutManager);
                TrainListAdapter adapter = new TrainListAdapter(alternateTrains, TrainBetweenStationActivity2.this);

                adapter.listener = TrainBetweenStationActivity2.this;
                binding.recyclerView.setAdapter(adapter);

                binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable th) {
                // A network failure leaves usingAlternate and the current adapter unchanged, so
                // the rows shown earlier stay tappable.
                binding.progress.setVisibility(View.GONE);
                binding.llRetry.setVisibility(View.VISIBLE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before loadTrains runs, because every callback writes to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trains_between_station2);

        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");
        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");
        // A date extra that does not match yyyyMMdd makes every alternate row fail the runsOnDate
        // check.
        date = getIntent().getStringExtra("date");
        alternateDate = getIntent().getStringExtra("alternate_date");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.toolbar.tvTitle.setText(R.string.train_between_station);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadTrains();

        final AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Routing home through onBackPressed makes the up arrow return the same result as the
            // back key.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositionChanged(int position) {

        Intent intent;

        // Only the presence of is_smart decides the target screen; its value is never read.
        if (getIntent().hasExtra("is_smart")) {

            // Picks the list the adapter was built from, so position refers to the row that was
            // tapped.
            ArrayList<Trains> shownTrains = usingAlternate ? alternateTrains : trainBetweenModel.getTrains();
            intent = new Intent(TrainBetweenStationActivity2.this, SmartOptionActivity.class);
            // The smart screen receives the train number as an Integer, so a number that is not
            // all digits throws NumberFormatException; the route screen below receives it as a
            // String.
            intent.putExtra("train_no", Integer.valueOf(shownTrains.get(position).getTrainNumber()));
            intent.putExtra("train_name", shownTrains.get(position).getName());

        } else {

            if (usingAlternate) {
                intent = new Intent(TrainBetweenStationActivity2.this, TrainRoute2Activity.class);
                intent.putExtra("train_no", alternateTrains.get(position).getTrainNumber());
                intent.putExtra("train_name", alternateTrains.get(position).getName());

            } else {
                intent = new Intent(TrainBetweenStationActivity2.this, TrainRoute2Activity.class);
                intent.putExtra("train_no", trainBetweenModel.getTrains().get(position).getTrainNumber());
                intent.putExtra("train_name", trainBetweenModel.getTrains().get(position).getName());
            }

            // Only the route screen receives a title extra.
            intent.putExtra("name", getString(R.string.train_route));
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // Does not call super; it finishes with RESULT_OK and key 1, for both the back key and
        // home.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);

        finish();

    }

    /**
     * Starts again from the primary service, not the alternate one.
     */
    public void onRetryClicked(View view) {
        loadTrains();
    }
}
