/*
 * Collects a PNR, rejects a blank entry, and starts PnrStatus2Activity for a result under request
 * code 1. When that screen returns RESULT_OK, a preloaded interstitial is shown if it is ready.
 * onResume rebuilds the past-search list from all LiveTrain rows each time the screen comes
 * forward. A native ad is loaded alongside and inserted into adContainer only after it has loaded.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.PnrAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.PnrSearchBinding;
import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;

import java.util.ArrayList;

/**
 * PNR search form. The PNRs saved by PnrStatus2Activity are listed below it (LiveTrain rows,
 * trainNo holding the PNR); a row or the button opens PnrStatus2Activity with the "pnr" extra.
 */
public class PnrStatusActivity extends AppCompatActivity implements View.OnClickListener {
    public PnrSearchBinding binding = null;
    /**
     * Kept as a field because the listener's onAdLoaded needs this same instance to build the ad
     * view.
     */
    NativeAd nativeAd;
    private InterstitialAd interstitialAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pnr_status);

        setSupportActionBar(binding.toolbarLayout.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getExtras() must be non-null, so this screen expects to be started with extras. A
        // missing "name" gives an empty title.
        binding.toolbarLayout.tvTitle.setText(getIntent().getExtras().getString("name", ""));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.fab.setOnClickListener(this);

        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        // Only onAdLoaded acts. An error leaves adContainer empty, and no new load is attempted.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(AdError adError) {

            }

            @Override
            public void onAdLoaded() {
                binding.adContainer.addView(NativeAdViewFactory.createNativeAdView(PnrStatusActivity.this, nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120));
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        nativeAd.loadAd();

        // Loaded once here so it has time to become ready before the user comes back from the
        // status screen.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1 matches the request code used in onClick. If the ad has not finished loading,
        // nothing is shown and no new load is requested.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        }
    }

    /**
     * Only the fab registers this listener, so the view passed in is not checked.
     */
    @Override
    public void onClick(View v) {
        // Trimmed first, so input of only spaces counts as empty. For example, "  " sets the error
        // and starts nothing.
        String pnr = binding.pnrNumberEdit.getText().toString().trim();
        if (pnr.isEmpty()) {
            binding.pnrInputLayout.setError("Please enter PNR number");
            return;
        }
        // Clears an error left by an earlier empty attempt.
        binding.pnrInputLayout.setError(null);
        Intent intent = new Intent(this, PnrStatus2Activity.class);
        intent.putExtra("pnr", pnr);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a PNR saved by the status screen shows up on return.
        ArrayList<LiveTrain> pnrs = new ArrayList<>(AppController.getInstance().getDatabase().liveTrainDao().getAll());

        // With no saved rows, the block's visibility is left as the layout sets it. When there are
        // rows, each resume sets a fresh layout manager and adapter.
        if (pnrs.size() > 0) {
            binding.pastSearchLayout.mboundView0.setVisibility(View.VISIBLE);
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearchLayout.recyclerView.setAdapter(new PnrAdapter(pnrs, this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
