/*
 * Runs a two-stage lookup. onCreate fixes the mode from the title extra, then one primary request
 * runs. Its callback either binds an adapter or hands over to a fallback request, and that
 * fallback's callback ends the chain, showing the retry row when nothing usable comes back. The
 * four model fields and the two shown flags are shared state: the callbacks write them, and the
 * search watcher and onPositionChanged read them to learn which list is on screen and what a
 * tapped position points at. Tapping a row opens TrainRoute2Activity, and leaving sets RESULT_OK
 * for the caller.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.ads.AdRequest;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.AlternateRescheduledTrainAdapter;
import com.evrevo.apps.railway_enquiry.adapter.CancelledAlternateTrainAdapter;
import com.evrevo.apps.railway_enquiry.adapter.CancelledTrainAdapter;
import com.evrevo.apps.railway_enquiry.adapter.RescheduledTrainAdapter;
import com.evrevo.apps.railway_enquiry.binding.SearchBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.cancelled_train.CancelledTrainModel;
import com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.evrevo.apps.railway_enquiry.model.reschedule_model.RescheduledTrainsModel;
import com.evrevo.apps.railway_enquiry.model.reschedule_model.Trains;
import com.evrevo.apps.railway_enquiry.model.resh_model_alternate.AlternateRescheduleTrainModel;
import com.evrevo.apps.railway_enquiry.retrofit.RetrofitClient;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists trains that are either rescheduled or cancelled on one date, chosen by the "name" extra.
 * It shows the primary result first and falls back to a second service asked for the same date
 * when that result is missing, failed or empty.
 */
public class CancelledTrain2Activity extends AppCompatActivity implements OnPositionChangedListener {

