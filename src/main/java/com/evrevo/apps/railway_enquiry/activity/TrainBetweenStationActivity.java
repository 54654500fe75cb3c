/*
 * Search form for trains running between two stations. Each station field is an autocomplete box
 * backed by a StationAdapter. Picking a suggestion stores that station's code and name and sets a
 * selected flag, and tapping the field's right-hand icon clears it. The floating button checks
 * both picks and the date, records the route once in the recent-searches table, then opens
 * TrainBetweenStationActivity2 with request code 1. A RESULT_OK reply to that request shows the
 * preloaded interstitial, and onResume rebuilds the list of past searches from the database each
 * time the screen returns.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.StationAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainBetweenStationAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainBetweenStationsBinding;
import com.evrevo.apps.railway_enquiry.model.StationModel;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TrainBetweenStationActivity extends AppCompatActivity implements View.OnClickListener {
	public TrainBetweenStationsBinding binding = null;
	/**
	 * Codes and names are written only by the suggestion click handlers and stay null until a
	 * suggestion is picked.
	 */
	String sourceStationCode, destStationCode, sourceStationName, destStationName;
	StationAdapter sourceAdapter = null, destAdapter = null;
	/**
	 * Start empty and are handed to the adapters; the click handlers look up the picked item by
	 * position in each adapter's stations list, not in these lists.
	 */
	private ArrayList<StationModel> sourceStations = new ArrayList<StationModel>();
	private ArrayList<StationModel> destStations = new ArrayList<StationModel>();
	/**
	 * These flags become true only when a suggestion is picked and false when the field is cleared
	 * with its right-hand icon. Editing the text by hand leaves them unchanged, so the search also
	 * checks that the field still shows the picked name.
	 */
	boolean sourceSelected = false, destSelected = false;
	NativeAd nativeAd;
	private InterstitialAd interstitialAd;
	/**
	 * title comes from the "name" extra, with "" when the extra is absent, and becomes the toolbar
	 * text.
	 */
	private String title, color;

	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_train_between_station);
		title = getIntent().getExtras().getString("name", "");
		color = getIntent().getExtras().getString("color", "");

		// Prefills today's date in yyyy-MM-dd form; onClick relies on the hyphens when it builds
		// the compact date extra.
		binding.dateEdit.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

		setSupportActionBar(binding.toolbarLayout.toolbar);
		assert getSupportActionBar() != null;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		binding.toolbarLayout.tvTitle.setText(title);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		sourceAdapter = new StationAdapter(this, sourceStations);
		// Suggestions appear only after two characters are typed.
		binding.sourceStationEdit.setThreshold(2);
		binding.sourceStationEdit.setAdapter(sourceAdapter);
		binding.sourceStationEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				binding.sourceStationEdit.setText(sourceAdapter.stations.get(position).stationName);
				// Moves the cursor to the end of the inserted name, so further typing appends
				// rather than inserting at the start.
				binding.sourceStationEdit.setSelection(sourceAdapter.stations.get(position).stationName.length());
				sourceStationCode = sourceAdapter.stations.get(position).stationCode;
				sourceStationName = sourceAdapter.stations.get(position).stationName;
				// The code and name are stored together with the flag, so the button check can
				// compare the field text with exactly this name.
				sourceSelected = true;
			}

		});
		binding.sourceStationEdit.setTypeface(AppUtils.getLightTypeface(this));
		binding.sourceInputLayout.setTypeface(AppUtils.getLightTypeface(this));

		destAdapter = new StationAdapter(this, destStations);
		binding.destStationEdit.setThreshold(2);
		binding.destStationEdit.setAdapter(destAdapter);
		binding.destStationEdit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				binding.destStationEdit.setText(destAdapter.stations.get(position).stationName);
				binding.destStationEdit.setSelection(destAdapter.stations.get(position).stationName.length());
				destStationCode = destAdapter.stations.get(position).stationCode;
				destStationName = destAdapter.stations.get(position).stationName;
				destSelected = true;

				// The destination is the last field, so the keyboard is closed once it is picked,
				// uncovering the date field and the button.
				InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.hideSoftInputFromWindow(binding.destStationEdit.getWindowToken(), 0);
			}
		});
		binding.destStationEdit.setTypeface(AppUtils.getLightTypeface(this));
		binding.destInputLayout.setTypeface(AppUtils.getLightTypeface(this));

		binding.fab.setOnClickListener(this);
		binding.dateEdit.setOnClickListener(this);

		nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
		nativeAd.setAdListener(new NativeAdListener() {
			@Override
			public void onError(AdError adError) {

			}

			@Override
			public void onAdLoaded() {
				// Builds a 120-high native ad view and adds it to the ll_ad container only after
				// the ad loads; load errors leave the container empty.
				View adView = NativeAdViewFactory.createNativeAdView(TrainBetweenStationActivity.this, nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);
				LinearLayout adContainer = findViewById(R.id.ll_ad);
				adContainer.addView(adView);
			}

			@Override
			public void onAdClicked() {

			}

			@Override
			public void onLoggingImpression() {

			}
		});
		nativeAd.loadAd();

		// Loaded up front so it is ready to show when TrainBetweenStationActivity2 returns with
		// RESULT_OK.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.admob_inter_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// Tapping the drawable on the right clears the field
		binding.sourceStationEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// getCompoundDrawables returns left, top, right and bottom in that order, so index
				// 2 is the clear icon.
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Compares the touch's X within the field with the drawable's area at the
					// field's right edge, with padding taken into account. Returning false lets the
					// normal text-field touch handling continue.
					if (event.getX() - binding.sourceStationEdit.getPaddingRight() >= (binding.sourceStationEdit.getWidth() - (binding.sourceStationEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) + binding.sourceStationEdit.getPaddingRight())) {
						// Example: a width of 500, right padding of 10 and icon width of 40 give x
						// - 10 >= 500 - 40 + 10, so the field clears for x >= 480.
						binding.sourceStationEdit.setText("");
						sourceSelected = false;
					}
				}
				return false;
			}
		});

		binding.destStationEdit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Same hit test as the source field; clearing also drops destSelected, so the
					// button refuses the search until a new suggestion is picked.
					if (event.getX() - binding.destStationEdit.getPaddingRight() >= (binding.destStationEdit.getWidth() - (binding.destStationEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) + binding.destStationEdit.getPaddingRight())) {
						binding.destStationEdit.setText("");
						destSelected = false;
					}
				}
				return false;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the startActivityForResult call in onClick; any other request or
		// result code leaves the ad unshown.
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				if (interstitialAd.isLoaded())
					interstitialAd.show();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fab: {
				// Both the flag and the trimmed text must match the picked name. Picking "Central"
				// and then typing "Centrall" fails the check, and so does a cleared field.
				if (!sourceSelected || !binding.sourceStationEdit.getText().toString().trim().equals(sourceStationName)) {
					binding.sourceInputLayout.setError("Please select Source Station");
					return;
				} else {
					binding.sourceInputLayout.setError(null);
				}

				if (!destSelected || !binding.destStationEdit.getText().toString().trim().equals(destStationName)) {
					binding.destInputLayout.setError("PLease select Destination Station");
					return;
				} else {
					binding.destInputLayout.setError(null);
				}

				// Codes are compared ignoring case, so the same station chosen in both fields is
				// refused before any search is saved.
				if (sourceStationCode.equalsIgnoreCase(destStationCode)) {
					AppUtils.showToast("Source and destination can't be same");
					return;
				}

				if (binding.dateEdit.getText().toString().trim().isEmpty()) {
					AppUtils.showToast("Please enter date");
					return;
				}

				// The route key is the two codes joined, source first: "AAA" and "BBB" give
				// "AAABBB", so the reverse trip is stored as a separate entry.
				if (AppController.getInstance().getDatabase().recentTrainBetweenDataDao().findByRouteKey((sourceStationCode + destStationCode)) == null) {
					RecentTrainBetweenData recentTrainBetween = new RecentTrainBetweenData(binding.sourceStationEdit.getText().toString().trim(), binding.destStationEdit.getText().toString().trim(), sourceStationCode, destStationCode);
					AppController.getInstance().getDatabase().recentTrainBetweenDataDao().insert(recentTrainBetween);
				}

				Intent intent = new Intent(TrainBetweenStationActivity.this, TrainBetweenStationActivity2.class);
				intent.putExtra("source_station_code", sourceStationCode);
				intent.putExtra("dest_station_code", destStationCode);
				intent.putExtra("source_station_name", sourceStationName);
				intent.putExtra("dest_station_name", destStationName);
				// Trimming and dropping the hyphens turns yyyy-MM-dd into yyyyMMdd for "date",
				// while "alternate_date" carries the field text exactly as shown.
				intent.putExtra("date", binding.dateEdit.getText().toString().trim().replace("-", ""));
				intent.putExtra("alternate_date", binding.dateEdit.getText().toString());
				startActivityForResult(intent, 1);
				break;
			}

			case R.id.et_date: {
				// Opens the app's date picker, which writes the chosen date back into dateEdit.
				AppUtils.showDatePicker(binding.dateEdit, 0, 30);
				break;
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so a route saved just before launching the results screen
		// appears when the user comes back.
		ArrayList<RecentTrainBetweenData> searches = new ArrayList<>(AppController.getInstance().getDatabase().recentTrainBetweenDataDao().getAll());

		// With no saved searches the past-search block keeps the visibility its layout gives it
		// and has no adapter.
		if (searches.size() > 0) {
			binding.pastSearchLayout.mboundView0.setVisibility(View.VISIBLE);
			binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
			binding.pastSearchLayout.recyclerView.setAdapter(new TrainBetweenStationAdapter(searches, this));
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow goes through the same path as the back key.
		if (item.getItemId() == android.R.id.home)
			onBackPressed();
		return super.onOptionsItemSelected(item);
	}
}
