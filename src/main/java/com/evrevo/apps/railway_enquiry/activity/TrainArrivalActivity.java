/*
 * Lets the user pick one station through a suggestion field and a two or four hour window, then
 * opens the arrival results screen for it. The item listener stores the picked station's code and
 * name, and onClick checks the field text against that name before starting. The results screen is
 * started for a result, and an OK return shows an AdMob interstitial that was loaded in onCreate.
 * A Facebook native ad is appended below when it loads. Each resume reloads the rows from the
 * route DAO's getAllTrainStations into a past-search list.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.RecentArrivalAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.StationSearchBinding;
import com.evrevo.apps.railway_enquiry.model.StationModel;

import java.util.ArrayList;

public class TrainArrivalActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        // Lets vector drawables be loaded from resources through AppCompat; it is set once when
        // the class loads, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public StationSearchBinding binding = null;
    String stationCode;
    String selectedStationName;
    private String title;
    private InterstitialAd interstitialAd;
    com.evrevo.apps.railway_enquiry.adapter.StationAdapter stationAdapter = null;
    private ArrayList<StationModel> stations = new ArrayList<>();

    NativeAd facebookAd;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the search started in onClick; the interstitial shows only if it
        // has finished loading by the time that screen returns OK.
        if (requestCode == 1 && resultCode == RESULT_OK && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.fab) {
            return;
        }
        // The picked stationCode counts only while the field still shows the picked station's name.
        if (!this.binding.acStation.getText().toString().trim().equals(this.selectedStationName)) {
            this.binding.sourceInputLayout.setError(this.getString(R.string.enter_valid_station));
            return;
        }
        Intent intent = new Intent(this, TrainArrivalActivity2.class);
        intent.putExtra("station_code", this.stationCode);
        intent.putExtra("station_name", this.binding.acStation.getText().toString().trim());
        // radio1 selects a two hour window; any other state, including neither button checked,
        // sends four.
        intent.putExtra("hours",
                this.binding.radio1.isChecked() ? "2" :
                        "4");
        // Started for a result with code 1 so that onActivityResult can react when it returns.
        this.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_train_arrival);
        // getExtras() is dereferenced directly, so this screen must be started with at least one
        // extra; a missing "name" falls back to an empty title.
        this.title = this.getIntent().getExtras().getString("name", "");
        this.setSupportActionBar(this.binding.toolbarLayout.toolbar);
        assert this.getSupportActionBar() != null;
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.toolbarLayout.tvTitle.setText(this.title);
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.stationAdapter = new com.evrevo.apps.railway_enquiry.adapter.StationAdapter(this, this.stations);
        this.binding.acStation.setThreshold(3);
        this.binding.acStation.setAdapter(this.stationAdapter);
        this.binding.acStation.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TrainArrivalActivity.this.binding.acStation.setText(TrainArrivalActivity.this.stationAdapter.stations.get(i).stationName);
                TrainArrivalActivity.this.binding.acStation.setSelection(TrainArrivalActivity.this.stationAdapter.stations.get(i).stationName.length());
                // Code and name are stored together; onClick accepts stationCode only while the
                // field text equals selectedStationName.
                TrainArrivalActivity.this.stationCode = TrainArrivalActivity.this.stationAdapter.stations.get(i).stationCode;
                TrainArrivalActivity.this.selectedStationName = TrainArrivalActivity.this.stationAdapter.stations.get(i).stationName;
            }
        });
        this.binding.acStation.setTypeface(com.evrevo.apps.railway_enquiry.utils.AppUtils.getLightTypeface(this));
        this.binding.sourceInputLayout.setTypeface(com.evrevo.apps.railway_enquiry.utils.AppUtils.getLightTypeface(this));

        this.facebookAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        facebookAd.setAdListener(new NativeAdListener() {
            @Override
            public final void onError(AdError adError) {
            }

            @Override
            public final void onAdLoaded() {
                // The SDK builds a ready-made ad view of its 120 height and it is appended to
                // ll_ad; on error nothing is added.
                View adView = NativeAdViewFactory.createNativeAdView(TrainArrivalActivity.this, facebookAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);
                ((LinearLayout) TrainArrivalActivity.this.findViewById(R.id.ll_ad)).addView(adView);
            }

            @Override
            public final void onAdClicked() {

            }

            @Override
            public final void onLoggingImpression() {

            }
        });
        facebookAd.loadAd();

        // Loaded up front so it can be ready by the time a results screen returns; it is shown
        // only from onActivityResult.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Tapping the drawable at the end of the field clears its text.
        this.binding.acStation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Padding is not counted here: with width 600 and a 48 wide drawable, any release
                // at x of 552 or more clears the field.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && motionEvent.getX() >= (binding.acStation.getWidth() - binding.acStation.getCompoundDrawables()[2].getBounds().width())) {
                    // stationCode is kept after clearing, but a search refuses it until a new
                    // pick is made.
                    binding.acStation.getText().clear();
                }
                // Returning false leaves the event to the field, so the release is still handled
                // as a normal touch after clearing.
                return false;
            }
        });
        this.binding.fab.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queried on every resume, so the list reflects the database each time the screen comes
        // back; a new adapter is built from a copy of the rows.
        ArrayList list = new ArrayList<>(AppController.getInstance().getDatabase().routeDao().getAllTrainStations());
        // An empty result changes nothing, so the section keeps the visibility and adapter it had
        // from the layout or an earlier resume.
        if (list.size() > 0) {
            this.binding.pastSearchLayout.mboundView0.setVisibility(View.VISIBLE);
            this.binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            RecentArrivalAdapter adapter = new RecentArrivalAdapter(list, this);
            this.binding.pastSearchLayout.recyclerView.setAdapter(adapter);
        }
    }
}