    /**
     * Data-bound views of activity_cancelled_train2 (list, progress, search field, retry row,
     * toolbar, banner). It is assigned in onCreate before any request starts, so every callback
     * can use it.
     */
    private SearchBinding binding = null;
    /**
     * Value of the "date" extra, which is passed only to the primary services; the fallback
     * services read the "original_date" extra on each call instead.
     */
    private String travelDate = null;
    /**
     * Value of the "name" extra, used both as the toolbar title and to decide the mode in
     * onCreate.
     */
    private String screenName = null;
    /**
     * Starts as an empty instance, but each primary cancelled response replaces it with the
     * response body, which can be null. The null checks in the callbacks, the search and the tap
     * handler guard against that.
     */
    private CancelledTrainModel cancelledModel = new CancelledTrainModel();
    private AlternateCancelledTrainModel alternateCancelledModel = new AlternateCancelledTrainModel();
    /**
     * Replaced by each primary rescheduled response body, possibly null. The search watcher
     * filters its array, and the rescheduled callback copies that array into trainList.
     */
    private RescheduledTrainsModel rescheduledModel = new RescheduledTrainsModel();
    private AlternateRescheduleTrainModel alternateRescheduledModel = new AlternateRescheduleTrainModel();
    /**
     * ArrayList copy of the rescheduled array, so the adapter and onPositionChanged can index it
     * by position. It stays null until a primary rescheduled response with code "200" arrives.
     */
    private ArrayList<Trains> trainList;
    /**
     * Set once in onCreate and never changed. Every callback, the search watcher and
     * onPositionChanged branch on it to pick the rescheduled or the cancelled model pair.
     */
    private boolean isRescheduled = false;
    /**
     * True while the fallback rescheduled list is bound and false after the primary one is bound.
     * onPositionChanged and the search watcher use it to choose which rescheduled model a position
     * or filter refers to.
     */
    private boolean alternateRescheduleShown = false;
    /**
     * Same role as alternateRescheduleShown, but for the two cancelled models.
     */
    private boolean alternateCancelledShown = false;
    /**
     * This is never set here or read; the fallback requests are sent with the "original_date" extra.
     */
    private String trainNo = null;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Binds the primary result to the list. It is called only after a callback has confirmed that
     * the matching model has a "200" code and at least one train.
     */
    private void setupTrainList() {

        // A fresh layout manager is set on each bind because the same RecyclerView is rebound by
        // showAlternateTrains and by the search watcher.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

        RecyclerView.Adapter adapter;

        if (isRescheduled) {
            // The rescheduled adapter gets trainList rather than the raw array, so positions
            // reported back match the list that onPositionChanged indexes.
            adapter = new RescheduledTrainAdapter(trainList, this);
            ((RescheduledTrainAdapter) adapter).listener = this;
        } else {
            // The cancelled adapter wraps the model's own list directly; onPositionChanged later
            // indexes that same list.
            adapter = new CancelledTrainAdapter(cancelledModel.getTrains(), this);
            ((CancelledTrainAdapter) adapter).listener = this;
        }

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * First step of the rescheduled chain: it ends either with the primary list bound or with a
     * call to loadAlternateRescheduledTrains, never with the retry row itself.
     */
    private void loadRescheduledTrains() {

        // The spinner is shown before the request. It is hidden only when a primary result is
        // usable; on every other outcome the fallback call shows it again.
        binding.progress.setVisibility(View.VISIBLE);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views directly.
        RetrofitClient.getInstance().getIndianRailService().getRescheduledTrains(travelDate)
                .enqueue(new Callback<RescheduledTrainsModel>() {
                    @Override
                    public final void onResponse(Call<RescheduledTrainsModel> call, Response<RescheduledTrainsModel> response) {
                        // Retrofit gives a null body for a non-2xx reply, so the null check below
                        // covers server errors as well as empty replies.
                        rescheduledModel = response.body();

                        if (isRescheduled) {
                            if (rescheduledModel == null) {
                                loadAlternateRescheduledTrains();
                                return;
                            }
                            try {
                                // The code is compared as text, case-insensitively, to "200". A
                                // null code throws here, and the catch below turns that into a
                                // fallback.
                                if (rescheduledModel.getResponseCode().equalsIgnoreCase("200")) {
                                    binding.progress.setVisibility(View.GONE);
                                    binding.tilSearch.setVisibility(View.VISIBLE);

                                    // trainList is rebuilt before the emptiness test, so after a
                                    // "200" reply with 0 trains it holds an empty list while the
                                    // fallback loads. A null array throws inside Arrays.asList and
                                    // goes to the catch.
                                    trainList = new ArrayList<>(Arrays.asList(rescheduledModel.getTrains()));
                                    // Example: a "200" reply with 3 trains binds them; with 0
                                    // trains the spinner, just hidden, is shown again by the
                                    // fallback call.
                                    if (rescheduledModel.getTrains().length > 0) {
                                        setupTrainList();
                                        // Clearing the flag makes taps and search use trainList
                                        // and rescheduledModel, not the fallback model.
                                        alternateRescheduleShown = false;
                                    } else
                                        loadAlternateRescheduledTrains();

                                } else
                                    loadAlternateRescheduledTrains();

                            } catch (Exception e) {
                                // On any parse or null error the search box is hidden, so the user
                                // cannot filter a half-built list while the fallback loads.
                                binding.progress.setVisibility(View.VISIBLE);
                                binding.tilSearch.setVisibility(View.GONE);
                                loadAlternateRescheduledTrains();
                                e.printStackTrace();
                            }

                        } else {
                            if (cancelledModel == null) {
                                loadAlternateCancelledTrains();
                                return;
                            }
                            try {
                                if (cancelledModel.getResponseCode().equalsIgnoreCase("200")) {
                                    binding.progress.setVisibility(View.GONE);
                                    binding.tilSearch.setVisibility(View.VISIBLE);

                                    if (cancelledModel.getTrains().size() > 0) {
                                        setupTrainList();
                                        alternateCancelledShown = false;
                                    } else
                                        loadAlternateCancelledTrains();

                                } else
                                    loadAlternateCancelledTrains();

                            } catch (Exception e) {
                                binding.progress.setVisibility(View.VISIBLE);
                                binding.tilSearch.setVisibility(View.GONE);
                                loadAlternateCancelledTrains();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<RescheduledTrainsModel> call, Throwable throwable) {
                        // Network errors and body conversion errors both go straight to the
                        // fallback; the spinner stays visible because the fallback sets it again.
                        loadAlternateRescheduledTrains();
                    }
                });

    }

    /**
     * First step of the cancelled chain, mirroring loadRescheduledTrains: it either binds the
     * primary list or calls loadAlternateCancelledTrains.
     */
    private void loadCancelledTrains() {

        binding.progress.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getIndianRailService().getCancelledTrains(travelDate)
                .enqueue(new Callback<CancelledTrainModel>() {
                    @Override
                    public final void onResponse(Call<CancelledTrainModel> call, Response<CancelledTrainModel> response) {
                        // The body replaces the field even when null; the checks below then route
                        // a null or failed reply to the fallback.
                        cancelledModel = response.body();

                        if (isRescheduled) {
                            if (rescheduledModel == null) {
                                loadAlternateRescheduledTrains();
                                return;
                            }
                            try {
                                if (rescheduledModel.getResponseCode().equalsIgnoreCase("200")) {
                                    binding.progress.setVisibility(View.GONE);
                                    binding.tilSearch.setVisibility(View.VISIBLE);

                                    trainList = new ArrayList<>(Arrays.asList(rescheduledModel.getTrains()));
                                    if (rescheduledModel.getTrains().length > 0) {
                                        setupTrainList();
                                        alternateRescheduleShown = false;
                                    } else
                                        loadAlternateRescheduledTrains();

                                } else
                                    loadAlternateRescheduledTrains();

                            } catch (Exception e) {
                                binding.progress.setVisibility(View.VISIBLE);
                                binding.tilSearch.setVisibility(View.GONE);
                                loadAlternateRescheduledTrains();
                                e.printStackTrace();
                            }

                        } else {
                            if (cancelledModel == null) {
                                loadAlternateCancelledTrains();
                                return;
                            }
                            try {
                                // Same "200" text test as the rescheduled path. The cancelled
                                // model exposes a List, so its emptiness is checked with size()
                                // instead of length.
                                if (cancelledModel.getResponseCode().equalsIgnoreCase("200")) {
                                    binding.progress.setVisibility(View.GONE);
                                    binding.tilSearch.setVisibility(View.VISIBLE);

                                    // Example: a "200" reply with an empty list shows the search
                                    // box and then calls the fallback, which shows the spinner
                                    // again.
                                    if (cancelledModel.getTrains().size() > 0) {
                                        setupTrainList();
                                        alternateCancelledShown = false;
                                    } else
                                        loadAlternateCancelledTrains();

                                } else
                                    loadAlternateCancelledTrains();

                            } catch (Exception e) {
                                binding.progress.setVisibility(View.VISIBLE);
                                binding.tilSearch.setVisibility(View.GONE);
                                loadAlternateCancelledTrains();
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<CancelledTrainModel> call, Throwable throwable) {
                        // Failure goes to the cancelled fallback, not the rescheduled one, so each
                        // mode stays in its own chain.
                        loadAlternateCancelledTrains();
                    }
                });
    }

    /**
     * Last step of the rescheduled chain. It asks a second service for the date as the user typed
     * it ("original_date", hyphens kept), passing a literal key string, and any miss here ends at
     * the retry row.
     */
    private void loadAlternateRescheduledTrains() {

        binding.progress.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getConfirmTktService().getRescheduledTrainsAlternate(getIntent().getStringExtra("original_date"), "YOUR_API_KEY")
                .enqueue(new Callback<AlternateRescheduleTrainModel>() {
                    @Override
                    public final void onResponse(Call<AlternateRescheduleTrainModel> call, Response<AlternateRescheduleTrainModel> response) {
                        // The body overwrites the field even if null, so a later search finds
                        // nothing to filter from this source.
                        alternateRescheduledModel = response.body();

                        if (isRescheduled) {
                            // A null body stops the chain: the retry row and a toast replace the
                            // spinner, and onRetryClicked restarts from the primary request.
                            if (alternateRescheduledModel == null) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                return;
                            }
                            try {
                                // This service reports success as "OK", not "200". Any other code,
                                // or a null code that throws, ends in the retry row with a toast.
                                if (alternateRescheduledModel.getResponseCode().equalsIgnoreCase("OK")) {
                                    binding.tilSearch.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);

                                    // showAlternateTrains already sets alternateRescheduleShown,
                                    // so the assignment after it repeats the same value.
                                    if (alternateRescheduledModel.getTrains().size() > 0) {
                                        showAlternateTrains();

                                        alternateRescheduleShown = true;
                                    } else {
                                        // Empty but valid reply: the spinner was hidden just above
                                        // and the search box is shown, and the retry row appears
                                        // without a toast.
                                        binding.llRetry.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    binding.llRetry.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);
                                    AppUtils.showToast(getString(R.string.try_again));
                                }

                            } catch (Exception e) {
                                // A null train list or code lands here and gets the same retry row
                                // and toast as a bad code.
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                e.printStackTrace();
                            }

                        } else {
                            if (alternateCancelledModel == null) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                return;
                            }
                            try {
                                if (alternateCancelledModel.getResponseCode().equalsIgnoreCase("OK")) {
                                    binding.tilSearch.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);

                                    if (alternateCancelledModel.getTrains().size() > 0) {
                                        showAlternateTrains();

                                        alternateCancelledShown = true;
                                    } else {
                                        binding.llRetry.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    binding.llRetry.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);
                                    AppUtils.showToast(getString(R.string.try_again));
                                }

                            } catch (Exception e) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<AlternateRescheduleTrainModel> call, Throwable throwable) {
                        // On a transport failure the spinner is hidden here because no further
                        // request follows.
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                });
    }

    /**
     * Binds whichever fallback model matches the mode and marks it as shown. Callers check first
     * that the model is non-null and has trains.
     */
    private void showAlternateTrains() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);

        RecyclerView.Adapter adapter;

        if (isRescheduled) {
            // The fallback adapter is given the model's list itself, which onPositionChanged then
            // indexes while the flag is true.
            adapter = new AlternateRescheduledTrainAdapter(alternateRescheduledModel.getTrains(), this);
            alternateRescheduleShown = true;
            ((AlternateRescheduledTrainAdapter) adapter).listener = this;
        } else {
            adapter = new CancelledAlternateTrainAdapter(alternateCancelledModel.getTrains(), this);
            alternateCancelledShown = true;
            ((CancelledAlternateTrainAdapter) adapter).listener = this;
        }

        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Last step of the cancelled chain, with the same rules as loadAlternateRescheduledTrains: the
     * "original_date" extra, a success code of "OK", and the retry row on any miss.
     */
    private void loadAlternateCancelledTrains() {

        binding.progress.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getConfirmTktService().getCancelledTrainsAlternate(getIntent().getStringExtra("original_date"), "YOUR_API_KEY")
                .enqueue(new Callback<AlternateCancelledTrainModel>() {
                    @Override
                    public final void onResponse(Call<AlternateCancelledTrainModel> call, Response<AlternateCancelledTrainModel> response) {
                        // The body replaces alternateCancelledModel before the branch below reads
                        // it.
                        alternateCancelledModel = response.body();

                        if (isRescheduled) {
                            if (alternateRescheduledModel == null) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                return;
                            }
                            try {
                                if (alternateRescheduledModel.getResponseCode().equalsIgnoreCase("OK")) {
                                    binding.tilSearch.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);

                                    if (alternateRescheduledModel.getTrains().size() > 0) {
                                        showAlternateTrains();

                                        alternateRescheduleShown = true;
                                    } else {
                                        binding.llRetry.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    binding.llRetry.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);
                                    AppUtils.showToast(getString(R.string.try_again));
                                }

                            } catch (Exception e) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                e.printStackTrace();
                            }

                        } else {
                            if (alternateCancelledModel == null) {
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                return;
                            }
                            try {
                                // Example: an "OK" reply with 5 trains binds them and sets
                                // alternateCancelledShown; "OK" with 0 shows the retry row without
                                // a toast.
                                if (alternateCancelledModel.getResponseCode().equalsIgnoreCase("OK")) {
                                    binding.tilSearch.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);

                                    if (alternateCancelledModel.getTrains().size() > 0) {
                                        showAlternateTrains();

                                        alternateCancelledShown = true;
                                    } else {
                                        binding.llRetry.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    binding.llRetry.setVisibility(View.VISIBLE);
                                    binding.progress.setVisibility(View.GONE);
                                    AppUtils.showToast(getString(R.string.try_again));
                                }

                            } catch (Exception e) {
                                // A missing list or code ends here with the retry row and a toast.
                                binding.llRetry.setVisibility(View.VISIBLE);
                                binding.progress.setVisibility(View.GONE);
                                AppUtils.showToast(getString(R.string.try_again));
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public final void onFailure(Call<AlternateCancelledTrainModel> call, Throwable throwable) {
                        // A transport failure ends the cancelled chain with the retry row; the
                        // list keeps whatever adapter it had.
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                });
    }

    /**
     * Adapters call back with a row position. The two flags decide which of the four lists that
     * position indexes, and each list type exposes the number and name through different getters.
     */
    @Override
    public final void onPositionChanged(int position) {

        Intent intent;

        if (isRescheduled) {
            if (alternateRescheduleShown) {
                intent = new Intent(this, TrainRoute2Activity.class);
                intent.putExtra("train_no", alternateRescheduledModel.getTrains().get(position).getTrainNo());
                intent.putExtra("train_name", alternateRescheduledModel.getTrains().get(position).getTrainName());

            } else {
                intent = new Intent(this, TrainRoute2Activity.class);
                // trainList was built from the same array the primary rescheduled adapter shows,
                // so its positions line up with the rows.
                intent.putExtra("train_no", trainList.get(position).getNumber());
                intent.putExtra("train_name", trainList.get(position).getName());
            }
        } else {
            if (alternateCancelledShown) {
                intent = new Intent(this, TrainRoute2Activity.class);
                intent.putExtra("train_no", alternateCancelledModel.getTrains().get(position).getTrainNo());
                intent.putExtra("train_name", alternateCancelledModel.getTrains().get(position).getTrainName());

            } else {
                intent = new Intent(this, TrainRoute2Activity.class);
                // Primary cancelled items hold the train number and name in a nested object,
                // unlike the fallback items that carry them directly.
                intent.putExtra("train_no", cancelledModel.getTrains().get(position).getTrain().getNumber());
                intent.putExtra("train_name", cancelledModel.getTrains().get(position).getTrain().getName());
            }
        }

        // The "name" extra carries the title for the next screen under the same key this screen
        // reads its own title from.
        intent.putExtra("name", getString(R.string.train_route));
        startActivity(intent);
    }

    /**
     * Finishes with RESULT_OK and "key" set to 1. CancelledTrainActivity started this screen with
     * request code 1, and on that result it shows its interstitial.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        // finish() is called directly instead of super.onBackPressed(), so the result set above is
        // always the one delivered.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_train2);

        // "date" carries the date without hyphens, as built by CancelledTrainActivity.
        travelDate = getIntent().getStringExtra("date");
        screenName = getIntent().getStringExtra("name");
        // Only "Rescheduled Trains", in any letter case, selects rescheduled mode; any other title
        // runs the cancelled chain.
        isRescheduled = screenName.equalsIgnoreCase("Rescheduled Trains");

        // The toolbar from the included layout becomes the action bar, with an up arrow. The title
        // is shown in its own text view, so the built-in title is turned off.
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(screenName);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The watcher is added before the first request starts; until a result is bound, it
        // returns at one of the emptiness checks and leaves the list unchanged.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // The query and every compared field are lowercased, so matching ignores case;
                // example: "Del" matches a station name containing "DEL".
                String s1 = s.toString().toLowerCase();
                ArrayList<Trains> mtrainList = new ArrayList<>();
                // All four models are filtered on each keystroke, but only the list for the
                // current mode and flag is bound below.
                if (rescheduledModel != null && rescheduledModel.getTrains() != null) {
                    for (int i = 0; i < rescheduledModel.getTrains().length; i++) {
                        // A rescheduled train matches on its number, its name, or the name or code
                        // of its from or to station.
                        if (rescheduledModel.getTrains()[i].getNumber().toLowerCase().contains(s1)
                                || rescheduledModel.getTrains()[i].getName().toLowerCase().contains(s1)
                                || rescheduledModel.getTrains()[i].getFrom().getName().toLowerCase().contains(s1)
                                || rescheduledModel.getTrains()[i].getFrom().getCode().toLowerCase().contains(s1)
                                || rescheduledModel.getTrains()[i].getTo().getName().toLowerCase().contains(s1)
                                || rescheduledModel.getTrains()[i].getTo().getCode().toLowerCase().contains(s1)) {
                            mtrainList.add(rescheduledModel.getTrains()[i]);
                        }
                    }
                }
                ArrayList<com.evrevo.apps.railway_enquiry.model.cancelled_train.Trains> cancelledTrains = new ArrayList<>();
                if (cancelledModel != null && cancelledModel.getTrains() != null) {
                    for (int i = 0; i < cancelledModel.getTrains().size(); i++) {
                        // A primary cancelled train matches on its train's number or name, or the
                        // name or code of its source or destination.
                        if (cancelledModel.getTrains().get(i).getTrain().getNumber().toLowerCase().contains(s1)
                                || cancelledModel.getTrains().get(i).getTrain().getName().toLowerCase().contains(s1)

                                || cancelledModel.getTrains().get(i).getSource().getName().toLowerCase().contains(s1)
                                || cancelledModel.getTrains().get(i).getSource().getCode().toLowerCase().contains(s1)
                                || cancelledModel.getTrains().get(i).getDestination().getName().toLowerCase().contains(s1)
                                || cancelledModel.getTrains().get(i).getDestination().getCode().toLowerCase().contains(s1)) {
                            cancelledTrains.add(cancelledModel.getTrains().get(i));
                        }
                    }
                }

                ArrayList<com.evrevo.apps.railway_enquiry.model.resh_model_alternate.Trains> alternatereschduledTrain = new ArrayList<>();
                if (alternateRescheduledModel != null && alternateRescheduledModel.getTrains() != null) {
                    for (int i = 0; i < alternateRescheduledModel.getTrains().size(); i++) {
                        // Fallback items carry source and destination as plain strings, so only
                        // four fields are tested here.
                        if (alternateRescheduledModel.getTrains().get(i).getTrainNo().toLowerCase().contains(s1)
                                || alternateRescheduledModel.getTrains().get(i).getTrainName().toLowerCase().contains(s1)

                                || alternateRescheduledModel.getTrains().get(i).getSource().toLowerCase().contains(s1)
                                || alternateRescheduledModel.getTrains().get(i).getDestination().toLowerCase().contains(s1)) {
                            alternatereschduledTrain.add(alternateRescheduledModel.getTrains().get(i));
                        }
                    }
                }

                ArrayList<com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate.Trains> cancelledAlternateTrains = new ArrayList<>();
                if (alternateCancelledModel != null && alternateCancelledModel.getTrains() != null) {
                    for (int i = 0; i < alternateCancelledModel.getTrains().size(); i++) {
                        if (alternateCancelledModel.getTrains().get(i).getTrainNo().toLowerCase().contains(s1)
                                || alternateCancelledModel.getTrains().get(i).getTrainName().toLowerCase().contains(s1)

                                || alternateCancelledModel.getTrains().get(i).getSource().toLowerCase().contains(s1)
                                || alternateCancelledModel.getTrains().get(i).getDestination().toLowerCase().contains(s1)) {
                            cancelledAlternateTrains.add(alternateCancelledModel.getTrains().get(i));
                        }
                    }
                }

                // A new layout manager is set before the emptiness checks, so it is replaced even
                // when the method returns early.
                LinearLayoutManager manager = new LinearLayoutManager(CancelledTrain2Activity.this);
                binding.recyclerView.setLayoutManager(manager);

                RecyclerView.Adapter adapter = null;

                // When the shown source has no trains, the current adapter is left untouched
                if (isRescheduled) {
                    if (alternateRescheduleShown) {
                        if (alternateRescheduledModel != null && alternateRescheduledModel.getTrains() != null && alternateRescheduledModel.getTrains().size() > 0) {
                            // The mode and flag choose the filtered list to bind. The new adapters
                            // get no listener, so taps on filtered rows do not reach
                            // onPositionChanged.
                            adapter = new AlternateRescheduledTrainAdapter(alternatereschduledTrain, CancelledTrain2Activity.this);
                        } else {
                            return;
                        }

                    } else {
                        if (rescheduledModel != null && rescheduledModel.getTrains() != null && rescheduledModel.getTrains().length > 0) {
                            adapter = new RescheduledTrainAdapter(mtrainList, CancelledTrain2Activity.this);
                        } else {
                            return;
                        }
                    }
                } else {
                    if (alternateCancelledShown){
                        if (alternateCancelledModel != null && alternateCancelledModel.getTrains() != null && alternateCancelledModel.getTrains().size() > 0) {
                            adapter = new CancelledAlternateTrainAdapter(cancelledAlternateTrains, CancelledTrain2Activity.this);
                        } else {
                            return;
                        }
                    }
                    else {
                        if (cancelledModel != null && cancelledModel.getTrains() != null && !cancelledModel.getTrains().isEmpty()) {
                            adapter = new CancelledTrainAdapter(cancelledTrains, CancelledTrain2Activity.this);
                        } else {
                            return;
                        }
                    }
                }

                // Example: with 10 primary cancelled trains and 2 matches, a two-row adapter
                // replaces the full one; typing more builds a new filtered adapter from the full
                // model again.
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        });

        // Starts the chain for the mode fixed above; the fallbacks run only from the callbacks.
        if (isRescheduled) {
            loadRescheduledTrains();
        } else {
            loadCancelledTrains();
        }

        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        // The banner ad request is built with default options and loaded in parallel with the
        // train request.
        binding.adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow goes through onBackPressed so it also returns the RESULT_OK result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the retry row and restarts the chain from the primary request, leaving the fallback
     * model and flags as they are until new results overwrite them.
     */
    public void onRetryClicked(View view) {
        binding.llRetry.setVisibility(View.GONE);
        if (isRescheduled) {
            loadRescheduledTrains();
        } else {
            loadCancelledTrains();
        }
    }
}
