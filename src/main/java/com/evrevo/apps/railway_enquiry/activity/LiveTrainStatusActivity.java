/*
 * Search screen where the user picks a train from autocomplete suggestions and a date, then opens
 * LiveStatusActivity for that pair. selectedTrainNo stays "-1" until a suggestion is chosen, and
 * every touch release on the field resets it, so typed text alone is never accepted. The date
 * starts as today in yyyy-MM-dd and is sent with the hyphens removed. Each onResume lists past
 * searches from the Pnr table that LiveStatusActivity fills, and an OK result from request 1 shows
 * the interstitial ad if it has loaded.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.RecentTrainAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainSearchBinding;
import com.evrevo.apps.railway_enquiry.model.TrainModel;
import com.evrevo.apps.railway_enquiry.room.entity.Pnr;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LiveTrainStatusActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public TrainSearchBinding binding = null;
    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;
    /**
     * "-1" marks that no suggestion has been chosen. The fab handler rejects the search while the
     * field holds it.
     */
    private String selectedTrainNo = "-1";
    private String trainName;
    private String color;
    NativeAd facebookAd;

    private com.google.android.gms.ads.InterstitialAd interstitialAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick. LiveStatusActivity's
        // back handling returns RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_train_status);
        // The extras bundle must be present, or this throws. Missing keys fall back to "".
        trainName = getIntent().getExtras().getString("name", "");
        color = getIntent().getExtras().getString("color", "");
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(trainName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //setting current date by default
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date());
        binding.etDate.setText(date);

        binding.fab.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);

        // Train Name setup
        trainAdapter = new TrainAdapter(this, trains);
        binding.etTrainNumber.setThreshold(2); //suggestions start from the second character
        binding.etTrainNumber.setAdapter(trainAdapter); //setting the adapter data into the AutoCompleteTextView
        binding.etTrainNumber.setOnItemClickListener(this);

        //fixing typeface
        Typeface typeface = AppUtils.getLightTypeface(this);
        binding.etTrainNumber.setTypeface(typeface);
        binding.tilTrain.setTypeface(typeface);

        // facebook ad
        facebookAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        facebookAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                View adView = NativeAdViewFactory.createNativeAdView(LiveTrainStatusActivity.this,
                        facebookAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);

                LinearLayout view = findViewById(R.id.ll_ad);
                view.addView(adView);
            }

            @Override
            public void onError(AdError adError) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        facebookAd.loadAd();

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        // Returns false so the field still handles the touch itself (focus, cursor and
        // suggestions) after this check.
        binding.etTrainNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the end (right) drawable. If none is set this throws. The tap
                    // counts when its x in the field is within the icon's width of the field's
                    // right edge.
                    if (event.getX() >= (binding.etTrainNumber.getWidth() - binding.etTrainNumber
                            .getCompoundDrawables()[2].getBounds().width())) {
                        // tap on the clear icon
                        binding.etTrainNumber.getText().clear();
                    }
                    // Runs on every touch release, not only on the clear icon, so the user must
                    // pick a suggestion again after touching the field.
                    selectedTrainNo = "-1";
                }
                return false;
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads the clicked item by position from the adapter's trains list. It shows the train
        // name with the cursor at its end and keeps the number for the search.
        binding.etTrainNumber.setText(trainAdapter.trains.get(i).trainName);
        binding.etTrainNumber.setSelection(trainAdapter.trains.get(i).trainName.length());
        selectedTrainNo = trainAdapter.trains.get(i).trainNumber;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                if (selectedTrainNo.equalsIgnoreCase("-1")) {
                    binding.tilTrain.setError(getString(R.string.select_train));
                } else {
                    binding.tilTrain.setError(null);
                    if (binding.etDate.getText().toString().trim().isEmpty()) {
                        AppUtils.showToast(getString(R.string.enter_date));
                    } else {
                        Intent intent = new Intent(this, LiveStatusActivity.class);
                        intent.putExtra("train_no", selectedTrainNo);
                        intent.putExtra("train_name", binding.etTrainNumber.getText().toString().trim());
                        // Removes the hyphens so the date arrives as yyyyMMdd, the form that both
                        // status services in LiveStatusActivity expect.
                        intent.putExtra("date", binding.etDate.getText().toString().trim().replace("-", ""));
                        // Request code 1 is checked in onActivityResult, which shows the
                        // interstitial when the status screen returns.
                        startActivityForResult(intent, 1);
                    }
                }
                break;
            case R.id.et_date:
                AppUtils.showDatePicker(binding.etDate, 4, 1);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // recently searched trains from the database
        ArrayList<Pnr> pnrs = new ArrayList<>(AppController.getInstance().getDatabase().pnrDao().getAll());
        if (pnrs.size() > 0) {
            binding.pastSearch.mboundView0.setVisibility(View.VISIBLE);
            binding.pastSearch.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearch.recyclerView.setAdapter(new RecentTrainAdapter(pnrs, this));
        }
    }
}
