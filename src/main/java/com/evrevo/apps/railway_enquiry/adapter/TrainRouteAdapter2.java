/*
 * Shows a train's route as RecyclerView rows built from TrainRoute objects. Each row has a serial
 * number from the data, station name and code, times, day, distance, a halt label, a collapsible
 * bottom section and a map link. The expanded state lives in each TrainRoute's isClicked flag,
 * which a row tap flips before rebinding that position. A tap on the map link builds a geo: URI
 * from the stored latitude and longitude and starts an ACTION_VIEW activity for it. Rows slide in
 * the first time each position is reached while scrolling forward.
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
import com.evrevo.apps.railway_enquiry.model.train_route.TrainRoute;

import java.util.ArrayList;
import java.util.Locale;

public final class TrainRouteAdapter2 extends RecyclerView.Adapter<TrainRouteAdapter2.ViewHolder> {

    Context context;
    /**
     * A reference to the caller's list. The click handler writes isClicked into these same
     * TrainRoute objects.
     */
    ArrayList<TrainRoute> routes = null;
    /**
     * Starts at -1 so position 0 animates. It only grows, so rows scrolled back into view do not
     * slide in again.
     */
    private int lastAnimatedPosition = -1;


    /*Constructor*/
    public TrainRouteAdapter2(ArrayList<TrainRoute> routes, Context context) {
        this.context = context;
        this.routes = routes;
        // The list must not be null, since its size is read here.
        System.out.println("KELVO: RouteAdapter list- " + routes.size());
    }

    @Override
    public final int getItemCount() {
        return routes.size();
    }

    @Override
    public final long getItemId(int position) {
        // The row index doubles as the id, so ids shift when rows are added or removed before a
        // row.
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
        // Unlike the position-based numbering elsewhere, the serial number is taken from the route
        // data as given.
        viewHolder.binding.tvSlNo.setText(routes.get(i).getSerialNo());
        viewHolder.binding.tvStationName.setText(routes.get(i).getFullName());
        viewHolder.binding.tvStationCode.setText(routes.get(i).getCode());
        viewHolder.binding.tvSchArrival.setText(routes.get(i).getScheduleArrival());
        viewHolder.binding.tvSchDeparture.setText(routes.get(i).getScheduleDeparture());
        viewHolder.binding.tvDay.setText(routes.get(i).getDay());

        viewHolder.binding.tvDistance.setText(routes.get(i).getDistance());
        // Default text: a halt of 2 reads "Halt Time: 2m ". The first and last rows replace it
        // below.
        viewHolder.binding.tvHaltTime.setText("Halt Time: " + routes.get(i).getHalt() + "m ");

        // For a one-stop route, position 0 matches first, so the row shows Source rather than
        // Dest.
        if (i == 0)
            viewHolder.binding.tvHaltTime.setText("Halt Time: Source ");
        else if (i == routes.size() - 1)
            viewHolder.binding.tvHaltTime.setText("Halt Time: Dest ");


        // The map link is disabled when either latitude or longitude is empty.
        if ((TextUtils.isEmpty(routes.get(i).getLatitude())) || (TextUtils.isEmpty(routes.get(i).getLongitude()))) {
            viewHolder.binding.tvShowOnMap.setText(" Location not available");
            viewHolder.binding.tvShowOnMap.setTextColor(Color.BLACK);
            viewHolder.binding.tvShowOnMap.setClickable(false);
        } else {
            viewHolder.binding.tvShowOnMap.setText(" Show on Map");
            viewHolder.binding.tvShowOnMap.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.binding.tvShowOnMap.setClickable(true);

        }


        // Set on every bind because views are recycled; otherwise a reused view would show another
        // stop's expanded state.
        viewHolder.binding.llBottom.setVisibility(routes.get(i).isClicked ? View.VISIBLE : View.GONE);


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

        StationRouteItemBinding binding = null;

        ViewHolder(StationRouteItemBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            this.itemView.setOnClickListener(this);
            // Both listeners go to one onClick, which branches on the clicked view's id.
            this.binding.tvShowOnMap.setOnClickListener(this);
        }


        @Override
        public final void onClick(View v) {

            switch (v.getId()) {

                case R.id.tv_show_on_map:
                    // Taps are ignored while the row has no adapter position, such as during
                    // removal.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // Locale.ENGLISH keeps a dot decimal separator. With six decimals from %f,
                        // latitude "8.5" and longitude "76.9" give "geo:8.500000,76.900000".
                        String uri = String.format(Locale.ENGLISH, "geo:%f,%f", Float.valueOf(routes.get(getAdapterPosition()).getLatitude()),
                                Float.valueOf(routes.get(getAdapterPosition()).getLongitude()));
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        context.startActivity(intent);
                    }
                    break;

                default:

                    // Toggle the expanded details of the tapped stop
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Storing the flag in the model lets it survive recycling.
                        // notifyItemChanged rebinds just this row so llBottom picks up the new
                        // flag.
                        routes.get(getAdapterPosition()).isClicked = !routes.get(getAdapterPosition()).isClicked;
                        TrainRouteAdapter2.this.notifyItemChanged(getAdapterPosition());

                    }
                    break;
            }

        }
    }
}
