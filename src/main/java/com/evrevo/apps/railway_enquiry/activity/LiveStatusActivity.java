/*
 * Shows a train's running status for the date passed in the intent, trying a secondary status
 * service first and the primary one only as a fallback. onCreate reads the train number, train
 * name and a yyyyMMdd date from the extras, then calls fetchAlternateStatus. Its callback calls
 * loadLiveStatus on a network failure, a non-OK message, no run for the date, or any exception.
 * Either path adds the train to the Pnr table if it is not there yet, fills the header and
 * current-station views, and stores a route list in AppController.trainRoutes for
 * LiveTrainRouteActivity to show.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.LiveStatusBinding;
import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainLiveStatus;
import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainRoute;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.Rakes;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.Station;
import com.evrevo.apps.railway_enquiry.model.train_live_status_alternate.Stations;
import com.evrevo.apps.railway_enquiry.retrofit.AllService;
import com.evrevo.apps.railway_enquiry.retrofit.GsonConverterFactory;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.room.entity.Pnr;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LiveStatusActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Body of the primary service's response. It is set in loadLiveStatus and read by
     * markEarlierStationsArrived.
     */
    private TrainLiveStatus liveStatus = null;
    private AlternateLiveTrainStatusModel alternateStatus = null;
    private LiveStatusBinding binding = null;
    private String trainNo;
    /**
     * Raw yyyyMMdd text from the "date" extra. It is sent as-is to the primary service and saved
     * as the Pnr row's destStation.
     */
    private String date;
    /**
     * Starts as the same raw extra. The secondary path overwrites it with the yyyy-MM-dd form
     * before parsing.
     */
    private String dateKey;
    /**
     * Route rows built from the run that matches the date. This same list object is handed to
     * AppController, so clearing it also empties the shared route.
     */
    ArrayList<TrainRoute> routes = new ArrayList<>();
    /**
     * Stations in the secondary response's schedule order. This order fixes the order and serial
     * numbers of routes.
     */
    ArrayList<Station> stations;

    static {
        // Enables AppCompat vector drawables from resources. It sits in a static block so it runs
        // once, at class load, before any layout is inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_status);
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(R.string.train_live_status);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A null extras bundle throws here and is caught, which leaves the fields null.
        // String.valueOf turns a missing train_no into the text "null" rather than null.
        try {
            trainNo = String.valueOf(getIntent().getExtras().getString("train_no"));
            dateKey = getIntent().getExtras().getString("date");
            date = getIntent().getExtras().getString("date");
            binding.tvTrainName.setText(getIntent().getExtras().getString("train_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the secondary service is queried here. The primary service is reached only from
        // that call's callbacks.
        fetchAlternateStatus();
        // The full-route link opens LiveTrainRouteActivity, which lists whatever
        // AppController.trainRoutes holds at that moment.
        binding.tvFullRoute.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    /**
     * Retry starts over with the secondary service, not the primary one, so the full fallback
     * chain runs again.
     */
    public void onRetryClicked(View view){
        binding.llRetry.setVisibility(View.GONE);
        fetchAlternateStatus();
    }

    /**
     * Queries the primary service with the train number and the raw date. Success needs
     * responseCode "200" in the body. A null body, any other code, or any exception while filling
     * the views shows the retry row instead of the content.
     */
    private void loadLiveStatus() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        RetrofitClient.getInstance().getIndianRailService().getLiveTrainData(trainNo, date).enqueue(new Callback<TrainLiveStatus>() {
            @Override
            public void onResponse(Call<TrainLiveStatus> call, Response<TrainLiveStatus> response) {
                // The body is null on an HTTP error. The call on the next line then throws, and
                // the catch below shows the retry row.
                liveStatus = response.body();

                try {
                    if (liveStatus.getResponseCode().equalsIgnoreCase("200")) {
                        // Saves the train only once, keyed by train number. It reuses the Pnr
                        // entity's fields: pnr holds the train number, destStation the date and
                        // sourceStation the train name. LiveTrainStatusActivity lists these rows
                        // as recent searches.
                        if (AppController.getInstance().getDatabase().pnrDao().findByPnr(trainNo) == null) {
                            Pnr pnr = new Pnr();
                            pnr.pnr = trainNo;
                            pnr.destStation = date;
                            pnr.sourceStation = getIntent().getExtras().getString("train_name");
                            AppController.getInstance().getDatabase().pnrDao().insert(pnr);
                        }


                        binding.setStatus(liveStatus);
                        binding.tvTrainFromTo.setSelected(true);
                        binding.tvCurrentStation.setText(liveStatus.getCurrentStation().getStationName());
                        // The first and last route entries give the end-point codes. An empty
                        // route throws IndexOutOfBoundsException, which is caught and leads to the
                        // retry row.
                        binding.tvStartCode.setText(liveStatus.getTrainRoute().get(0).getStationCode());
                        binding.tvEndCode.setText(liveStatus.getTrainRoute().get(liveStatus.getTrainRoute().size() - 1).getStationCode());
                        binding.tvTrainFromTo.setText(liveStatus.getTrainRoute().get(0).getStationName()
                                + " -> " + liveStatus.getTrainRoute().get(liveStatus.getTrainRoute().size() - 1).getStationName());
                        binding.tvSchArrival.setText(liveStatus.getCurrentStation().getScheduleArrival() + " " +
                                liveStatus.getCurrentStation().getScheduleArrival_Date());
                        binding.tvActArrival.setText(liveStatus.getCurrentStation().getActualArrival() + " " +
                                liveStatus.getCurrentStation().getActualArrival_Date());
                        binding.tvDelayArr.setText(liveStatus.getCurrentStation().getLateInMinute() + " mins");
                        binding.tvSchDep.setText(liveStatus.getCurrentStation().getScheduleDeparture());
                        binding.tvActDeparture.setText(liveStatus.getCurrentStation().getActualDeparture());
                        binding.tvDelayAct.setText(liveStatus.getCurrentPosition());

                        // Publishes the route for LiveTrainRouteActivity before the arrival flags
                        // are filled in below.
                        AppController.getInstance().trainRoutes = liveStatus.getTrainRoute();
                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);

                        //color marking
                        markEarlierStationsArrived();

                    } else {
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        binding.llContent.setVisibility(View.GONE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.progress.setVisibility(View.GONE);
                    binding.llRetry.setVisibility(View.VISIBLE);
                    binding.llContent.setVisibility(View.GONE);
                    AppUtils.showToast(getString(R.string.try_again));
                }

            }

            @Override
            public void onFailure(Call<TrainLiveStatus> call, Throwable t) {
                // Content was already hidden when the call started, so only the progress and retry
                // views change here.
                binding.progress.setVisibility(View.GONE);
                binding.llRetry.setVisibility(View.VISIBLE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        });
    }

    /**
     * Finds the last route entry flagged as arrived by scanning from the end. It then flags every
     * earlier entry as both arrived and departed, so gaps in the service's flags don't show as
     * unreached stations. A null isArrived flag throws, and the caller's catch handles it.
     */
    private void markEarlierStationsArrived() {
        // mark earlier stations arrived and departed
        int lastArrivedPosition = -1;
        for (int i = liveStatus.getTrainRoute().size() - 1; i >= 0; i--) {
            if (liveStatus.getTrainRoute().get(i).getIsArrived().equalsIgnoreCase("true")) {
                // this station has arrived train
                lastArrivedPosition = i;
                break;
            }
        }

        // For example, the flags [false, true, false, true, false] give lastArrivedPosition 3, so
        // entries 0 to 2 become arrived and departed and entry 3 keeps its own departed flag. With
        // no arrived entry the value stays -1 and nothing changes.
        for (int i = 0; i < lastArrivedPosition; i++) {
            liveStatus.getTrainRoute().get(i).setIsArrived("true");
            liveStatus.getTrainRoute().get(i).setIsDeparted("true");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, LiveTrainRouteActivity.class));
    }

    /**
     * Shows progress but does not hide the content. Every failure route ends in loadLiveStatus,
     * which hides it.
     */
    private void fetchAlternateStatus() {
        binding.progress.setVisibility(View.VISIBLE);
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // Builds a separate Retrofit instance for the secondary host on each call. It shares
        // RetrofitClient's OkHttpClient, so that client's settings apply to these requests too.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.trainman.in")
                .addConverterFactory(GsonConverterFactory.create())
                .client(retrofitClient.okHttpClient)
                .build();

        AllService service = retrofit.create(AllService.class);

        // Only the train number is sent. The date is matched locally against each run's start
        // date.
        service.getTrainStatusAlternate(trainNo).enqueue(new Callback<AlternateLiveTrainStatusModel>() {
            @Override
            public void onResponse(Call<AlternateLiveTrainStatusModel> call, Response<AlternateLiveTrainStatusModel> response) {
                // A null body makes the next call throw, and the catch at the end falls back to
                // loadLiveStatus.
                alternateStatus = response.body();
                try {
                    if (alternateStatus.getMessage().equalsIgnoreCase("OK")) {
                        if (AppController.getInstance().getDatabase().pnrDao().findByPnr(trainNo) == null) {
                            Pnr pnr = new Pnr();
                            pnr.pnr = trainNo;
                            pnr.destStation = date;
                            pnr.sourceStation = getIntent().getExtras().getString("train_name");
                            AppController.getInstance().getDatabase().pnrDao().insert(pnr);
                        }

                        binding.tvStartCode.setText(alternateStatus.getFrom());
                        binding.tvEndCode.setText(alternateStatus.getTo());
                        binding.tvTrainFromTo.setText(alternateStatus.getOrigin_city().getSname()
                                + " -> " + alternateStatus.getDest_city().getSname());
                        binding.tvTrainFromTo.setSelected(true);
                        // yyyyMMdd -> yyyy-MM-dd, always from the unchanged extra
                        dateKey = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
                        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat sdfOutput = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
                        String strDate = dateKey;
                        try {
                            // Turns the date into the run's start-date format, for example
                            // "2024-01-05" into "5 Jan 2024", with the English month name the
                            // service writes. On a parse failure the yyyy-MM-dd text is used and
                            // no run matches.
                            strDate = sdfOutput.format(sdfInput.parse(dateKey));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Copies the schedule array into a list. The route-building loop below
                        // follows its order.
                        stations = new ArrayList<>(Arrays.asList(alternateStatus.getTrainSchedule().getStation()));
                        // Records whether any run matched the date, which decides between showing
                        // the content and falling back to the primary service.
                        boolean rakeFound = false;
                        // Several runs can match the date. Each match rebuilds routes and
                        // overwrites the views, so the last match wins.
                        for (Rakes rakes : alternateStatus.getRakes()) {
                            //check rake date
                            if (rakes.getStartDate().equals(strDate)) {
                                // this row is required
                                rakeFound = true;
                                binding.tvStartDate.setText("Start date:  " + rakes.getStartDate());
                                // Only the exact text "false" counts as not yet departed from the
                                // source. Any other value takes the intermediate-station branch.
                                if(rakes.getDeparted().equals("false")){
                                    //from source station
                                    binding.tvCurrentStation.setText(alternateStatus.getOrigin_city().getSname());
                                    binding.tvSchArrival.setText("Source  " + rakes.getStartDate());
                                    binding.tvActArrival.setText("- : -  " + rakes.getStartDate());
                                    binding.tvDelayArr.setText("0 mins");
                                    // The run's first station gives the departure time and the
                                    // delay. An empty stations array throws here, which leads to
                                    // the fallback.
                                    binding.tvSchDep.setText(rakes.getStations()[0].getDepart() + "  " + rakes.getStartDate());
                                    binding.tvActDeparture.setText(rakes.getStations()[0].getDepart() + "  " + rakes.getStartDate());
                                    binding.tvDelayAct.setText("Train is yet to start from source "
                                            + alternateStatus.getOrigin_city().getSname() + "("
                                            +alternateStatus.getOrigin_city().getScode() + ") and late by "
                                            +rakes.getStations()[0].getDelay() + " minutes.");

                                } else { //if from intermediate stations
                                    // find the current station and show its details
                                    for (Stations station : rakes.getStations()) {
                                        // The current station is found by matching curStn to each
                                        // station code. With no match, or a stops value other than
                                        // "0" or "1", the current-station views keep their earlier
                                        // text.
                                        if(rakes.getCurStn().equals(station.getScode())){
                                            //this is current station

                                            if (station.getStops().equals("0")) {
                                                //passed intermediate station
                                                binding.tvCurrentStation.setText(station.getSname());
                                                binding.tvSchArrival.setText("- -");
                                                binding.tvActArrival.setText(station.getArrive());
                                                binding.tvDelayArr.setText(rakes.getTotalLateMins() + " mins");
                                                binding.tvSchDep.setText("- -");
                                                binding.tvActDeparture.setText(station.getDepart());
                                                binding.tvDelayAct.setText("Train is departed from "
                                                        + station.getSname() + "("
                                                        +station.getScode() + ") and late by "
                                                        +rakes.getTotalLateMins() + " minutes.");

                                            } else if (station.getStops().equals("1")) {
                                                // Logs the matched date, the run's start date, the
                                                // scheduled arrival and the station name under the
                                                // tag "log".
                                                Log.e("log", strDate+ rakes.getStartDate() +
                                                        station.getSchArrTime() + station.getSname() );
                                                //stopping station details here
                                                binding.tvCurrentStation.setText(station.getSname());
                                                binding.tvSchArrival.setText(station.getSchArrTime() + "  " + station.getJourneyDate());
                                                binding.tvActArrival.setText(station.getActArr() + "  " + station.getActArrDate());
                                                binding.tvDelayArr.setText(station.getDelayArr() + " mins");
                                                binding.tvSchDep.setText(station.getSchDepTime() + "  " + station.getJourneyDate());
                                                binding.tvActDeparture.setText(station.getActDep() + "  " + station.getActDepDate());
                                                // Unlike the departed check above, the terminated
                                                // flag is compared ignoring case.
                                                if(rakes.getTerminated().equalsIgnoreCase("true")){
                                                    // if train is terminated in intermediate station
                                                    binding.tvDelayAct.setText("Train arrived at "
                                                            + station.getSname() + "("
                                                            +station.getScode() + ") and is late by "
                                                            +rakes.getTotalLateMins() + " minutes.");
                                                } else {
                                                    binding.tvDelayAct.setText("Train departed from "
                                                            + station.getSname() + "("
                                                            +station.getScode() + ") and late by "
                                                            +rakes.getTotalLateMins() + " minutes.");
                                                }

                                            }
                                        }
                                    }
                                }

                                // copy train schedule to routes list
                                routes.clear();
                                // Builds one TrainRoute for each run station whose code matches a
                                // schedule station, ignoring case, in schedule order. The serial
                                // number is the 1-based schedule index, so schedule stations
                                // missing from the run leave gaps. For example, a schedule [A, B,
                                // C] with a run holding A and C gives serials "1" and "3".
                                for (int i = 0; i < stations.size(); i++) {
                                    for (Stations stations : rakes.getStations()) {
                                        // Inside the loop the name stations means the loop
                                        // variable. LiveStatusActivity.this.stations reaches the
                                        // schedule list field.
                                        if (stations.getScode().equalsIgnoreCase(LiveStatusActivity.this.stations.get(i).getStnCode())) {
                                            TrainRoute trainRoute = new TrainRoute();
                                            trainRoute.setStationCode(stations.getScode());
                                            trainRoute.setActualArrival(stations.getActArr());
                                            trainRoute.setActualArrival_Date(stations.getActArrDate());
                                            trainRoute.setActualDeparture(stations.getActDep());
                                            trainRoute.setDay(stations.getDay());
                                            trainRoute.setDistance(stations.getDistance());
                                            trainRoute.setIsArrived(stations.getArr());
                                            trainRoute.setIsDeparted(stations.getDep());
                                            trainRoute.setLateInMinute(stations.getDelayArr());
                                            trainRoute.setScheduleArrival(stations.getSchArrTime());
                                            trainRoute.setScheduleArrival_Date(stations.getJourneyDate());
                                            trainRoute.setScheduleDeparture(stations.getSchDepTime());
                                            trainRoute.setSerialNo(Integer.toString(i+1));
                                            trainRoute.setStationName(stations.getSname());
                                            routes.add(trainRoute);
                                        }
                                    }
                                }
                                // Fills in the earlier stations' flags before the route is
                                // published to AppController.
                                markEarlierRoutesArrived();

                                AppController.getInstance().trainRoutes = routes;

                            }

                        }

                        // Content is shown only when some run matched the date. Otherwise the
                        // primary service is queried just below.
                        if(rakeFound){
                            binding.progress.setVisibility(View.GONE);
                            binding.llContent.setVisibility(View.VISIBLE);
                        }

                        if(!rakeFound){
                            loadLiveStatus();
                        }

                    } else {
                        loadLiveStatus();
                    }
                } catch (Exception e) {
                    // Any exception falls back to the primary service, even one thrown after some
                    // views were already filled. loadLiveStatus hides the content and overwrites
                    // those views if it succeeds.
                    loadLiveStatus();
                }
            }

            @Override
            public void onFailure(Call<AlternateLiveTrainStatusModel> call, Throwable t) {
                // A network failure on the secondary service also falls back to the primary one.
                loadLiveStatus();
            }
        });

    }

    /**
     * Applies the same rule as markEarlierStationsArrived to the routes built from the secondary
     * response. For example, with the last arrived entry at index 2, entries 0 and 1 become
     * arrived and departed.
     */
    private void markEarlierRoutesArrived() {
        // mark earlier stations arrived and departed
        int lastArrivedPosition = -1;
        for (int i = routes.size() - 1; i >= 0; i--) {
            if (routes.get(i).getIsArrived().equalsIgnoreCase("true")) {
                // this station has arrived train
                lastArrivedPosition = i;
                break;
            }
        }

        for (int i = 0; i < lastArrivedPosition; i++) {
            routes.get(i).setIsArrived("true");
            routes.get(i).setIsDeparted("true");
        }
    }

    /**
     * Sets RESULT_OK with extra "key" 1 before finishing. LiveTrainStatusActivity checks for this
     * result on request code 1. The toolbar's up arrow also ends up here through
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed(){
        Intent data = new Intent();
        data.putExtra("key",1);
        setResult(RESULT_OK, data);
        this.finish();
    }
}
