/*
 * Shows four feature tiles for a single train and routes each tap to a screen. The train number,
 * turned into a string, and the name read in onCreate go along to the live status and route
 * screens. Seat availability and fare receive only a title. A native ad is requested in onCreate
 * and added to adContainer when it loads.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.MainMenuBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The features offered for the train given in "train_no" (an int) and "train_name". Live status
 * and route open their result screens for that train directly; seat availability and fare need
 * stations, class and quota that only their search forms collect, so those forms open.
 */
public class SmartOptionActivity extends AppCompatActivity implements View.OnClickListener {
    private MainMenuBinding binding = null;
    private String trainNo, trainName;
    NativeAd nativeAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_option);
        // The number arrives as an int and is passed on as a string. With no extra it becomes
        // "-1".
        trainNo = String.valueOf(getIntent().getIntExtra("train_no", -1));
        trainName = getIntent().getStringExtra("train_name");

        setSupportActionBar(binding.toolbarLayout.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The train name is the title here, not a feature name.
        binding.toolbarLayout.tvTitle.setText(trainName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.liveTrain.setOnClickListener(this);
        binding.trainRoute.setOnClickListener(this);
        binding.seatAvailability.setOnClickListener(this);
        binding.fareEnquiry.setOnClickListener(this);

        // Only onAdLoaded acts. Errors, clicks and impressions are ignored.
        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(AdError adError) {

            }

            @Override
            public void onAdLoaded() {
                binding.adContainer.addView(NativeAdViewFactory.createNativeAdView(SmartOptionActivity.this, nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120));
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        nativeAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Matched by view id. Any id other than the first three falls to the default branch, which
        // is where the fare tile ends up.
        switch (v.getId()) {
            case R.id.ll_live_train:
                // Today's run, with the extras LiveTrainStatusActivity sends.
                intent = new Intent(this, LiveStatusActivity.class);
                intent.putExtra("train_no", trainNo);
                intent.putExtra("train_name", trainName);
                // Formatted as eight digits, year then month then day, from the device clock in
                // the default time zone. The live status is therefore asked for the current day.
                intent.putExtra("date", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                break;
            case R.id.ll_train_route:
                // The extras TrainRouteActivity sends.
                intent = new Intent(this, TrainRoute2Activity.class);
                intent.putExtra("train_no", trainNo);
                intent.putExtra("train_name", trainName);
                // "name" becomes the title of the next screen.
                intent.putExtra("name", getString(R.string.train_route));
                break;
            case R.id.ll_seat_availability:
                intent = new Intent(this, TrainSeatAvailabilityActivity.class);
                // No train number or name goes along, so that form does not learn which train was
                // chosen here.
                intent.putExtra("name", getString(R.string.seat_availability));
                break;
            default:
                intent = new Intent(this, TrainFareEnquiryActivity.class);
                intent.putExtra("name", getString(R.string.fare_enquiry));
                break;
        }
        // Started plainly, with no result expected.
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
