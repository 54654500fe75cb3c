/*
 * Draws a train's route as a list of stations with serial number, name, distance, and actual and
 * scheduled arrival and departure. Colours come from comparing time strings and the arrived and
 * departed flags. The first and last stations skip the checks and suffixes that do not apply to
 * them. Rows slide in the first time their position is reached. lastAnimatedPosition records the
 * furthest position animated so far.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.RouteStationItemBinding;
import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainRoute;

import java.util.ArrayList;

public final class TrainRouteAdapter extends RecyclerView.Adapter
{
    final class TrainRouteViewHolder extends RecyclerView.ViewHolder
    {

        RouteStationItemBinding binding = null;

        TrainRouteViewHolder(RouteStationItemBinding routestationitembinding)
        {
            super(routestationitembinding.rootLayout);
            binding = routestationitembinding;
        }
    }


    private Context context;
    /**
     * -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition    = -1;
    private ArrayList<TrainRoute> routes;

    public TrainRouteAdapter(ArrayList<TrainRoute> routes, Context context)
    {
        this.context = context;
        this.routes  = routes;
    }

    @Override
    public final int getItemCount()
    {
        return routes.size();
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // The parent is used only for layout parameters, and RecyclerView attaches the row itself.
        RouteStationItemBinding routestationitembinding   = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.live_train_route_single_row, viewgroup, false);
        return new TrainRouteViewHolder(routestationitembinding);
    }

    // Green marks times that match the schedule or stations already reached, red the rest.
    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        TrainRouteViewHolder viewholder  = (TrainRouteViewHolder)holder;
        // Rows are not reused, so colours and INVISIBLE lines set in some branches cannot carry
        // into other stations.
        viewholder.setIsRecyclable(false);
        viewholder.binding.tvSlNo.setText(routes.get(i).getSerialNo());
        viewholder.binding.tvStationName.setText(routes.get(i).getStationName());
        // A distance of 120 shows as "120KM".
        viewholder.binding.tvDistance.setText(routes.get(i).getDistance() + "KM");
        try
        {
            viewholder.binding.tvActArr.setText(routes.get(i).getActualArrival() + " Act.");
            // The first station's arrival keeps its default colour.
            if(i != 0)
                try
                {
                    // Compares the strings ignoring case: "10:15" against "10:15" is green,
                    // "10:20" is red; a null scheduled arrival throws and is caught here.
                    if(routes.get(i).getScheduleArrival().equalsIgnoreCase(routes.get(i).getActualArrival()))
                        viewholder.binding.tvActArr.setTextColor(Color.GREEN);
                    else
                        viewholder.binding.tvActArr.setTextColor(Color.RED);
                }
                catch(Exception exception)
                {
                    exception.printStackTrace();
                }
            // The first row shows the scheduled arrival without the " Sch." suffix.
            if(i == 0)
                viewholder.binding.tvSchArr.setText(routes.get(i).getScheduleArrival());
            else
                viewholder.binding.tvSchArr.setText(routes.get(i).getScheduleArrival() + " Sch.");
            viewholder.binding.tvActDep.setText(routes.get(i).getActualDeparture() + " Act.");
            try
            {
                // The last station's departure keeps its default colour; here the actual value is
                // compared first, so a null actual departure throws.
                if(i != routes.size() - 1)
                    if(routes.get(i).getActualDeparture().equalsIgnoreCase(routes.get(i).getScheduleDeparture()))
                        viewholder.binding.tvActDep.setTextColor(Color.GREEN);
                    else
                        viewholder.binding.tvActDep.setTextColor(Color.RED);
            }
            catch(Exception exception1)
            {
                exception1.printStackTrace();
            }
            // The last row shows the scheduled departure without the suffix.
            if(i == routes.size() - 1)
                viewholder.binding.tvSchDep.setText(routes.get(i).getScheduleDeparture());
            else
                viewholder.binding.tvSchDep.setText(routes.get(i).getScheduleDeparture() + " Sch.");
            try
            {
                // Any case of "true" counts as arrived, giving a green top line and the checked
                // icon; a null flag throws and leaves both unset.
                if(routes.get(i).getIsArrived().equalsIgnoreCase("true"))
                {
                    viewholder.binding.viewTop.setBackgroundColor(Color.GREEN);
                    viewholder.binding.ivTrainStatus.setImageDrawable(android.support.v4.app.ActivityCompat.getDrawable(context, R.drawable.checked));
                } else
                {
                    viewholder.binding.viewTop.setBackgroundColor(Color.RED);
                    viewholder.binding.ivTrainStatus.setImageDrawable(android.support.v4.app.ActivityCompat.getDrawable(context, R.drawable.unchecked));
                }
            }
            catch(Exception exception2)
            {
                exception2.printStackTrace();
            }
            try
            {
                // Departure controls only the line below the station.
                if(routes.get(i).getIsDeparted().equalsIgnoreCase("true"))
                    viewholder.binding.viewBottom.setBackgroundColor(Color.GREEN);
                else
                    viewholder.binding.viewBottom.setBackgroundColor(Color.RED);
            }
            catch(Exception exception3)
            {
                exception3.printStackTrace();
            }
            // The line above the first station and below the last is hidden but keeps its space.
            if(i == 0)
                viewholder.binding.viewTop.setVisibility(View.INVISIBLE);
            if(i == routes.size() - 1)
                viewholder.binding.viewBottom.setVisibility(View.INVISIBLE);
        }
        catch(Exception exception4)
        {
            exception4.printStackTrace();
        }
        // Reached even when the block above fails part way.
        View root  = viewholder.binding.rootLayout;
        // Only rows that appear for the first time slide in.
        if(i > lastAnimatedPosition)
        {
            root.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
            // Scrolling down to position 5 then back to 3 animates nothing on the way back.
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        TrainRouteViewHolder viewholder  = (TrainRouteViewHolder)holder;
        super.onViewDetachedFromWindow(viewholder);
        // Stops a running slide-in when the row leaves the screen.
        viewholder.binding.rootLayout.clearAnimation();
    }
}
