/*
 * Shows a train's stops as RecyclerView rows built from the caller's list of Schedule objects.
 * Each row has times, day, distance, a halt label, a collapsible bottom section and a map link. A
 * row's expanded state is kept in its Schedule's isClicked flag, which the ViewHolder flips before
 * asking the adapter to rebind that position. A tap on the map link builds a geo: URI from the
 * stop's coordinates and starts an ACTION_VIEW activity for it. Rows slide in the first time each
 * position is reached while scrolling forward.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.StationRouteItemBinding;
import com.evrevo.apps.railway_enquiry.model.train_route_alternate.Schedule;

import java.util.ArrayList;
import java.util.Locale;

public final class AlternateTrainRouteAdapter extends RecyclerView.Adapter<AlternateTrainRouteAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve the primary color, load the slide animation and start the map
     * intent.
     */
    Context context;
    /**
     * The adapter keeps a reference to the caller's list, and the click handler writes isClicked
     * into these same Schedule objects.
     */
    ArrayList<Schedule> schedules = null;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates. It only
     * grows, so rows scrolled back into view do not slide in again.
     */
    private int lastAnimatedPosition = -1;


    /*Constructor*/
    public AlternateTrainRouteAdapter(ArrayList<Schedule> schedules, Context context) {
        this.context = context;
        this.schedules = schedules;
        // The list must not be null, since its size is read here.
        System.out.println("KELVO: RouteAdapter list- " + schedules.size());
    }

    @Override
    public final int getItemCount() {
        return schedules.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row index doubles as the id, so a row's id changes when rows before it are added or
        // removed.
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final StationRouteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.train_route_row_layout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {

        // The serial number comes from the position, not the data: position 0 shows 1.
        viewHolder.binding.tvSlNo.setText("" + (i + 1));
        viewHolder.binding.tvStationName.setText(schedules.get(i).getSname());
        viewHolder.binding.tvStationCode.setText(schedules.get(i).getScode());
        viewHolder.binding.tvSchArrival.setText(schedules.get(i).getArrive());
        viewHolder.binding.tvSchDeparture.setText(schedules.get(i).getDepart());
        viewHolder.binding.tvDay.setText(schedules.get(i).getDay());

        viewHolder.binding.tvDistance.setText(schedules.get(i).getDistance());
        // Default text: a halt of 5 reads "Halt Time: 5 m    ". The first and last rows overwrite
        // it just below.
        viewHolder.binding.tvHaltTime.setText("Halt Time: " + schedules.get(i).getHalt() + " m    ");

        // With a single stop, position 0 is both first and last, and this branch wins, so the row
        // shows Source.
        if (i == 0)
            viewHolder.binding.tvHaltTime.setText("Halt Time: Source ");
        else if (i == schedules.size() - 1)
            viewHolder.binding.tvHaltTime.setText("Halt Time: Dest ");

        // The map link is disabled when either lat or lng is empty.
        if ((TextUtils.isEmpty(schedules.get(i).getLat())) || (TextUtils.isEmpty(schedules.get(i).getLng()))) {
            viewHolder.binding.tvShowOnMap.setText(" Location not available");
            viewHolder.binding.tvShowOnMap.setTextColor(Color.BLACK);
            viewHolder.binding.tvShowOnMap.setClickable(false);
        } else {
            viewHolder.binding.tvShowOnMap.setText(" Show on Map");
            viewHolder.binding.tvShowOnMap.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.binding.tvShowOnMap.setClickable(true);

        }


        // Set on every bind because views are recycled; otherwise a reused view would keep another
        // stop's expanded state.
        viewHolder.binding.llBottom.setVisibility(schedules.get(i).isClicked ? View.VISIBLE : View.GONE);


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
        // Stops a slide-in that is still running so the view is not reused mid-animation.
        holder.binding.rootLayout.clearAnimation();
    }

    /**
     * Non-static so it can read schedules and notify the enclosing adapter.
     */
    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        StationRouteItemBinding binding = null;

        ViewHolder(StationRouteItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            // The row and the map link share one onClick, which tells them apart by view id.
            this.itemView.setOnClickListener(this);
            this.binding.tvShowOnMap.setOnClickListener(this);
        }


        @Override
        public final void onClick(View v) {

            switch (v.getId()) {

                case R.id.tv_show_on_map:
                    // NO_POSITION means the row is being removed or not laid out, and the tap is
                    // ignored then.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // Locale.ENGLISH keeps a dot as the decimal separator. %f prints six
                        // decimals, so lat "12.5" and lng "77.25" give "geo:12.500000,77.250000".
                        String uri = String.format(Locale.ENGLISH, "geo:%f,%f", Float.valueOf(schedules.get(getAdapterPosition()).getLat()),
                                Float.valueOf(schedules.get(getAdapterPosition()).getLng()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        context.startActivity(intent);
                    }
                    break;

                default:

                    // Toggle the expanded details of the tapped stop
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Storing the flag in the model lets it survive recycling.
                        // notifyItemChanged rebinds only this row, where onBindViewHolder maps the
                        // flag to llBottom's visibility.
                        schedules.get(getAdapterPosition()).isClicked = !schedules.get(getAdapterPosition()).isClicked;
                        AlternateTrainRouteAdapter.this.notifyItemChanged(getAdapterPosition());

                    }
                    break;
            }

        }
    }
}
