/*
 * Shows train arrival rows from train_arrivals_model: name and number, actual and scheduled
 * arrival and departure times, and two delay labels. A delay of "right time" is shortened to RT in
 * green, and any other delay is shown in red. A row slides in from the left when its position is
 * higher than any position bound before, and the animation is cleared when the row leaves the
 * window. Taps are forwarded as positions to the public listener, which the owner has to assign
 * before any row is clicked.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.TrainStatusBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.train_arrivals_model.Trains;

import java.util.ArrayList;

public final class TrainArrivalAdapter extends RecyclerView.Adapter {
    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;
    public OnPositionChangedListener listener = null;

    public TrainArrivalAdapter(ArrayList<Trains> trains, Context context) {
        this.context = context;
        this.trains = trains;
    }

    @Override
    public final int getItemCount() {
        return trains.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        TrainStatusBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_arrival_single_row, parent, false);
        return new TrainArrivalViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final TrainArrivalViewHolder viewHolder = (TrainArrivalViewHolder) holder;
        viewHolder.binding.tvTrainName.setText(trains.get(i).getName());
        viewHolder.binding.tvTrainCode.setText(trains.get(i).getNumber());

        // Actual times fill the act views and schedule times fill the sch views.
        viewHolder.binding.tvActArr.setText(trains.get(i).getActualArrival());
        viewHolder.binding.tvActDep.setText(trains.get(i).getActualDeparture());

        viewHolder.binding.tvSchArr.setText(trains.get(i).getScheduleArrival());
        viewHolder.binding.tvSchDep.setText(trains.get(i).getScheduleDeparture());

        // The match ignores case, so "Right Time" also becomes a green "RT". Any other text,
        // including an empty string, is shown unchanged in red.
        if (trains.get(i).getDelayArrival().equalsIgnoreCase("right time")) {
            viewHolder.binding.tvDelay1.setText("RT");
            viewHolder.binding.tvDelay1.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.binding.tvDelay1.setText(trains.get(i).getDelayArrival());
            viewHolder.binding.tvDelay1.setTextColor(context.getResources().getColor(R.color.red));
        }

        // The departure delay follows the same rule as the arrival delay, using its own label
        // view.
        if (trains.get(i).getDelayDeparture().equalsIgnoreCase("right time")) {
            viewHolder.binding.tvDelay2.setText("RT");
            viewHolder.binding.tvDelay2.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.binding.tvDelay2.setText(trains.get(i).getDelayDeparture());
            viewHolder.binding.tvDelay2.setTextColor(context.getResources().getColor(R.color.red));
        }
        View view = viewHolder.binding.getRoot();
        // Only forward progress animates. After positions 0 to 7 are bound, scrolling back to 2
        // shows that row without the slide.
        if (i > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final TrainArrivalViewHolder viewHolder = (TrainArrivalViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class TrainArrivalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TrainStatusBinding binding = null;

        TrainArrivalViewHolder(TrainStatusBinding view) {
            super(view.getRoot());
            binding = view;
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // getAdapterPosition() is passed on unchanged. It is RecyclerView.NO_POSITION (-1)
            // while the holder has no current position.
            listener.onPositionChanged(getAdapterPosition());
        }
    }
}
