/*
 * Lets the user pick a train from name suggestions and opens its route screen. Picking a
 * suggestion in onItemClick stores the train's number and name. The floating button proceeds only
 * when the field still shows exactly that name; it then saves the pick to the history table if the
 * name is not there yet and starts TrainRoute2Activity with request code 1. When that screen
 * returns RESULT_OK, a preloaded interstitial ad is shown if it is ready. onResume reloads the
 * history list each time, so a train saved on the button press appears on return, and a native ad
 * is loaded into ll_ad at creation.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.annotation.SuppressLint;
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
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainRouteHistoryAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainNumberSearchBinding;
import com.evrevo.apps.railway_enquiry.model.TrainModel;
import com.evrevo.apps.railway_enquiry.room.entity.TrainArrival;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;

public class TrainRouteActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener
{
    public String                    title;
    public TrainNumberSearchBinding binding           = null;
    private String  color;
    /**
     * "-1" means no suggestion has been picked yet.
     */
    private String                           selectedTrainNo    = "-1";
    /**
     * Stays null until a suggestion is picked, which makes the button's equality check fail.
     */
    private String                           selectedTrainName;
    private ArrayList<TrainModel> trainModels        = new ArrayList<>();
    /**
     * onItemClick reads positions from this adapter's trains list, not from trainModels directly.
     */
    private TrainAdapter suggestionAdapter = null;
    private com.google.android.gms.ads.InterstitialAd                mInterstitialAd;
    NativeAd nativeAd;

    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route);

        title = getIntent().getExtras().getString("name", "");
        color = getIntent().getExtras().getString("color", "");

        TrainRouteActivity.this.setSupportActionBar(binding.toolbar.toolbar);

        assert TrainRouteActivity.this.getSupportActionBar() != null;
        TrainRouteActivity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(title);
        TrainRouteActivity.this.getSupportActionBar().setDisplayShowTitleEnabled(false);

        suggestionAdapter = new TrainAdapter(this, trainModels);

        // Suggestions appear after three typed characters.
        binding.etTrainNumber.setThreshold(3);
        binding.etTrainNumber.setAdapter(suggestionAdapter);
        binding.etTrainNumber.setOnItemClickListener(this);
        binding.etTrainNumber.setTypeface(AppUtils.getLightTypeface(this));
        binding.tilTrain.setTypeface(AppUtils.getLightTypeface(this));
        binding.fab.setOnClickListener(this);

        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        // Only onAdLoaded acts; on an error the container stays empty.
        nativeAd.setAdListener(new NativeAdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The ad view is built only once the ad has loaded and is then appended to ll_ad.
                View adView = NativeAdViewFactory.createNativeAdView(TrainRouteActivity.this, TrainRouteActivity.this.nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);
                LinearLayout adContainer = findViewById(R.id.ll_ad);
                adContainer.addView(adView);
            }

            @Override
            public void onError(AdError error) {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onLoggingImpression() {}
        });
        nativeAd.loadAd();

        // Loaded now, but shown only in onActivityResult.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        binding.etTrainNumber.setOnTouchListener(new View.OnTouchListener()
        {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP)
                {
                    // A touch that ends on the right drawable clears the field; getX and getWidth
                    // are both in the field's own coordinates. A missing right drawable would
                    // throw here.
                    if(event.getX() >= binding.etTrainNumber.getWidth() - binding.etTrainNumber.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())
                    {
                        binding.etTrainNumber.getText().clear();
                    }
                }
                // Returning false leaves the normal handling of the touch, such as cursor
                // placement, to the field.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.iv_cross:
                binding.etTrainNumber.getText().clear();
                break;
            case R.id.fab:
                // The trimmed text must equal the picked name exactly. Adding or removing one
                // character after picking shows the error, and with no pick selectedTrainName is
                // null, so equals is false.
                if(binding.etTrainNumber.getText().toString().trim().equals(selectedTrainName))
                {
                    binding.tilTrain.setError(null);

                    // History is keyed by train name here, and a name already present is not
                    // inserted again. The row keeps the train number in stationName and the name
                    // in stationCode.
                    if(AppController.getInstance().getDatabase().trainArrivalDao().getTrainArrivalByStationCode(selectedTrainName) == null)
                    {
                        if(selectedTrainName != null && !selectedTrainNo.equalsIgnoreCase("-1"))
                        {
                            TrainArrival arrival = new TrainArrival();
                            arrival.stationName = String.valueOf(selectedTrainNo);
                            arrival.stationCode = selectedTrainName;
                            AppController.getInstance().getDatabase().trainArrivalDao().insertTrainArrival(arrival);
                        }
                    }

                    // Reached only while the field shows the picked suggestion, so train_no and
                    // train_name are that train's.
                    Intent i = new Intent(TrainRouteActivity.this, TrainRoute2Activity.class);
                    i.putExtra("train_no", selectedTrainNo);
                    i.putExtra("train_name", selectedTrainName);
                    i.putExtra("name", title);
                    // Request code 1 is the one onActivityResult reacts to.
                    startActivityForResult(i, 1);
                }
                else
                {
                    binding.tilTrain.setError(getString(R.string.enter_trains_name_num));
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Moves the cursor to the end of the inserted name.
        binding.etTrainNumber.setText(suggestionAdapter.trains.get(position).trainName);
        binding.etTrainNumber.setSelection(suggestionAdapter.trains.get(position).trainName.length());

        // Both values come from the same list position, which keeps number and name paired.
        selectedTrainNo = suggestionAdapter.trains.get(position).trainNumber;
        selectedTrainName = suggestionAdapter.trains.get(position).trainName;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // TrainRoute2Activity sets RESULT_OK whenever its back handling finishes it, so a loaded
        // ad is shown on that return.
        if(requestCode == 1 && resultCode == RESULT_OK)
        {
            if(mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Copied into a new list and rebuilt on every resume; when the table is empty, the history
        // layout's visibility is left as it is.
        ArrayList<TrainArrival> trainArrivals = new ArrayList<>(AppController.getInstance().getDatabase().trainArrivalDao().getAllTrainArrivals());
        if(trainArrivals.size() > 0)
        {
            binding.pastSearchLayout.mboundView0.setVisibility(View.VISIBLE);

            // Set adapter and add data to the RecyclerView
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(TrainRouteActivity.this));
            TrainRouteHistoryAdapter adapter = new TrainRouteHistoryAdapter(trainArrivals, TrainRouteActivity.this);
            binding.pastSearchLayout.recyclerView.setAdapter(adapter);
        }
    }
}
