/*
 * Collects either a source and destination station pair or a single train through three suggestion
 * fields, and opens the matching search screen when the floating button is pressed. Each field's
 * item listener stores the picked suggestion's name with its code or number. onClick treats a
 * field as valid only while its text still equals that stored name. A valid station pair wins over
 * a valid train, and when neither is valid errors are shown and nothing starts. One native ad is
 * also loaded into a container that is hidden if loading fails.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.StationAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.binding.NativeAdBinding;
import com.evrevo.apps.railway_enquiry.binding.TrainSearchBinding2;
import com.evrevo.apps.railway_enquiry.model.StationModel;
import com.evrevo.apps.railway_enquiry.model.TrainModel;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * sourceName, destName and trainName stay null until a suggestion is picked, so a press before any
 * pick never matches them and falls to the error path.
 */
public class SmartSearchActivity extends AppCompatActivity implements View.OnClickListener {

    TrainSearchBinding2 binding = null;
    StationAdapter sourceAdapter = null;
    StationAdapter destAdapter = null;
    TrainAdapter trainAdapter = null;
    /**
     * Both codes start empty and so compare equal, but this sends nothing because the null names
     * already fail the name checks.
     */
    String sourceCode = "";
    String destCode = "";
    String sourceName;
    String destName;
    private ArrayList<StationModel> sourceStations = new ArrayList<>();
    private ArrayList<StationModel> destStations = new ArrayList<>();
    private ArrayList<TrainModel> trains = new ArrayList<>();
    String trainName;
    /**
     * Holds -1 until a train is picked; it is sent only when trainName matches, which needs a
     * pick, so -1 never leaves this screen.
     */
    int trainNumber = -1;

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.fab) {
            return;
        }
        boolean stationsPicked, trainPicked;
        // stationsPicked ends up true only when both station fields still show their picked names
        // and the two picked codes differ; each failed check just clears it.
        stationsPicked = binding.acSource.getText().toString().trim().equals(sourceName);
        if (stationsPicked) {
            binding.tilSource.setError(null);
        }

        if (!binding.acDestination.getText().toString().trim().equals(destName)) {
            stationsPicked = false;
        } else {
            binding.tilDestination.setError(null);
        }
        // Codes come only from suggestion picks; two picks of the same station compare equal,
        // which blocks the station route.
        if (sourceCode.equalsIgnoreCase(destCode)) {
            stationsPicked = false;
        }
        // A train counts as chosen only while the field still shows the picked suggestion's name.
        trainPicked = binding.acTrain.getText().toString().trim().equals(trainName);
        if (trainPicked) {
            binding.tilTrain.setError(null);
        }
        Intent it;
        // The station route is checked first, so when both the pair and a train are valid the pair
        // is used and the train field's error is cleared.
        if (stationsPicked) {
            binding.tilTrain.setError(null);
            it = new Intent(this, TrainBetweenStationActivity2.class);

            it.putExtra("source_station_code", sourceCode);
            it.putExtra("dest_station_code", destCode);
            // Today's date in the device's default time zone with dashes stripped gives eight
            // digits in year, month, day order; alternate_date below carries the same day with its
            // dashes kept.
            it.putExtra("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()).replace("-", ""));
            // The names sent are the trimmed field text, which the checks above have matched to
            // sourceName and destName.
            it.putExtra("source_station_name", binding.acSource.getText().toString().trim());
            it.putExtra("dest_station_name", binding.acDestination.getText().toString().trim());
            it.putExtra("alternate_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            it.putExtra("is_smart",true);
        } else {
            if (trainPicked) {
                binding.tilSource.setError(null);
                binding.tilDestination.setError(null);
                it = new Intent(this, SmartOptionActivity.class);
                // Sent as an int, parsed when the train suggestion was picked.
                it.putExtra("train_no", trainNumber);
                it.putExtra("train_name", trainName);
            } else {
                // Errors are set only on this path, where neither route is usable, and every field
                // that is empty or not a picked suggestion is flagged at once. A station pair with
                // equal codes is flagged on the destination.
                if (!binding.acSource.getText().toString().trim().equals(sourceName)) {
                    binding.tilSource.setError(getString(R.string.source_status_empty));
                }
                if (!binding.acDestination.getText().toString().trim().equals(destName)) {
                    binding.tilDestination.setError(getString(R.string.dest_station_empty));
                } else if (sourceCode.equalsIgnoreCase(destCode)) {
                    binding.tilDestination.setError("Source and destination can't be same");
                }
                if (!binding.acTrain.getText().toString().trim().equals(trainName)) {
                    binding.tilTrain.setError(getString(R.string.enter_train_name_or_num));
                }
                // Returning here skips startActivity, so the screen stays open with its errors
                // showing.
                return;
            }
        }
        startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and sets it as content, and every view below is reached
        // through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_search);
        setSupportActionBar(this.binding.toolbarLayout.toolbar);
        // An assert has no effect unless assertions are enabled, so it does not stop a null action
        // bar from reaching the next line.
        assert this.getSupportActionBar() != null;
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.binding.toolbarLayout.tvTitle.setText(getString(R.string.smart_search));
        // The title is shown in the toolbar's own text view instead of the action bar's default
        // title.
        this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.sourceAdapter = new StationAdapter(this, this.sourceStations);
        // Suggestions appear only after three characters are typed.
        this.binding.acSource.setThreshold(3);
        this.binding.acSource.setAdapter(this.sourceAdapter);
        this.binding.acSource.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the picked item from the adapter's stations list at the clicked position,
                // writes its name into the field and moves the caret to the end.
                SmartSearchActivity.this.binding.acSource.setText(SmartSearchActivity.this.sourceAdapter.stations.get(i).stationName);
                SmartSearchActivity.this.binding.acSource.setSelection(SmartSearchActivity.this.sourceAdapter.stations.get(i).stationName.length());
                // Code and name are stored together; onClick compares the field text against
                // sourceName to decide whether sourceCode still applies.
                SmartSearchActivity.this.sourceCode = SmartSearchActivity.this.sourceAdapter.stations.get(i).stationCode;
                SmartSearchActivity.this.sourceName = SmartSearchActivity.this.sourceAdapter.stations.get(i).stationName;
            }
        });
        this.binding.acSource.setTypeface(AppUtils.getLightTypeface(this));
        this.binding.tilSource.setTypeface(AppUtils.getLightTypeface(this));
        this.destAdapter = new StationAdapter(this, this.destStations);
        this.binding.acDestination.setThreshold(3);
        this.binding.acDestination.setAdapter(this.destAdapter);
        this.binding.acDestination.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SmartSearchActivity.this.binding.acDestination.setText(SmartSearchActivity.this.destAdapter.stations.get(i).stationName);
                SmartSearchActivity.this.binding.acDestination.setSelection(SmartSearchActivity.this.destAdapter.stations.get(i).stationName.length());
                SmartSearchActivity.this.destCode = SmartSearchActivity.this.destAdapter.stations.get(i).stationCode;
                SmartSearchActivity.this.destName = SmartSearchActivity.this.destAdapter.stations.get(i).stationName;
            }
        });
        this.binding.acDestination.setTypeface(AppUtils.getLightTypeface(this));
        this.binding.tilDestination.setTypeface(AppUtils.getLightTypeface(this));

        this.trainAdapter = new TrainAdapter(this, this.trains);
        this.binding.acTrain.setThreshold(3);
        this.binding.acTrain.setAdapter(this.trainAdapter);
        this.binding.acTrain.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SmartSearchActivity.this.binding.acTrain.setText(SmartSearchActivity.this.trainAdapter.trains.get(i).trainName);
                SmartSearchActivity.this.binding.acTrain.setSelection(SmartSearchActivity.this.trainAdapter.trains.get(i).trainName.length());
                // The number string is parsed before the name is stored, so trainName is only ever
                // set once trainNumber holds the picked value.
                SmartSearchActivity.this.trainNumber = Integer.parseInt(SmartSearchActivity.this.trainAdapter.trains.get(i).trainNumber);
                SmartSearchActivity.this.trainName = SmartSearchActivity.this.trainAdapter.trains.get(i).trainName;
            }
        });
        this.binding.acTrain.setTypeface(AppUtils.getLightTypeface(this));
        this.binding.tilTrain.setTypeface(AppUtils.getLightTypeface(this));
        // The ad row is inflated without a parent and added to adContainer at once, so it is in
        // the layout before the ad arrives and is filled in by onAdLoaded.
        final NativeAdBinding nativeAdBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.single_row_ads, null, false);
        this.binding.adContainer.addView(nativeAdBinding.root);
        final NativeAd nativeAd = new NativeAd(this, this.getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public final void onAdLoaded() {
                Log.e("AD_DEBUG", "onAdLoaded");
                Log.e("ADS", nativeAd.getAdBody() + "\n" + nativeAd.getAdCallToAction() + "\n" + nativeAd.getAdSocialContext() + "\n" + nativeAd.getAdSubtitle() + "\n" + nativeAd.getAdTitle());
                nativeAdBinding.tvSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBinding.btnCallToAction.setText(nativeAd.getAdCallToAction());
                nativeAdBinding.tvTitle.setText(nativeAd.getAdTitle());
                nativeAdBinding.tvBody.setText(nativeAd.getAdBody());
                NativeAd.loadImageInto(nativeAd.getAdIcon(), nativeAdBinding.ivIcon);
                nativeAdBinding.mediaView.setNativeAd(nativeAd);
                AdChoicesView adChoicesView = new AdChoicesView(SmartSearchActivity.this, nativeAd);
                // Inserted at index 0, so the ad choices view becomes the row's first child.
                nativeAdBinding.root.addView(adChoicesView, 0);
                // Hands the whole row to the ad SDK so taps on it are handled as ad interactions.
                nativeAd.registerViewForInteraction(nativeAdBinding.root);
            }

            @Override
            public final void onError(AdError adError) {
                Log.e("AD_DEBUG", "onError " + adError.getErrorMessage());
                // On failure the whole container is hidden, so no empty ad row stays on screen.
                SmartSearchActivity.this.binding.adContainer.setVisibility(View.GONE);

            }

            @Override
            public final void onAdClicked() {
                Log.e("AD_DEBUG", "onAdClicked");
            }

            @Override
            public final void onLoggingImpression() {
                Log.e("AD_DEBUG", "onLoggingImpression");
            }
        });
        nativeAd.loadAd();

        // Tapping the drawable at the end of a field clears its text.
        this.binding.acSource.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // The clear hit test assumes every field has an end drawable at index 2; a field
                // without one throws a NullPointerException here. The touch X and the width are
                // both in the field's own coordinates.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && motionEvent.getX() - binding.acSource.getPaddingRight() >= (binding.acSource.getWidth() - binding.acSource.getCompoundDrawables()[2].getBounds().width() + binding.acSource.getPaddingRight())) {
                    // The test reduces to x >= width - drawableWidth + 2 * paddingRight; with
                    // width 600, drawable 48 and padding 16 it fires for x of 584 or more.
                    // Clearing leaves sourceCode and sourceName set, but onClick then sees a
                    // mismatch until a new pick is made.
                    binding.acSource.setText("");
                    // Returning true consumes the release, so the field does not also treat it as
                    // a tap.
                    return true;
                }
                return false;
            }
        });

        this.binding.acDestination.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Same hit test as the source field, applied to the destination field.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && motionEvent.getX() - binding.acDestination.getPaddingRight() >= (binding.acDestination.getWidth() - binding.acDestination.getCompoundDrawables()[2].getBounds().width() + binding.acDestination.getPaddingRight())) {
                    binding.acDestination.setText("");
                    return true;
                }
                return false;
            }
        });

        this.binding.acTrain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Same hit test again for the train field; clearing it leaves trainNumber and
                // trainName stored but unmatched.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        && motionEvent.getX() - binding.acTrain.getPaddingRight() >= (binding.acTrain.getWidth() - binding.acTrain.getCompoundDrawables()[2].getBounds().width() + binding.acTrain.getPaddingRight())) {
                    binding.acTrain.setText("");
                    return true;
                }
                return false;
            }
        });
        this.binding.fab.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Up in the toolbar acts like back; the item is still passed to the superclass
            // afterwards.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
