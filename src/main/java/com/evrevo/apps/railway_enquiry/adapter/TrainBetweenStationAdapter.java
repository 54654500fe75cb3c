/*
 * Shows past station-pair searches, stored as RecentTrainBetweenData entities, as RecyclerView
 * rows. Each row has a source, a destination and a divider that is hidden on the last row. Tapping
 * the cross deletes the entry from the Room database and from the list, and hides the past-search
 * panel once nothing is left. Tapping elsewhere on the row opens TrainBetweenStationActivity2 for
 * that pair with today's date. The context must be a TrainBetweenStationActivity, because both
 * click paths cast it.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivity;
import com.evrevo.apps.railway_enquiry.activity.TrainBetweenStationActivity2;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.IconRouteBinding;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainBetweenData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class TrainBetweenStationAdapter extends RecyclerView.Adapter<TrainBetweenStationAdapter.ViewHolder> {

    Context context;
    /**
     * A reference to the caller's list. The cross handler removes items from it directly, so the
     * caller sees the removals too.
     */
    ArrayList<RecentTrainBetweenData> items;
    /**
     * Starts at -1 so position 0 animates. It only grows, so each position slides in once.
     */
    private int lastAnimatedPosition = -1;

    /*Constructor*/
    public TrainBetweenStationAdapter(ArrayList<RecentTrainBetweenData> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final IconRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_between_layout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {


        // Each station is shown as code followed by name in parentheses, built from the entity's
        // public fields.
        viewHolder.binding.tvSourceStation.setText(items.get(position).stationOneCode + " (" + items.get(position).stationOneName + ")");
        viewHolder.binding.tvDestStation.setText(items.get(position).stationTwoCode + " (" + items.get(position).stationTwoName + ")");

        // Only the last row hides its divider, so the divider's visibility depends on the current
        // list size at bind time.
        if (items.size() - 1 == position)
            viewHolder.binding.divider.setVisibility(View.GONE);
        else
            viewHolder.binding.divider.setVisibility(View.VISIBLE);


        View view = viewHolder.binding.rootLayout;

        // Here you apply the animation when the view is bound
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left));
            lastAnimatedPosition = position;
        }

    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.rootLayout.clearAnimation();
    }

    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        IconRouteBinding binding = null;

        ViewHolder(IconRouteBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            this.itemView.setOnClickListener(this);
            // The row and the cross icon share one onClick, which tells them apart by view id.
            this.binding.ivCross.setOnClickListener(this);
        }


        @Override
        public final void onClick(View v) {

            switch (v.getId()) {

                case R.id.iv_cross:
                    // Order matters here: the entity is read from the list and deleted from the
                    // database before it is removed from the list.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // The database delete runs on the click thread through the DAO from
                        // AppController's database.
                        AppController.getInstance().getDatabase().recentTrainBetweenDataDao().delete(items.get(getAdapterPosition()));
                        items.remove(getAdapterPosition());
                        TrainBetweenStationAdapter.this.notifyItemRemoved(getAdapterPosition());
                        // The new last row is bound again so that it hides its divider.
                        if (!items.isEmpty())
                            TrainBetweenStationAdapter.this.notifyItemChanged(items.size() - 1);

                        // When the last entry is gone, the root view of the activity's past-search
                        // layout is hidden.
                        if (items.isEmpty()) {
                            // This cast needs the adapter's context to be a
                            // TrainBetweenStationActivity.
                            TrainBetweenStationActivity activity = (TrainBetweenStationActivity) context;
                            activity.binding.pastSearchLayout.mboundView0.setVisibility(View.GONE);

                        }

                    }
                    break;
                default:

                    // A row tap reads the saved pair's names and codes and passes them on as
                    // extras.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        TrainBetweenStationActivity activity = ((TrainBetweenStationActivity) context);
                        String source_name = items.get(getAdapterPosition()).stationOneName;
                        String dest_name = items.get(getAdapterPosition()).stationTwoName;
                        String source_code = items.get(getAdapterPosition()).stationOneCode;
                        String dest_code = items.get(getAdapterPosition()).stationTwoCode;

                        // "yyyy-MM-dd" gives a dashed eight-digit date. The "date" extra below is
                        // the same text with its dashes removed, giving yyyyMMdd.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Intent i = new Intent(activity, TrainBetweenStationActivity2.class);

                        i.putExtra("source_station_code", source_code);
                        i.putExtra("dest_station_code", dest_code);
                        i.putExtra("source_station_name", source_name);
                        i.putExtra("dest_station_name", dest_name);
                        // Both date extras use the current device date, not any date stored with
                        // the search.
                        i.putExtra("alternate_date", sdf.format(new Date()));
                        i.putExtra("date", sdf.format(new Date()).trim().replace("-", ""));

                        // Request code 1 lets the activity recognise the result when
                        // TrainBetweenStationActivity2 returns.
                        activity.startActivityForResult(i, 1);

                    }
                    break;
            }

        }
    }
}
