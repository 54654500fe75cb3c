/*
 * Shows the trains due at a station within a number of hours, both taken from the launching
 * intent. loadTrains asks the primary rail service first. A null body, an empty array, a thrown
 * exception or a failed call hands over to loadAlternateTrains, which asks a second service. If
 * that one also yields nothing, it shows the retry layout and a toast. Either successful path
 * records the station once in the recent-route table and fills the recycler view. usingAlternate
 * then tells onPositionChanged which stored model a tapped row indexes into, so it can open the
 * route screen for that train.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.AlternateTrainArrivalAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainArrivalAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainScheduleBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.train_arrival_alternate.AlternateTrainArrivalModel;
import com.evrevo.apps.railway_enquiry.model.train_arrivals_model.TrainArrivalsModel;
import com.evrevo.apps.railway_enquiry.model.train_arrivals_model.Trains;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class TrainArrivalActivity2 extends AppCompatActivity implements OnPositionChangedListener {
	private String stationCode = null;
	private String hours = null;
	private String stationName = null;
	/**
	 * Hold the last response bodies; onPositionChanged indexes into whichever one the visible
	 * adapter was built from.
	 */
	private TrainArrivalsModel trainArrivalsModel = null;
	private AlternateTrainArrivalModel alternateArrivalsModel = null;
	private TrainScheduleBinding binding = null;
	/**
	 * Set to true only when the alternate list is shown; nothing in this class sets it back to
	 * false.
	 */
	private boolean usingAlternate = false;
	/**
	 * ArrayList copy of the primary response's array, built for TrainArrivalAdapter.
	 */
	ArrayList<Trains> trains;

	static {
		// Runs once, when the class loads, so vector drawables from resources can be inflated
		// through AppCompat before any layout is set.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_train_arrival2);
		// hours and station_name are read through getExtras(), so the launching intent must carry
		// an extras bundle; station_code is read through getStringExtra.
		hours = getIntent().getExtras().getString("hours");
		stationCode = getIntent().getStringExtra("station_code");
		stationName = getIntent().getExtras().getString("station_name");
		// With station_name "Central" and hours "4", the header reads "Station: Central, Trains in
		// Next: 4 hours".
		binding.contentText.setText("Station: " + stationName + ", Trains in Next: " + hours + " hours");

		setSupportActionBar(binding.toolbarLayout.toolbar);
		assert getSupportActionBar() != null;
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		binding.toolbarLayout.tvTitle.setText(R.string.train_arrival);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		loadTrains();
		AdRequest adRequest = new AdRequest.Builder().build();
		binding.adView.loadAd(adRequest);
	}

	private void loadTrains() {
		// The content is hidden and the spinner shown until one of the callbacks decides between
		// the list, the fallback and the retry layout.
		binding.contentLayout.setVisibility(View.GONE);
		binding.progressBar.setVisibility(View.VISIBLE);

		// enqueue runs the request off the main thread, and Retrofit on Android delivers the
		// callbacks on the main thread, which is why the callbacks touch views directly.
		RetrofitClient.getInstance().getIndianRailService().getTrainArrivals(stationCode, hours)
				.enqueue(new Callback<TrainArrivalsModel>() {
					@Override
					public void onResponse(Call<TrainArrivalsModel> call, Response<TrainArrivalsModel> response) {
						trainArrivalsModel = response.body();
						try {
							if (trainArrivalsModel != null) {
								// A null array from getTrains() throws here, and the catch below
								// also sends that case to the fallback.
								if (trainArrivalsModel.getTrains().length > 0) {
									// The lookup keeps a single recent entry per station code; the
									// code and name go into the entity's trainNum and trainNumName
									// fields.
									if (AppController.getInstance().getDatabase().routeDao().findTrainStation(stationCode) == null) {
										RecentTrainRoute recentRoute = new RecentTrainRoute();
										recentRoute.trainNum = stationCode;
										recentRoute.trainNumName = stationName;
										AppController.getInstance().getDatabase().routeDao().insert(recentRoute);
									}

									binding.recyclerView.setLayoutManager(new LinearLayoutManager(TrainArrivalActivity2.this));
									trains = new ArrayList<>(Arrays.asList(trainArrivalsModel.getTrains()));
									TrainArrivalAdapter trainAdapter = new TrainArrivalAdapter(trains, TrainArrivalActivity2.this);
									// The adapter reports row taps through this listener, which
									// lands in onPositionChanged with the row's index.
									trainAdapter.listener = TrainArrivalActivity2.this;
									binding.recyclerView.setAdapter(trainAdapter);
									binding.contentLayout.setVisibility(View.VISIBLE);
									binding.progressBar.setVisibility(View.GONE);
								} else {
									loadAlternateTrains();
								}
							} else {
								loadAlternateTrains();
							}

						} catch (Exception e) {
							e.printStackTrace();
							// Any exception in parsing or binding, including a database error, is
							// treated like an empty answer and moves on to the second service.
							loadAlternateTrains();
						}
					}

					@Override
					public void onFailure(Call<TrainArrivalsModel> call, Throwable t) {
						// The primary service failed, so try the alternate one
						loadAlternateTrains();
					}
				});
	}

	private void loadAlternateTrains() {
		binding.contentLayout.setVisibility(View.GONE);
		binding.progressBar.setVisibility(View.VISIBLE);
		// Second source, asked with a null second argument; its failures end at the retry layout
		// rather than at another fallback.
		RetrofitClient.getInstance().getConfirmTktService().getTrainArrivalsAlternate(stationCode, null, hours, "YOUR_API_KEY")
				.enqueue(new Callback<AlternateTrainArrivalModel>() {
					@Override
					public void onResponse(Call<AlternateTrainArrivalModel> call, Response<AlternateTrainArrivalModel> response) {
						alternateArrivalsModel = response.body();
						try {
							if (alternateArrivalsModel != null) {
								// Both conditions must hold: a response code equal to "OK" in any
								// letter case, and a non-empty train list. A null code or a null
								// list throws into the catch below.
								if (alternateArrivalsModel.getResponseCode().equalsIgnoreCase("OK") && alternateArrivalsModel.getTrains().size() > 0) {
									if (AppController.getInstance().getDatabase().routeDao().findTrainStation(stationCode) == null) {
										RecentTrainRoute recentRoute = new RecentTrainRoute();
										recentRoute.trainNum = stationCode;
										recentRoute.trainNumName = stationName;
										AppController.getInstance().getDatabase().routeDao().insert(recentRoute);
									}

									binding.recyclerView.setLayoutManager(new LinearLayoutManager(TrainArrivalActivity2.this));
									AlternateTrainArrivalAdapter alternateAdapter = new AlternateTrainArrivalAdapter(alternateArrivalsModel.getTrains(), TrainArrivalActivity2.this);
									alternateAdapter.listener = TrainArrivalActivity2.this;
									// Set before the adapter is attached, so that any tap already
									// reads from alternateArrivalsModel.
									usingAlternate = true;
									binding.recyclerView.setAdapter(alternateAdapter);
									binding.contentLayout.setVisibility(View.VISIBLE);
									binding.progressBar.setVisibility(View.GONE);
								} else {
									// The empty and error branches all end the same way: the
									// spinner is hidden, the retry layout is shown and a try-again
									// toast appears; onRetryClicked restarts from the primary
									// service.
									binding.retryLayout.setVisibility(View.VISIBLE);
									binding.progressBar.setVisibility(View.GONE);
									AppUtils.showToast(getString(R.string.try_again));
								}
							} else {
								binding.retryLayout.setVisibility(View.VISIBLE);
								binding.progressBar.setVisibility(View.GONE);
								AppUtils.showToast(getString(R.string.try_again));
							}
						} catch (Exception e) {
							e.printStackTrace();
							binding.progressBar.setVisibility(View.GONE);
							binding.retryLayout.setVisibility(View.VISIBLE);
							AppUtils.showToast(getString(R.string.try_again));
						}
					}

					@Override
					public void onFailure(Call<AlternateTrainArrivalModel> call, Throwable t) {
						binding.progressBar.setVisibility(View.GONE);
						binding.retryLayout.setVisibility(View.VISIBLE);
						AppUtils.showToast(getString(R.string.try_again));
					}
				});
	}

	@Override
	public void onPositionChanged(int position) {
		Intent routeIntent;
		// position is the row index in the adapter, which was built from this same model's list or
		// array, so both branches index the list the user sees.
		if (usingAlternate) {
			routeIntent = new Intent(this, TrainRoute2Activity.class);
			routeIntent.putExtra("train_no", alternateArrivalsModel.getTrains().get(position).getTrainNo());
			routeIntent.putExtra("train_name", alternateArrivalsModel.getTrains().get(position).getTrainName());
		} else {
			routeIntent = new Intent(this, TrainRoute2Activity.class);
			routeIntent.putExtra("train_no", trainArrivalsModel.getTrains()[position].getNumber());
			routeIntent.putExtra("train_name", trainArrivalsModel.getTrains()[position].getName());
		}

		// Screen title for TrainRoute2Activity, passed under the extra "name".
		routeIntent.putExtra("name", getString(R.string.train_route));
		startActivity(routeIntent);
	}


	@Override
	public void onBackPressed() {
		// The back key and the toolbar home button both finish with RESULT_OK and key 1, so the
		// caller can react to the user returning.
		Intent returnIntent = new Intent();
		returnIntent.putExtra("key", 1);
		setResult(Activity.RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home)
			onBackPressed();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Hides the retry layout and runs the whole chain again, starting from the primary service.
	 */
	public void onRetryClicked(View view) {
		binding.retryLayout.setVisibility(View.GONE);
		loadTrains();
	}
}
