/*
 * Lists seat availability per date as RecyclerView rows, each with a date and a status text. The
 * status text's contents pick its color. Rows slide in from the left the first time each position
 * is reached while scrolling forward, and a row's animation is cleared when it leaves the window.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.DateStatusBinding;
import com.evrevo.apps.railway_enquiry.model.seat_availability.Availabile;

import java.util.ArrayList;

public final class SeatAvailabilityAdapter extends RecyclerView.Adapter<SeatAvailabilityAdapter.ViewHolder> {

    private ArrayList<Availabile> seats;
    private Context context;
    /**
     * Starts at -1 so position 0 animates. It only grows, so a position animates at most once.
     */
    private int lastAnimatedPosition = -1;

    /*Constructor*/
    public SeatAvailabilityAdapter(ArrayList<Availabile> seats, Context context) {
        this.context = context;
        this.seats = seats;

    }

    @Override
    public final int getItemCount() {
        return seats.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row index doubles as the id, so ids follow positions, not the Availabile objects.
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final DateStatusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_seat_availabilty, viewGroup, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {

        // getStatus() must not be null, because contains is called on it several times below.
        viewHolder.binding.tvDate.setText(seats.get(i).getDate());
        viewHolder.binding.tvStatus.setText(seats.get(i).getStatus());


        // "AVAILABLE" or "RAC" shows green, unless the text has "NOT AVAILABLE" and no "RAC",
        // which shows red. "WL" shows red. Any other status shows the row's own dark blue.
        if (seats.get(i).getStatus().contains("AVAILABLE") || seats.get(i).getStatus().contains("RAC")) {

            // Worked cases: "AVAILABLE 45" and "RAC 12" give green, "NOT AVAILABLE" alone gives
            // red, and "NOT AVAILABLE" with "RAC" anywhere in the text stays green.
            if (seats.get(i).getStatus().contains("NOT AVAILABLE") && (!seats.get(i).getStatus().contains("RAC")))
                viewHolder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
            else
                viewHolder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.green));

        } else if (seats.get(i).getStatus().contains("WL")) {
            // This branch is reached only when neither AVAILABLE nor RAC appears, so "GNWL 20/WL
            // 15" lands here. A text holding both RAC and WL was already made green above.
            viewHolder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            // Anything else, such as an empty status, gets dark blue.
            viewHolder.binding.tvStatus.setTextColor(context.getResources().getColor(R.color.dark_blue));
        }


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

    final class ViewHolder extends RecyclerView.ViewHolder {

        DateStatusBinding binding = null;

        ViewHolder(DateStatusBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

    }
}
