/*
 * Lets the user pick a train, two of its stops, a class, a quota and a date, then opens
 * TrainSeatAvailability2Activity with those choices as extras. Picking a train suggestion calls
 * getTrainRouteAlternate, whose callback splits the route's ':'-separated class codes for
 * populateClasses and passes the first route to populateSchedules to fill both station spinners.
 * Index-aligned lists tie spinner positions to codes: stationCodes and stationNames for the
 * station spinners, availableClassCodes for the class spinner, quotaCodes for the quota spinner.
 * The clear icon on the train field resets that shared state, and returning from the next screen
 * with RESULT_OK shows the interstitial ad if it has loaded.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.google.android.gms.ads.InterstitialAd;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.StationAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainAdapter;
import com.evrevo.apps.railway_enquiry.binding.AdvancedSearchBinding;
import com.evrevo.apps.railway_enquiry.model.StationModel;
import com.evrevo.apps.railway_enquiry.model.TrainModel;
import com.evrevo.apps.railway_enquiry.model.TrainQuota;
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

public class TrainSeatAvailabilityActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {
    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from resources can be inflated through the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    NativeAd facebookAd;
    /**
     * Assigned in onCreate; every other method reads views through it, so none of them may run
     * before onCreate.
     */
    AdvancedSearchBinding binding = null;

    private String screenTitle, colorName;
    private String trainName;

    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;

    private StationAdapter sourceStationAdapter = null;
    private StationAdapter destStationAdapter = null;
    private ArrayList<StationModel> sourceStations = new ArrayList<>();
    private ArrayList<StationModel> destStations = new ArrayList<>();

    /**
     * "-1" means no train is chosen; onItemClick sets the real number and the clear icon restores
     * "-1".
     */
    private String trainNumber = "-1";
    AlternateTrainRouteModel routeModel = null;

    private ArrayList<String> scheduleLabels = new ArrayList<>();
    private ArrayList<String> stationCodes = new ArrayList<>();
    private ArrayList<String> stationNames = new ArrayList<>();
    /**
     * Class codes of the chosen train in server order, read by position from the class spinner
     * when the next screen is opened.
     */
    ArrayList<String> availableClassCodes = new ArrayList<>();
    private ArrayList<String> classDisplayNames = new ArrayList<>();
    /**
     * Filled by loadQuotas from resource arrays; onClick indexes them with spinner positions, so
     * they must be set before the first click.
     */
    private String[] quotaCodes, classCodes;
    private InterstitialAd adMobInterstitial;
    /**
     * The raw class string of the last route that had one, forwarded unchanged as the "classes"
     * extra.
     */
    String classes;

    /**
     * Uses only the first route of the response; with no routes or an empty schedule nothing
     * changes, so spinners and lists keep the previous train's stops.
     */
    private void populateSchedules(final AlternateTrainRouteModel alternateTrainRouteModel) {
        if (alternateTrainRouteModel.getRoutes().length > 0) {
            final Routes routes = alternateTrainRouteModel.getRoutes()[0];

            if (!routes.getSchedule().isEmpty()) {

                // stationNames, stationCodes and scheduleLabels are emptied and then appended in
                // step, so one index refers to the same stop in all three, of this train only.
                stationNames.clear();
                stationCodes.clear();
                scheduleLabels.clear();
                for (final Schedule schedule : routes.getSchedule()) {
                    final String label = schedule.getSname() + " - " + schedule.getScode();

                    stationNames.add(schedule.getSname());
                    stationCodes.add(schedule.getScode());
                    scheduleLabels.add(label);
                }

                // One adapter backed by scheduleLabels serves both station spinners, so clearing
                // scheduleLabels elsewhere empties both at once.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.single_row_quota, scheduleLabels) {

                    @NonNull
                    @Override
                    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                        view.setBackgroundColor(getResources().getColor(android.R.color.white));
                        tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

                        return view;
                    }

                    @NonNull
                    @Override
                    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;

                        tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                        tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);


                        return v;
                    }
                };

                binding.sourceStationSpinner.setOnItemSelectedListener(this);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.sourceStationSpinner.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                binding.destStationSpinner.setOnItemSelectedListener(this);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.destStationSpinner.setAdapter(adapter);
                // Source stays at its default first stop and destination jumps to the last, e.g.
                // stops A, B, C give source index 0 and destination index 2, the whole run of the
                // train.
                binding.destStationSpinner.setSelection(scheduleLabels.size() - 1);
                adapter.notifyDataSetChanged();

                // Reveals the section that is hidden again when the train field is cleared.
                binding.gone.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Builds quotaCodes and classCodes from resource arrays; the loop reads quotaCodes[i] for each
     * quota name, so QuotaNamesCodes must be at least as long as QuotaNames or an index exception
     * is thrown.
     */
    private void loadQuotas() {
        final String[] quotas = getResources().getStringArray(R.array.QuotaNames);
        quotaCodes = getResources().getStringArray(R.array.QuotaNamesCodes);
        classCodes = getResources().getStringArray(R.array.ClassCodes);

        ArrayList<TrainQuota> quotaModels = new ArrayList<>();
        for (int i = 0; i < quotas.length; i++) {
            TrainQuota model = new TrainQuota(Parcel.obtain());
            model._quota = quotas[i];
            model._quotaCode = quotaCodes[i];
            quotaModels.add(model);
        }
    }

    /**
     * Rebuilds the class spinner from availableClassCodes; setting a new adapter moves the spinner
     * back to its first item.
     */
    void populateClasses() {
        // Codes with no matching case are shown as the code itself, so the class spinner position
        // always matches the availableClassCodes index.
        classDisplayNames.clear();
        for (String av : availableClassCodes) {
            switch (av) {
                case "SL":
                    classDisplayNames.add("Sleeper Class (SL)");
                    break;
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
                case "2S":
                    classDisplayNames.add("Second Sitting (2S)");
                    break;
                case "FC":
                    classDisplayNames.add("First Class (FC)");
                    break;
                default:
                    classDisplayNames.add(av);
            }
        }

        // Every row shows dark blue light-typeface text at 17sp; drop-down rows also get a white
        // background, the same styling the other spinners in this activity use.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.single_row_quota, classDisplayNames) {

            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                view.setBackgroundColor(getResources().getColor(android.R.color.white));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

                return view;
            }

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;
                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);


                return v;
            }
        };

        binding.classSpinner.setOnItemSelectedListener(this);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onClick uses for the next screen; the interstitial is
        // requested once, in onCreate, so it is shown at most once unless it was not loaded yet.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.et_date:
                // Reads back into etDate whatever the picker returns; the text is later sent as
                // the "date" extra without parsing.
                AppUtils.showDatePicker(binding.etDate, 0, 90);
                break;

            case R.id.fab:
                // The train field must show a picked train whose stations have loaded, and a date
                // must be present, before the next screen opens. The train field is checked first,
                // so its message wins when both are missing.
                if (StringUtils.isBlank(binding.trainSearch.getText().toString()) || !binding.trainSearch.getText().toString().trim().equals(trainName) || stationCodes.isEmpty()) {
                    AppUtils.showToast(getResources().getString(R.string.txt_select_train));
                } else if (StringUtils.isBlank((binding.etDate.getText().toString()))) {
                    AppUtils.showToast(getResources().getString(R.string.txt_select_date));
                } else {

                    // The text is passed as typed or picked; the default set in onCreate is today
                    // in yyyy-MM-dd form.
                    String date = binding.etDate.getText().toString();
                    final Intent intent = new Intent(this, TrainSeatAvailability2Activity.class);
                    intent.putExtra("train_no", trainNumber);
                    intent.putExtra("train_name", trainName);
                    // Both station spinners share one adapter over scheduleLabels, built in step
                    // with stationCodes and stationNames, so each selected position indexes the
                    // same stop in those lists.
                    intent.putExtra("source_station_code", stationCodes.get(binding.sourceStationSpinner.getSelectedItemPosition()));
                    intent.putExtra("dest_station_code", stationCodes.get(binding.destStationSpinner.getSelectedItemPosition()));
                    intent.putExtra("source_station_name", stationNames.get(binding.sourceStationSpinner.getSelectedItemPosition()));
                    intent.putExtra("dest_station_name", stationNames.get(binding.destStationSpinner.getSelectedItemPosition()));


                    try {
                        // The selected class position indexes availableClassCodes, which lines up
                        // with the class spinner, or classCodes while the spinner still shows the
                        // full ClassNames list. Any index failure is caught, and the intent is then
                        // sent without a "class" extra.
                        intent.putExtra("class", availableClassCodes.isEmpty() ? classCodes[binding.classSpinner.getSelectedItemPosition()] : availableClassCodes.get(binding.classSpinner.getSelectedItemPosition()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    intent.putExtra("classes", classes);
                    // The quota spinner is built from QuotaNames, the same array loadQuotas pairs
                    // with quotaCodes, so position i maps to quotaCodes[i].
                    intent.putExtra("quota", quotaCodes[binding.quotaSpinner.getSelectedItemPosition()]);
                    intent.putExtra("date", date);
                    // Request code 1 is matched in onActivityResult to decide whether to show the
                    // interstitial.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_seat_availability);

        // getExtras() must be non-null, so the launching intent needs at least one extra; missing
        // "name" or "color" keys fall back to an empty string.
        screenTitle = getIntent().getExtras().getString("name", "");
        colorName = getIntent().getExtras().getString("color", "");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(screenTitle);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Pre-fills today's date so the date check in onClick passes unless the user blanks the
        // field.
        binding.etDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));

        trainAdapter = new TrainAdapter(this, trains);
        // Suggestions from TrainAdapter appear only once three characters have been typed.
        binding.trainSearch.setThreshold(3);
        binding.trainSearch.setAdapter(trainAdapter);
        binding.trainSearch.setOnItemClickListener(this);
        binding.trainSearch.setTypeface(AppUtils.getLightTypeface(this));
        binding.tilTrain.setTypeface(AppUtils.getLightTypeface(this));

        binding.fab.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);
        // Must run before the quota spinner is built and before any click, since onClick indexes
        // quotaCodes and classCodes.
        loadQuotas();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.single_row_quota, getResources().getStringArray(R.array.QuotaNames)) {

            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                view.setBackgroundColor(getResources().getColor(android.R.color.white));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

                return view;
            }

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;


                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);


                return v;
            }
        };

        binding.quotaSpinner.setOnItemSelectedListener(this);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.quotaSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        // Until a train's route arrives, the class spinner lists every entry of ClassNames, and
        // onClick then indexes classCodes with its position.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.single_row_quota, getResources().getStringArray(R.array.ClassNames)) {

            @NonNull
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                view.setBackgroundColor(getResources().getColor(android.R.color.white));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

                return view;
            }

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                TextView tv = (TextView) v;

                tv.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                tv.setTypeface(AppUtils.getLightTypeface(TrainSeatAvailabilityActivity.this));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);


                return v;
            }
        };

        binding.classSpinner.setOnItemSelectedListener(this);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.setAdapter(adapter1);
        adapter1.notifyDataSetChanged();

        // Native Ad
        facebookAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        // When the native ad loads, a 120-high ad view is added to ll_ad; errors, clicks and
        // impressions are ignored, so a failed load just leaves that layout empty.
        facebookAd.setAdListener(new com.facebook.ads.NativeAdListener() {
            @Override
            public void onAdLoaded() {
                View adView = NativeAdViewFactory.createNativeAdView(TrainSeatAvailabilityActivity.this, facebookAd, NativeAdViewFactory.NativeAdHeight.HEIGHT_120);
                LinearLayout adLay = findViewById(R.id.ll_ad);
                adLay.addView(adView);
            }

            @Override
            public void onError(AdError error) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });

        facebookAd.loadAd();

        // Loaded once here and shown only from onActivityResult after the next screen returns
        // RESULT_OK.
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.admob_inter_id));

        AdRequest adRequestAdMobInter = new AdRequest.Builder().build();

        adMobInterstitial.loadAd(adRequestAdMobInter);

        binding.trainSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable; the layout must set one or the bounds call throws.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Tests whether the lift lands on the right-hand icon: with width 600, icon
                    // width 48 and right padding 16, x must be at least 600 - 48 + 16 + 16 = 584.
                    if (event.getX() - (binding.trainSearch.getPaddingRight()) >= (binding.trainSearch.getWidth() - binding.trainSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width() + binding.trainSearch.getPaddingRight())) {
                        binding.trainSearch.setText("");
                        availableClassCodes.clear();
                        classDisplayNames.clear();
                        scheduleLabels.clear();
                        // A null trainName makes the equality check in onClick fail, so the next
                        // screen cannot open until a train is picked again.
                        trainName = null;
                        trainNumber = "-1";
                        stationCodes.clear();
                        stationNames.clear();
                        binding.gone.setVisibility(View.GONE);

                        // Both branches return false so the text field still handles the touch
                        // normally, placing the cursor and showing the keyboard.
                        return false;
                    } else {
                        return false;
                    }
                }

                return false;
            }
        });

        binding.sourceStationSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard left open by the train field; returning false lets the
                // spinner still open its list.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainSearch.getWindowToken(), 0);
                }
                return false;
            }
        });

        binding.destStationSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainSearch.getWindowToken(), 0);
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int i, long l) {
        // Position i indexes the adapter's own trains list, the one shown as suggestions; the
        // field text and trainName get the same value so the equality check in onClick passes
        // until the user edits the text.
        binding.trainSearch.setText(trainAdapter.trains.get(i).trainName);
        binding.trainSearch.setSelection(trainAdapter.trains.get(i).trainName.length());
        trainNumber = trainAdapter.trains.get(i).trainNumber;
        trainName = trainAdapter.trains.get(i).trainName;
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.trainSearch.getWindowToken(), 0);
        }
        // The station and class spinners stay as before until this asynchronous request's callback
        // fills them.
        getTrainRouteAlternate(trainNumber);
    }

    /**
     * Shows the progress bar and fetches the route for trainNo; every path of the callback hides
     * it again, whether the body is null, the message is not "OK", the data is used, or the call
     * fails.
     */
    void getTrainRouteAlternate(final String trainNo) {
        // Show progress bar
        binding.progress.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getNamniartService().getTrainRouteAlternate(trainNo).enqueue(new Callback<AlternateTrainRouteModel>() {
            @Override
            public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response) {

                routeModel = response.body();
                if (routeModel == null) {
                    binding.progress.setVisibility(View.GONE);
                    AppUtils.showToast(getString(R.string.try_again));
                    return;
                }
                // Only the exact message "OK" is treated as success; any other message shows the
                // try-again toast and leaves the spinners unchanged.
                if (routeModel.getMessage().equals("OK")) {

                    if (routeModel.getRoutes().length > 0) {
                        final Routes routes = routeModel.getRoutes()[0];

                        // The server can send the literal text "null", in any case; then neither
                        // availableClassCodes nor the class spinner is touched.
                        if (!routes.getclasses().equalsIgnoreCase("null")) {
                            classes = routes.getclasses();
                            availableClassCodes.clear();
                            final char[] charArray = routes.getclasses().toCharArray();

                            // split the ':'-separated class codes
                            final StringBuilder word = new StringBuilder();
                            int i = 0;
                            // Characters collect in word until a ':' adds it to the list and
                            // deletes its first two characters, and the last word is added when i
                            // reaches the end: "SL:3A:2A" gives SL, 3A, 2A, and an empty string
                            // adds nothing.
                            while (i < charArray.length) {

                                if (charArray[i] != ':') {
                                    word.append(charArray[i]);
                                } else {
                                    availableClassCodes.add(word.toString());
                                    word.delete(0, 2);
                                }
                                i++;

                                if (i == charArray.length) {
                                    availableClassCodes.add(word.toString());
                                }
                            }

                            populateClasses();
                        }
                    }
                    // Runs whether or not classes were parsed; populateSchedules does its own
                    // check for an empty routes array.
                    populateSchedules(routeModel);
                    binding.progress.setVisibility(View.GONE);

                } else {
                    binding.progress.setVisibility(View.GONE);
                    AppUtils.showToast(getString(R.string.try_again));

                }
            }

            @Override
            public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                AppUtils.showToast(getResources().getString(R.string.try_again));
            }
        });
    }

    /**
     * Selections need no immediate handling; onClick reads every spinner's current position when
     * the button is pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow acts like the back button and closes this screen.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
