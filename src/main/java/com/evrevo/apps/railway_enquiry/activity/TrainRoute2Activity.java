/*
 * Shows one train's route: its stations, the days it runs and its available classes. onCreate
 * first looks for a saved RecentTrainRouteData row for the train number and renders it without
 * saving it again; only when there is no row does it call the primary route service. showRouteData
 * renders the primary model and sends every unusable answer to fetchAlternateRoute, whose answer
 * showAlternateRoute either renders or turns into the retry panel. The network callbacks set
 * routeModel or alternateRouteModel before calling the matching show method, which reads that
 * field, so each show method depends on its field being set first.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.AlternateTrainRouteAdapter;
import com.evrevo.apps.railway_enquiry.adapter.TrainRouteAdapter2;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.RouteListBinding;
import com.evrevo.apps.railway_enquiry.model.train_route.RouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.AlternateTrainRouteModel;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.Routes;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRouteData;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public class TrainRoute2Activity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Toolbar title text, shown with " Stations" appended; it is empty when the extra is absent.
     */
    private   String               title;
    private   RouteListBinding     binding           = null;
    private   String               trainName;
    /**
     * Replaced in onCreate by the train_no extra, which is the key for the saved row and for both
     * service calls.
     */
    private   String               trainNo           = "-1";
    private   RouteModel           routeModel        = null;
    private   AlternateTrainRouteModel alternateRouteModel = null;
    /**
     * Labels for the characters of the alternate model's running-days string; character i of that
     * string is shown with dayCodes[i].
     */
    String[] dayCodes         = new String[]{"M", "T", "W", "T", "F", "S", "S"};
    /**
     * First route of the alternate answer, kept after showAlternateRoute renders it.
     */
    Routes    route           = null;

    /**
     * Runs once when the class loads and lets compat views inflate vector drawables from
     * resources.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns the generated binding, through which every view below is
        // reached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route_2);

        title = getIntent().getExtras().getString("name", "");
        trainNo = getIntent().getExtras().getString("train_no");
        trainName = getIntent().getExtras().getString("train_name");

        TrainRoute2Activity.this.setSupportActionBar(binding.toolbar.toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(title + " Stations");
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.tvTrainName.setText(trainName);

        // A saved row short-circuits the network: neither service is called and the data is
        // rendered with insertInDb false, so the row is not written twice.
        RecentTrainRouteData data = AppController.getInstance().getDatabase().routeDao().findStationInfo(String.valueOf(trainNo));

        if(data != null)
        {
            // Saving sets one of the two models to null, so a non-null alternate model decides
            // which renderer runs.
            if(data.alternateTrainModel != null)
            {
                alternateRouteModel = data.alternateTrainModel;
                showAlternateRoute(false);
            }
            else
            {
                routeModel = data.routeModel;
                showRouteData(false);
            }
        }
        else
        {
            fetchTrainRoute();
        }
    }

    /**
     * Renders routeModel when it holds a "200" code and at least one station, saving it first when
     * insertInDb is true. A null model, any other code, an empty station list or an exception all
     * go to fetchAlternateRoute instead.
     */
    private void showRouteData(boolean insertInDb)
    {
        try
        {
            if(routeModel != null)
            {
                // The code is compared as a string, so an answer such as "404" also goes to the
                // alternate service.
                if(routeModel.getResponseCode().equalsIgnoreCase("200"))
                {
                    if(routeModel.getTrainRoute().size() > 0)
                    {
                        // Only fresh network answers are saved; renders from the saved row pass
                        // false.
                        if(insertInDb)
                        {
                            RecentTrainRouteData model = new RecentTrainRouteData();
                            model.trainNum = String.valueOf(trainNo);
                            model.routeModel = routeModel;
                            model.alternateTrainModel = null;
                            AppController.getInstance().getDatabase().routeDao().insert(model);
                        }

                        // Source is the first station and destination the last; with five stations
                        // these come from index 0 and index 4.
                        binding.tvSourceName.setText(routeModel.getTrainRoute().get(0).getFullName());
                        binding.tvDestName.setText(routeModel.getTrainRoute().get(routeModel.getTrainRoute().size() - 1).getFullName());
                        // Cleared before refilling so a second render does not append a second set
                        // of labels.
                        binding.llRunsOn.removeAllViews();
                        binding.llClass.removeAllViews();

                        for(int i = 0; i < routeModel.getTrain().getDays().size(); i++)
                        {
                            TextViewThin trackIndicator = new TextViewThin(TrainRoute2Activity.this);
                            trackIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                            trackIndicator.setPadding(5, 0, 5, 0);
                            // Only the first character of each day code is shown; an empty code
                            // makes substring throw, which lands in the catch and switches to the
                            // alternate service.
                            trackIndicator.setText(routeModel.getTrain().getDays().get(i).getDayCode().substring(0, 1));
                            // "Y" in any case is yellow for a running day; anything else is red.
                            if(routeModel.getTrain().getDays().get(i).getRunsOn().equalsIgnoreCase("Y"))
                            {
                                trackIndicator.setTextColor(Color.YELLOW);
                            }
                            else
                            {
                                trackIndicator.setTextColor(Color.RED);
                            }
                            binding.llRunsOn.addView(trackIndicator);
                        }
                        for(int i = 0; i < routeModel.getTrain().getClasses().size(); i++)
                        {
                            TextViewThin trackIndicator = new TextViewThin(TrainRoute2Activity.this);
                            trackIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                            trackIndicator.setPadding(5, 0, 5, 0);
                            trackIndicator.setText(routeModel.getTrain().getClasses().get(i).getCode());
                            trackIndicator.setTextColor(Color.YELLOW);
                            // A label is built for every class, but only those marked "Y" are
                            // added to the row.
                            if(routeModel.getTrain().getClasses().get(i).getAvailable().equalsIgnoreCase("Y"))
                                binding.llClass.addView(trackIndicator);
                        }

                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        binding.recyclerView.setLayoutManager(layoutManager);

                        TrainRouteAdapter2 adapter = new TrainRouteAdapter2(routeModel.getTrainRoute(), this);
                        binding.recyclerView.setAdapter(adapter);


                        // Content becomes visible only after both label rows and the list are
                        // filled.
                        binding.llTop.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        fetchAlternateRoute();
                    }
                }
                else
                {
                    fetchAlternateRoute();
                }
            }
            else
            {
                fetchAlternateRoute();
            }
        }
        catch(Exception ex)
        {
            // Any failure while rendering, including a partial one, switches to the spinner and
            // retries through the alternate service; views already added to llRunsOn or llClass
            // stay in place until the next render clears them.
            ex.printStackTrace();
            binding.llTop.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);
            fetchAlternateRoute();
        }
    }

    /**
     * Renders alternateRouteModel when its message is exactly "OK" (case-sensitive, unlike the
     * "200" check) and it has at least one route, saving it first when insertInDb is true. A null
     * model, any other message or an exception ends in the retry panel and a toast, with no
     * further fallback.
     */
    private void showAlternateRoute(boolean insertInDb)
    {
        try
        {
            if(alternateRouteModel != null)
            {
                if(alternateRouteModel.getMessage().equals("OK"))
                {
                    // When there are no routes, the "N/A" labels are set and retry is shown as on
                    // any other failure.
                    if(alternateRouteModel.getRoutes().length > 0)
                    {
                        if(insertInDb)
                        {
                            RecentTrainRouteData model = new RecentTrainRouteData();
                            model.trainNum = String.valueOf(trainNo);
                            model.routeModel = null;
                            model.alternateTrainModel = alternateRouteModel;
                            AppController.getInstance().getDatabase().routeDao().insert(model);
                        }

                        // Only the first route is shown; any further routes in the array are
                        // ignored.
                        route = alternateRouteModel.getRoutes()[0];
                        binding.tvSourceName.setText(route.getOrigin().getSname());
                        binding.tvDestName.setText(route.getDest().getSname());

                        // Running days come as one character per day; for "YNYNYNY" the labels M,
                        // W, F and the last S are yellow and T, T and S are red.
                        char[] chars = route.getDoo().toCharArray();
                        binding.llRunsOn.removeAllViews();
                        binding.llClass.removeAllViews();


                        for(int i = 0; i < chars.length; i++)
                        {
                            TextViewThin trackIndicator = new TextViewThin(TrainRoute2Activity.this);
                            trackIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                            trackIndicator.setPadding(5, 0, 5, 0);
                            trackIndicator.setText(dayCodes[i]);
                            if(chars[i] == 'Y')
                            {
                                trackIndicator.setTextColor(Color.YELLOW);
                            }
                            else
                            {
                                trackIndicator.setTextColor(Color.RED);
                            }
                            binding.llRunsOn.addView(trackIndicator);
                        }

                        // A class string equal to the text "null" leaves the class row empty.
                        if(!route.getclasses().equalsIgnoreCase("null"))
                        {
                            // Each character becomes its own label, so "SL:3A" yields S, L, a
                            // blank, 3 and A.
                            char[] chars2 = route.getclasses().toCharArray();

                            for(int i = 0; i < chars2.length; i++)
                            {
                                TextViewThin trackIndicator = new TextViewThin(TrainRoute2Activity.this);
                                trackIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                                trackIndicator.setPadding(5, 0, 5, 0);
                                // class separators are shown as blanks
                                trackIndicator.setText(chars2[i] == ':' ? " " : chars2[i] + "");
                                trackIndicator.setTextColor(Color.YELLOW);
                                binding.llClass.addView(trackIndicator);
                            }
                        }

                        binding.llTop.setVisibility(View.VISIBLE);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        binding.recyclerView.setLayoutManager(layoutManager);

                        // The list shows the schedule entries of the first route.
                        AlternateTrainRouteAdapter alternateTrainRouteAdapter = new AlternateTrainRouteAdapter(route.getSchedule(), this);
                        binding.recyclerView.setAdapter(alternateTrainRouteAdapter);

                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        binding.tvSourceName.setText("N/A");
                        binding.tvDestName.setText("N/A");
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                }
                else
                {
                    binding.progress.setVisibility(View.GONE);
                    binding.llRetry.setVisibility(View.VISIBLE);
                    AppUtils.showToast(getString(R.string.try_again));
                }
            }
            else
            {
                binding.progress.setVisibility(View.GONE);
                binding.llRetry.setVisibility(View.VISIBLE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            binding.llRetry.setVisibility(View.VISIBLE);
            AppUtils.showToast(getString(R.string.try_again));
        }
    }

    @Override
    public void onClick(View v)
    {

    }

    /**
     * The home arrow goes through onBackPressed so the same result is set as for the back key.
     */
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Starts the primary lookup: it shows the spinner, hides retry and enqueues the call, so the
     * answer arrives in a callback instead of blocking.
     */
    private void fetchTrainRoute()
    {
        binding.progress.setVisibility(View.VISIBLE);
        binding.llRetry.setVisibility(View.GONE);

        RetrofitClient.getInstance().getIndianRailService().getTrainRouteData(trainNo)
                .enqueue(new Callback<RouteModel>()
                {
                    @Override
                    public void onResponse(Call<RouteModel> call, Response<RouteModel> response)
                    {
                        // response.body() can be null, for example on an error response; showRouteData
                        // then takes the alternate path.
                        routeModel = response.body();
                        showRouteData(true);
                    }

                    @Override
                    public void onFailure(Call<RouteModel> call, Throwable t)
                    {
                        // A network failure skips rendering and goes straight to the alternate
                        // service.
                        fetchAlternateRoute();
                    }
                });
    }

    /**
     * Second lookup, reached from every fallback in showRouteData and from the primary call's
     * failure. Its answer is rendered with insertInDb true, so a usable answer is saved.
     */
    public final void fetchAlternateRoute()
    {
        binding.progress.setVisibility(View.VISIBLE);
        binding.llRetry.setVisibility(View.GONE);

        RetrofitClient.getInstance().getNamniartService().getTrainRouteAlternate(String.valueOf(trainNo))
                .enqueue(new Callback<AlternateTrainRouteModel>()
                {
                    @Override
                    public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response)
                    {
                        // A null body makes showAlternateRoute show the retry panel.
                        alternateRouteModel = response.body();
                        showAlternateRoute(true);
                    }

                    @Override
                    public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t)
                    {
                        // A failure here ends the chain; the user must press retry.
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                });
    }

    /**
     * Always finishes with RESULT_OK and extra key set to 1; the search screen checks for that
     * result under its request code 1.
     */
    @Override
    public void onBackPressed()
    {
        Intent i = new Intent();
        i.putExtra("key", 1);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Retry restarts at the primary service, not at the saved row.
     */
    public void onRetryClicked(View view)
    {
        fetchTrainRoute();
    }
}
