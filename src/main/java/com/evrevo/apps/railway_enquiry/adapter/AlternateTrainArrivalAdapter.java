/*
 * Shows train arrival rows from the train_arrival_alternate model: name and number, expected and
 * scheduled arrival and departure times, and two delay labels coloured by their text. A row slides
 * in from the left when its position is higher than any position bound before, and the animation
 * is cleared when the row leaves the window. Taps are not handled here. Each tap is forwarded as a
 * position to the public listener, which the owner has to assign before any row is clicked.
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
import com.evrevo.apps.railway_enquiry.model.train_arrival_alternate.Trains;

import java.util.ArrayList;

public final class AlternateTrainArrivalAdapter extends RecyclerView.Adapter {
    private ArrayList<Trains> trains;
    private Context context;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastAnimatedPosition = -1;
    public OnPositionChangedListener listener = null;

    public AlternateTrainArrivalAdapter(ArrayList<Trains> trains, Context context) {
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
        return new AlternateTrainArrivalViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final AlternateTrainArrivalViewHolder viewHolder = (AlternateTrainArrivalViewHolder) holder;
        viewHolder.binding.tvTrainName.setText(trains.get(i).getTrainName());
        viewHolder.binding.tvTrainCode.setText(trains.get(i).getTrainNo());

        // ETA and ETD go to the actual-time views, and STA and STD go to the scheduled-time views.
        viewHolder.binding.tvActArr.setText(trains.get(i).getETA());
        viewHolder.binding.tvActDep.setText(trains.get(i).getETD());

        viewHolder.binding.tvSchArr.setText(trains.get(i).getSTA());
        viewHolder.binding.tvSchDep.setText(trains.get(i).getSTD());

        // The comparison ignores case, so "rt" or "Src" also turn green. Any other value,
        // including an empty string, is shown unchanged in red.
        if (trains.get(i).getDelayStatus().equalsIgnoreCase("RT") || trains.get(i).getDelayStatus().equalsIgnoreCase("SRC")) {
            viewHolder.binding.tvDelay1.setText(trains.get(i).getDelayStatus());
            viewHolder.binding.tvDelay1.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.binding.tvDelay1.setText(trains.get(i).getDelayStatus());
            viewHolder.binding.tvDelay1.setTextColor(context.getResources().getColor(R.color.red));
        }

        // The second label uses a different set: only RT or DSTN are green. Any other text is
        // shown as given in red.
        if (trains.get(i).getDelayTime().equalsIgnoreCase("RT") || trains.get(i).getDelayTime().equalsIgnoreCase("DSTN")) {
            viewHolder.binding.tvDelay2.setText(trains.get(i).getDelayTime());
            viewHolder.binding.tvDelay2.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            viewHolder.binding.tvDelay2.setText(trains.get(i).getDelayTime());
            viewHolder.binding.tvDelay2.setTextColor(context.getResources().getColor(R.color.red));
        }
        View view = viewHolder.binding.getRoot();
        // Only forward progress animates. After positions 0 to 5 are bound, lastAnimatedPosition
        // is 5, so scrolling back to 3 shows that row without the slide.
        if (i > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final AlternateTrainArrivalViewHolder viewHolder = (AlternateTrainArrivalViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class AlternateTrainArrivalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TrainStatusBinding binding = null;

        AlternateTrainArrivalViewHolder(TrainStatusBinding view) {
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
