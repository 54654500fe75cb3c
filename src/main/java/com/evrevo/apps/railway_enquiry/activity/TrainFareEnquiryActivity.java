/*
 * Lets the user pick a train from name suggestions, loads that train's route from a Retrofit
 * service, and fills the source, destination and class spinners from the first route returned. The
 * floating button checks that the field still holds the picked train and that its stations have
 * loaded. It then starts TrainFareEnquiry2Activity with the train, the chosen station codes and
 * names, the age and quota codes, today's date and the raw class codes. trainName, trainNumber and
 * three parallel station lists are shared between the suggestion pick, the route callback, the
 * clear-field touch and the submit click. A native ad is placed into a container when it loads,
 * and an interstitial loaded at start is shown when the fare screen returns RESULT_OK.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewFactory;
import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.binding.BookingBinding;
import com.evrevo.apps.railway_enquiry.model.TrainModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.AlternateTrainRouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.Routes;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.Schedule;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;
import com.evrevo.apps.railway_enquiry.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click, suggestion-click and spinner-selection listener; the selection callbacks
 * do nothing, so spinner choices are read by position only when the button is pressed.
 */
public class TrainFareEnquiryActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Kept as a field because the load listener builds its view from this same ad object.
     */
    NativeAd nativeAd;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    BookingBinding binding = null;
    /**
     * Indexed by the quota and age spinner positions, so each array must line up entry for entry
     * with the QuotaNames and AgeType arrays shown in those spinners.
     */
    private String[] quotaCodes, ageCodes;
    /**
     * Handed to TrainAdapter at creation; suggestion clicks read the adapter's own trains list
     * rather than this one.
     */
    private ArrayList<TrainModel> trainList = new ArrayList<TrainModel>();
    private TrainAdapter trainSearchAdapter = null;
    /**
     * Reset to "-1" whenever the field is cleared through its right-hand drawable.
     */
    private String trainNumber = "-1";
    /**
     * Holds the last route response body, or null when the body was missing.
     */
    AlternateTrainRouteModel routeModel = null;
    private String pageTitle;
    /**
     * Filled together in one loop, so index k in each list refers to the same stop, and one
     * spinner position can index all three.
     */
    private ArrayList<String> stationLabels = new ArrayList<>(), stationCodes = new ArrayList<>(), stationNames = new ArrayList<>();
    /**
     * Null until a suggestion is picked; onClick compares the trimmed field text to it, so any
     * edit after picking blocks the search.
     */
    private String trainName;
    /**
     * Class codes split from the route's colon-separated string and forwarded unchanged as the
     * "classes" extra.
     */
    ArrayList<String> travelClasses = new ArrayList<>();
    /**
     * Readable labels for the class spinner; codes the mapping does not know get no entry here.
     */
    private ArrayList<String> classDisplayNames = new ArrayList<>();

    static {
        // One-time support library setup
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(TrainFareEnquiryActivity.this, R.layout.activity_train_fare_enquiry);
        // getExtras() is dereferenced directly, so this screen expects to be started with extras;
        // the "name" value becomes the toolbar title and is forwarded to the next screen.
        pageTitle = getIntent().getExtras().getString("name", "");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.tvTitle.setText(pageTitle);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        trainSearchAdapter = new TrainAdapter(this, trainList);
        // Suggestions begin only after two characters have been typed.
        binding.trainNumberEdit.setThreshold(2);
        binding.trainNumberEdit.setAdapter(trainSearchAdapter);
        binding.trainNumberEdit.setOnItemClickListener(this);
        binding.trainNumberEdit.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
        binding.trainInputLayout.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
        binding.fab.setOnClickListener(this);

        // Codes are looked up by spinner position at submit time, while the spinners show the
        // parallel name arrays loaded below.
        quotaCodes = getResources().getStringArray(R.array.QuotaNamesCodes);
        ageCodes = getResources().getStringArray(R.array.AgeCodes);

        final String[] quotaNames = getResources().getStringArray(R.array.QuotaNames);
        // Overrides both the closed view and the dropdown rows so they share text colour, light
        // typeface and 17sp size; only dropdown rows also get a white background.
        ArrayAdapter<String> quotaAdapter = new ArrayAdapter<String>(TrainFareEnquiryActivity.this, R.layout.single_row_quota, quotaNames) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                ((TextView) dropDownView).setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                dropDownView.setBackgroundColor(getResources().getColor(android.R.color.white));
                ((TextView) dropDownView).setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                ((TextView) dropDownView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return dropDownView;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return view;
            }
        };
        // Registered for completeness only, since onItemSelected is empty.
        binding.quotaSpinner.setOnItemSelectedListener(this);
        quotaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.quotaSpinner.setAdapter(quotaAdapter);
        quotaAdapter.notifyDataSetChanged();


        final String[] ageTypes = getResources().getStringArray(R.array.AgeType);
        ArrayAdapter<String> ageAdapter = new ArrayAdapter<String>(TrainFareEnquiryActivity.this, R.layout.single_row_quota, ageTypes) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                ((TextView) dropDownView).setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                dropDownView.setBackgroundColor(getResources().getColor(android.R.color.white));
                ((TextView) dropDownView).setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                ((TextView) dropDownView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return dropDownView;
            }
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return view;
            }
        };
        binding.ageSpinner.setOnItemSelectedListener(this);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.ageSpinner.setAdapter(ageAdapter);
        ageAdapter.notifyDataSetChanged();
        /**
         * Facebook Ad
         */
        nativeAd = new NativeAd(TrainFareEnquiryActivity.this, getString(R.string.facebook_ad_id));
        // Only onAdLoaded does anything; load errors, clicks and impressions are ignored, so the
        // ll_ad container simply stays empty on failure.
        nativeAd.setAdListener(new com.facebook.ads.NativeAdListener() {
            @Override
            public void onAdLoaded() {
                // Builds a 120-height native view and appends it to ll_ad, so each successful load
                // adds one view.
                View adView = NativeAdViewFactory.createNativeAdView(TrainFareEnquiryActivity.this, nativeAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);
                LinearLayout nativeAdContainer = TrainFareEnquiryActivity.this.findViewById(R.id.ll_ad);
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
        // Loading is asynchronous; the listener above runs when the result arrives.
        nativeAd.loadAd();
        /**
         * Admob Ad
         */
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(TrainFareEnquiryActivity.this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_inter_id));
        // The interstitial is requested once here and is not requested again after it is shown.
        adMobInterstitial.loadAd(new AdRequest.Builder().build());


        binding.trainNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 picks the right-hand drawable from the left, top, right, bottom array
                // that getCompoundDrawables returns.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts as hitting the drawable when its x within the field, less the
                    // right padding, falls within the drawable's width from the field's right edge.
                    if (event.getX() - binding.trainNumberEdit.getPaddingRight() >= (binding.trainNumberEdit.getWidth() - binding.trainNumberEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                            + binding.trainNumberEdit.getPaddingRight())) {
                        // Wipes every piece of state the submit check relies on and hides the
                        // form, so stale stations or classes cannot be sent for a different train.
                        binding.trainNumberEdit.setText("");
                        travelClasses.clear();
                        classDisplayNames.clear();
                        stationLabels.clear();
                        trainName = null;
                        trainNumber = "-1";
                        stationCodes.clear();
                        stationNames.clear();
                        binding.goneLayout.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the field go on handling the touch normally, for example
                // placing the cursor.
                return false;
            }
        });

        /*
         * Hiding Keyboard
         * */
        binding.sourceSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard opened by the train field before the spinner opens; returning
                // false keeps the spinner's own touch handling.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberEdit.getWindowToken(), 0);
                }
                return false;
            }
        });

        binding.destnSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberEdit.getWindowToken(), 0);
                }
                return false;
            }
        });

        binding.ageSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberEdit.getWindowToken(), 0);
                }
                return false;
            }
        });

        binding.quotaSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberEdit.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // A blank field, text other than the picked train, or a train whose stations have
                // not loaded stops the search here, so the station lists are only read once filled.
                if (StringUtils.isBlank(binding.trainNumberEdit.getText().toString()) || !binding.trainNumberEdit.getText().toString().trim().equals(trainName) || stationCodes.isEmpty()) {
                    AppUtils.showToast(getResources().getString(R.string.txt_select_train));
                } else {
                    // Today's date in the default locale and time zone, formatted as four-digit
                    // year, month and day joined by hyphens.
                    String travelDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    Intent fareIntent = new Intent(TrainFareEnquiryActivity.this, TrainFareEnquiry2Activity.class);
                    fareIntent.putExtra("train_no", trainNumber);
                    fareIntent.putExtra("name", pageTitle);
                    fareIntent.putExtra("train_name", trainName);
                    // Both spinners share the adapter built from stationLabels, so their positions
                    // index stationCodes and stationNames directly.
                    fareIntent.putExtra("source_station_code", stationCodes.get(binding.sourceSpinner.getSelectedItemPosition()));
                    fareIntent.putExtra("dest_station_code", stationCodes.get(binding.destnSpinner.getSelectedItemPosition()));
                    fareIntent.putExtra("source_station_name", stationNames.get(binding.sourceSpinner.getSelectedItemPosition()));
                    fareIntent.putExtra("dest_station_name", stationNames.get(binding.destnSpinner.getSelectedItemPosition()));
                    // Valid only while AgeCodes and QuotaNamesCodes have at least as many entries
                    // as the arrays shown in their spinners.
                    fareIntent.putExtra("age", ageCodes[binding.ageSpinner.getSelectedItemPosition()]);
                    fareIntent.putExtra("quota", quotaCodes[binding.quotaSpinner.getSelectedItemPosition()]);
                    fareIntent.putExtra("date", travelDate);
                    fareIntent.putExtra("classes", travelClasses);
                    // Request code 1 is the value onActivityResult checks before it may show the
                    // interstitial.
                    startActivityForResult(fareIntent, 1);

                }
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the adapter's current trains list, the same list the dropdown is
        // showing, so field text, number and name all come from the tapped row.
        binding.trainNumberEdit.setText(trainSearchAdapter.trains.get(i).trainName);
        // Moves the cursor to the end of the inserted name.
        binding.trainNumberEdit.setSelection(trainSearchAdapter.trains.get(i).trainName.length());
        trainNumber = trainSearchAdapter.trains.get(i).trainNumber;
        trainName = trainSearchAdapter.trains.get(i).trainName;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.trainNumberEdit.getWindowToken(), 0);
        }
        // Starts the asynchronous route fetch; the station and class spinners change only once its
        // callback runs.
        getTrainRouteAlternate(trainNumber);
    }

    /**
     * Shows the progress bar, then hides it on every path through the callback: no body, a message
     * other than "OK", success, or network failure. Only the first route in the response is used.
     */
    private void getTrainRouteAlternate(String trainNumber) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getNamniartService().getTrainRouteAlternate(trainNumber).enqueue(new Callback<AlternateTrainRouteModel>() {
            @Override
            public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response) {
                // A null body, such as from an error response, is reported as a retry toast.
                routeModel = response.body();
                if (routeModel == null) {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showToast(getString(R.string.try_again));
                } else {
                    // The parsed lists are touched only when the message is exactly "OK"; any
                    // other message gives the same retry toast.
                    if (routeModel.getMessage().equals("OK")) {
                        if (routeModel.getRoutes().length > 0) {
                            Routes certainRouteModel = routeModel.getRoutes()[0];
                            // When the class string is the literal text "null", in any letter
                            // case, travelClasses and the class spinner keep whatever they held
                            // before.
                            if (!certainRouteModel.getclasses().equalsIgnoreCase("null")) {
                                // Class codes arrive as one string separated by ':'
                                char[] charArray = certainRouteModel.getclasses().toCharArray();
                                travelClasses.clear();
                                StringBuilder sb = new StringBuilder();
                                // Example: "1A:2A:SL" gives "1A" at the first colon, "2A" at the
                                // second, and "SL" when the last character is reached, so
                                // travelClasses becomes [1A, 2A, SL]. An empty string adds
                                // nothing.
                                for (int i = 0; i < charArray.length; i++) {
                                    if (charArray[i] != ':') {
                                        sb.append(charArray[i]);
                                    } else {
                                        travelClasses.add(sb.toString());
                                        // Deletes the first two characters of the buffer, which
                                        // empties it when the code just added is two characters
                                        // long.
                                        sb.delete(0, 2);
                                    }
                                    // The final code has no trailing colon, so it is added once
                                    // the last character has been appended.
                                    if (i == charArray.length - 1) {
                                        travelClasses.add(sb.toString());
                                    }
                                }
                                populateClassSpinner();
                            }
                        }

                        // Runs whether or not classes were parsed; it returns without change when
                        // there are no routes or no stops.
                        populateStationSpinners(routeModel);
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showToast(getString(R.string.try_again));

                    }

                }
            }

            @Override
            public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.showToast(getResources().getString(R.string.try_again));
            }
        });
    }

    /**
     * Rebuilds the three parallel station lists from the first route's schedule and binds one
     * adapter to both station spinners. The form becomes visible only when the schedule has at
     * least one stop.
     */
    private void populateStationSpinners(AlternateTrainRouteModel routeModel) {
        if (routeModel.getRoutes().length > 0) {
            Routes certainRouteModel = routeModel.getRoutes()[0];
            if (!certainRouteModel.getSchedule().isEmpty()) {
                String stationLabel;
                stationNames.clear();
                stationCodes.clear();
                stationLabels.clear();
                // Each stop adds its name, its code and the label "name - code", keeping the three
                // lists aligned by index.
                for (Schedule stop : certainRouteModel.getSchedule()) {
                    stationLabel = stop.getSname() + " - " + stop.getScode();
                    stationNames.add(stop.getSname());
                    stationCodes.add(stop.getScode());
                    stationLabels.add(stationLabel);
                }

                // Backed by stationLabels itself, so later clears of that list also empty what the
                // spinners show.
                ArrayAdapter<String> stationAdapter = new ArrayAdapter<String>(TrainFareEnquiryActivity.this, R.layout.single_row_quota, stationLabels) {
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View dropDownView = super.getDropDownView(position, convertView, parent);
                        ((TextView) dropDownView).setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                        dropDownView.setBackgroundColor(getResources().getColor(android.R.color.white));
                        ((TextView) dropDownView).setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                        ((TextView) dropDownView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        return dropDownView;
                    }

                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        tv.setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                        tv.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        return view;
                    }
                };
                binding.sourceSpinner.setOnItemSelectedListener(this);
                stationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.sourceSpinner.setAdapter(stationAdapter);
                stationAdapter.notifyDataSetChanged();

                binding.destnSpinner.setOnItemSelectedListener(this);
                stationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // A fresh adapter resets the source spinner to position 0, the first stop.
                binding.destnSpinner.setAdapter(stationAdapter);
                // Preselects the last stop as destination; with a single stop both spinners point
                // at the same station.
                binding.destnSpinner.setSelection(stationLabels.size() - 1);
                stationAdapter.notifyDataSetChanged();
                // Reveals the fields that are hidden again when the train field is cleared.
                binding.goneLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Empty on purpose for every spinner; selections are read at submit time through
     * getSelectedItemPosition.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * The toolbar's up arrow acts like the back button; the event is still passed on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the interstitial only for request code 1 with RESULT_OK, and only if the single load
     * from onCreate has finished.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                }
            }
        }
    }

    /**
     * Turns travelClasses into readable labels and rebuilds the class spinner. The spinner is not
     * read when the search starts, since the raw codes are sent instead.
     */
    void populateClassSpinner() {
        classDisplayNames.clear();
        for (String s : travelClasses) {
            // Codes outside these seven add no label, so classDisplayNames can be shorter than
            // travelClasses and positions in the two lists may not match.
            switch (s) {
                case "1A":
                    classDisplayNames.add("First Class AC (1A)");
                    break;
                case "2A":
                    classDisplayNames.add("2-Tier AC Sleeper (2A)");
                    break;
                case "3A":
                    classDisplayNames.add("3-Tier AC Sleeper (3A)");
                    break;
                case "CC":
                    classDisplayNames.add("AC Chair Car (CC)");
                    break;
                case "SL":
                    classDisplayNames.add("Sleeper Class (SL)");
                    break;
                case "FC":
                    classDisplayNames.add("First Class (FC)");
                    break;
                case "2S":
                    classDisplayNames.add("Second Sitting (2S)");
                    break;
            }
        }

        // Same styling as the other spinners; the adapter wraps classDisplayNames directly, so the
        // list is cleared and refilled on each call.
        ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(TrainFareEnquiryActivity.this, R.layout.single_row_quota, classDisplayNames) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView = super.getDropDownView(position, convertView, parent);
                ((TextView) dropDownView).setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                dropDownView.setBackgroundColor(getResources().getColor(android.R.color.white));
                ((TextView) dropDownView).setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                ((TextView) dropDownView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return dropDownView;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainFareEnquiryActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return view;
            }
        };
        // Selection listener is the empty onItemSelected, so picking a class changes no state.
        binding.classSpinner.setOnItemSelectedListener(this);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();
    }
}
