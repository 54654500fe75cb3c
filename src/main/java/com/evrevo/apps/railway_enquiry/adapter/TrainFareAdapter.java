/*
 * Lists the fare for each travel class as RecyclerView rows, showing a class code and a
 * rupee-prefixed amount in a light typeface. Rows slide in from the left the first time each
 * position is reached while scrolling forward, and a row's animation is cleared when it leaves the
 * window.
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
import com.evrevo.apps.railway_enquiry.binding.ClassFareItemBinding;
import com.evrevo.apps.railway_enquiry.listener.OnItemClickListener;
import com.evrevo.apps.railway_enquiry.model.train_fare.Fare;
import com.evrevo.apps.railway_enquiry.utils.AppUtils;

import java.util.ArrayList;

public final class TrainFareAdapter extends RecyclerView.Adapter<TrainFareAdapter.ViewHolder> {

    private ArrayList<Fare> fares;
    private Context context;
    /**
     * Starts at -1 so position 0 animates. It only grows, so each position slides in once.
     */
    private int lastAnimatedPosition = -1;
    /*listener*/
    private OnItemClickListener fareListener = null;


    /*Constructor*/
    public TrainFareAdapter(ArrayList<Fare> fares, Context context) {
        this.context = context;
        this.fares = fares;
        // The list must not be null, since its size is read here.
        System.out.println("KELVO: RouteAdapter list- " + fares.size());
    }

    @Override
    public final int getItemCount() {
        return fares.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final ClassFareItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_fare_row, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.binding.tvClassVal.setText(fares.get(i).getCode());
        // The fare is shown as text after a rupee sign, so a fare of 1200 reads "₹ 1200".
        viewHolder.binding.tvFareVal.setText("₹ " + fares.get(i).getFare());

        // The typeface is set on every bind, so both texts keep the light face no matter how the
        // view was inflated or reused.
        viewHolder.binding.tvClassVal.setTypeface(AppUtils.getLightTypeface(context));
        viewHolder.binding.tvFareVal.setTypeface(AppUtils.getLightTypeface(context));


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
        holder.binding.rootLayout.clearAnimation();
    }

    /**
     * Holds the binding only; rows in this adapter take no clicks.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        ClassFareItemBinding binding = null;

        ViewHolder(ClassFareItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }

    }
}
