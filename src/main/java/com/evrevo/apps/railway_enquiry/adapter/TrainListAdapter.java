/*
 * Lists the trains running between two stations as RecyclerView rows. Each row shows the train
 * name and number, its from and to station names, and its departure and arrival times. A row tap
 * is forwarded as the row's adapter position to the public OnPositionChangedListener. That
 * listener must be assigned before the list can be tapped, because onClick calls it directly. Rows
 * slide in the first time each position is reached while scrolling forward.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.TrainRouteBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.train_between_station.Trains;

import java.util.ArrayList;

public final class TrainListAdapter extends RecyclerView.Adapter<TrainListAdapter.ViewHolder> {

    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Starts at -1 so position 0 animates. It only grows, so each position slides in once.
     */
    private int lastAnimatedPosition = -1;

    /*listener*/
    public OnPositionChangedListener listener = null;


    /*Constructor*/
    public TrainListAdapter(ArrayList<Trains> trains, Context context) {
        this.context = context;
        this.trains = trains;
    }

    @Override
    public final int getItemCount() {
        return trains.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final TrainRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_layout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The train number is put in parentheses right after the name with no space, so name
        // "Express" and number 123 read "Express(123)".
        viewHolder.binding.tvTrainName.setText(
                trains.get(i).getName() + "(" + trains.get(i).getTrainNumber() + ")");

        // getFrom() and getTo() must return non-null stations, since their names are read
        // directly.
        viewHolder.binding.tvSource.setText(trains.get(i).getFrom().getName());

        viewHolder.binding.tvDest.setText(trains.get(i).getTo().getName());
        // The times are prefixed with "Dep: " and "Arr: " to tell them apart.
        viewHolder.binding.tvSourceTime.setText("Dep: " + trains.get(i).getSourceDepartureTime());
        viewHolder.binding.tvDestTime.setText("Arr: " + trains.get(i).getDestinationArrivalTime());

        View view = viewHolder.binding.rootLayout;

        // Here you apply the animation when the view is bound
        if (i > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops a running slide-in so the recycled view is not reused mid-animation.
        holder.binding.rootLayout.clearAnimation();
    }

    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TrainRouteBinding binding = null;

        ViewHolder(TrainRouteBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            this.itemView.setOnClickListener(this);

        }


        @Override
        public final void onClick(View v) {
            // The adapter position is passed straight to the listener, which decides what the tap
            // does.
            listener.onPositionChanged(getAdapterPosition());

        }
    }
}
