/*
 * Lists the route that LiveStatusActivity last stored in AppController.trainRoutes, in a vertical
 * RecyclerView through TrainRouteAdapter. The field is read once, in onCreate. The toolbar's up
 * arrow acts as the back press.
 */
package com.evrevo.apps.railway_enquiry.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.adapter.TrainRouteAdapter;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.StationListBinding;

public class LiveTrainRouteActivity extends AppCompatActivity {
    private StationListBinding binding = null;
    private TrainRouteAdapter routeAdapter = null;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_train_route);
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvTitle.setText(R.string.train_live_route);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Takes the shared route list as it is at creation. Content stored in
        // AppController.trainRoutes later is not read again by this screen.
        routeAdapter = new TrainRouteAdapter(AppController.getInstance().trainRoutes, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(routeAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow is treated as a back press, and the super call still runs after it.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
