/*
 * Collects a date for the train list screen and starts CancelledTrain2Activity for a result. It
 * sends the typed date twice, once without hyphens and once unchanged. It loads a native ad into
 * the page and preloads an interstitial, which it shows when that screen returns RESULT_OK for
 * request code 1.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.SearchFormBinding;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CancelledTrainActivity extends AppCompatActivity implements View.OnClickListener {

    private SearchFormBinding binding = null;
    private String trainName;
    private String colorCode;
    /**
     * Kept as a field so the load callback can render the same ad instance.
     */
    NativeAd nativeAd;
    /**
     * Loaded in onCreate and shown only from onActivityResult, so it has time to load while the
     * user is on the list screen.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;


    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches startActivityForResult below. The ad shows only if it has
        // finished loading; otherwise nothing happens.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK)
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:

                // A blank date only shows a toast, and no screen opens.
                if (binding.etDate.getText().toString().trim().isEmpty()) {
                    AppUtils.showToast(getString(R.string.enter_date));
                    return;
                }
                Intent intent = new Intent(this, CancelledTrain2Activity.class);
                // Example: a yyyy-MM-dd text loses its two hyphens and becomes eight digits for
                // the primary services.
                intent.putExtra("date", binding.etDate.getText().toString().trim().replace("-", ""));
                intent.putExtra("name", trainName);
                // The unchanged text is kept for the fallback services, which read
                // "original_date".
                intent.putExtra("original_date", binding.etDate.getText().toString().trim());
                startActivityForResult(intent, 1);

                break;

            case R.id.et_date:
                AppUtils.showDatePicker(binding.etDate, 2, 2);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_train);

        // Both extras default to an empty string when their key is absent.
        trainName = getIntent().getExtras().getString("name", "");
        colorCode = getIntent().getExtras().getString("color", "");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(trainName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Pre-fills today's date in the same yyyy-MM-dd pattern the hyphen stripping above
        // expects.
        binding.etDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        binding.fab.setOnClickListener(this);

        binding.etDate.setOnClickListener(this);


        nativeAd = new NativeAd(CancelledTrainActivity.this, getString(R.string.facebook_main_native_ad_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                // Ad loaded callback
                // Render the Native Ad View
                View adView = NativeAdViewFactory.createNativeAdView(CancelledTrainActivity.this, nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_300);

                // Add the Ad view into the ad container.
                LinearLayout nativeAdContainer = findViewById(R.id.ll_ad);
                // The rendered native ad is appended to the ll_ad container only after the load
                // callback runs; a failed load leaves the container unchanged.
                nativeAdContainer.addView(adView);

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
        // Request an ad
        nativeAd.loadAd();

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home triggers the normal back action, then the superclass result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
