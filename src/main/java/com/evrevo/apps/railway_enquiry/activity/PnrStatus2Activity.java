/*
 * Fetches one PNR's status asynchronously and renders it. fetchPnrStatus hides the content and
 * shows progress. The Retrofit callback then either fills the bound PnrModel plus one inflated row
 * per passenger, or falls to showRetry. onRetryClicked starts the same cycle again. A successful
 * answer also records the PNR in the LiveTrain table if no row with that number exists yet.
 * Leaving through back or the home arrow returns RESULT_OK, which the form screen uses as its cue
 * for an interstitial.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.PassengerItemBinding;
import com.evrevo.apps.railway_enquiry.binding.PnrStatusBinding;
import com.evrevo.apps.railway_enquiry.model.pnr_model.PassengersList;
import com.evrevo.apps.railway_enquiry.model.pnr_model.PnrModel;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

/**
 * Shows the status of the PNR given in the "pnr" extra, one row per passenger, and saves the PNR
 * once for the list on PnrStatusActivity.
 */
public class PnrStatus2Activity extends AppCompatActivity {
    private PnrStatusBinding binding = null;
    private String pnr;

    static {
        // Lets AppCompat load vector drawables from resources on older platforms. Being static, it
        // runs once, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pnr_status2);
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(R.string.pnr_status);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Read once in onCreate and reused by every retry. A missing extra leaves it null, and
        // null is still sent to getPnrData.
        pnr = getIntent().getStringExtra("pnr");
        fetchPnrStatus();
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    private void fetchPnrStatus() {
        binding.llContent.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the callbacks may touch views directly.
        RetrofitClient.getInstance().getIndianRailService().getPnrData(pnr).enqueue(new Callback<PnrModel>() {
            @Override
            public void onResponse(Call<PnrModel> call, Response<PnrModel> response) {
                // body() is null for a non-2xx HTTP answer. The dereference below then throws, and
                // the catch turns that into the retry state.
                PnrModel pnrModel = response.body();
                try {
                    // The service reports its own code as a string inside the body, separate from
                    // the HTTP status. Anything other than "200", compared ignoring case, shows
                    // retry.
                    if (pnrModel.getResponceCode().equalsIgnoreCase("200")) {
                        // Saved once per PNR in a LiveTrain row: trainNo holds the PNR, trainName
                        // and date the two stations, as PnrAdapter shows them.
                        if (AppController.getInstance().getDatabase().liveTrainDao().findByTrainNo(pnr) == null) {
                            LiveTrain liveTrain = new LiveTrain();
                            liveTrain.trainNo = pnr;
                            liveTrain.trainName = pnrModel.getFromStation().getName();
                            liveTrain.date = pnrModel.getToStation().getName();
                            AppController.getInstance().getDatabase().liveTrainDao().insert(liveTrain);
                        }

                        binding.setPnr(pnrModel);
                        binding.tvChart.setText(pnrModel.getChartPrepared());
                        // Cleared first, so a retry or a repeated success does not append a second
                        // set of passenger rows.
                        binding.llPassengers.removeAllViews();
                        for (PassengersList passenger : pnrModel.getPassengersList()) {
                            // Inflated with attachToRoot false so the row gets layout params for
                            // this parent, then added explicitly.
                            PassengerItemBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.single_row_passenger_layout, binding.llPassengers, false);
                            row.setPassenger(passenger);
                            binding.llPassengers.addView(row.getRoot());
                        }
                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                    } else {
                        showRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<PnrModel> call, Throwable t) {
                showRetry();
            }
        });
    }

    private void showRetry() {
        binding.progress.setVisibility(View.GONE);
        binding.llContent.setVisibility(View.GONE);
        binding.llRetry.setVisibility(View.VISIBLE);
        AppUtils.showToast(getString(R.string.try_again));
    }

    /**
     * Hides the retry block. fetchPnrStatus then shows progress and keeps the content hidden until
     * the callback decides.
     */
    public void onRetryClicked(View view) {
        binding.llRetry.setVisibility(View.GONE);
        fetchPnrStatus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so it returns the same result as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // PnrStatusActivity started this screen with request code 1 and shows its interstitial
        // only on RESULT_OK, which is always set here. The "key" extra is not read there.
        Intent data = new Intent();
        data.putExtra("key", 1);
        setResult(RESULT_OK, data);
        finish();
    }
}
