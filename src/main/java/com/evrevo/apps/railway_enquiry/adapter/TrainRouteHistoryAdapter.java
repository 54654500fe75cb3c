/*
 * Shows past train-route searches, stored as TrainArrival entities, as RecyclerView rows. Each row
 * shows a title derived from the dash-separated stationCode, joined with stationName, and the
 * divider is hidden on the last row. Tapping the cross deletes the entry from the Room database
 * and from the list, and hides the past-search panel once the list is empty. Tapping elsewhere on
 * the row opens TrainRoute2Activity with the entry's values. The context must be a
 * TrainRouteActivity, because both click paths cast it.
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
import com.evrevo.apps.railway_enquiry.activity.TrainRoute2Activity;
import com.evrevo.apps.railway_enquiry.activity.TrainRouteActivity;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainNumberInfoBinding;
import com.evrevo.apps.railway_enquiry.room.entity.TrainArrival;

import java.util.ArrayList;

public final class TrainRouteHistoryAdapter extends RecyclerView.Adapter<TrainRouteHistoryAdapter.ViewHolder> {

    Context context;
    /**
     * A reference to the caller's list. Deletions in onClick remove items from it directly.
     */
    ArrayList<TrainArrival> history;
    /**
     * Starts at -1 so position 0 animates. It only grows, so each position slides in once.
     */
    private int lastAnimatedPosition = -1;

    /*Constructor*/
    public TrainRouteHistoryAdapter(ArrayList<TrainArrival> history, Context context) {
        this.context = context;
        this.history = history;
    }

    @Override
    public final int getItemCount() {
        return history.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        final TrainNumberInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_train_route_layout, viewGroup, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {

        // For "A - B - C" the split gives "A ", " B " and " C". A text with no dash, including an
        // empty one, gives a single part.
        String array[] = history.get(i).stationCode.split("-");

        String train_title = "";

        // With only one part, the whole stationCode is shown as is, followed by " - " and
        // stationName.
        if (!(array.length > 1))
            viewHolder.binding.tvTrainNum.setText(history.get(i).stationCode + " - " + history.get(i).stationName);
        else {

            // Join every dash-separated part except the last one
            for (int k = 0; k < array.length - 1; k++) {
                // Every part but the last is trimmed and padded with spaces. For "A - B - C" this
                // builds " A  B ", which trims to "A  B", and the last part "C" is dropped.
                train_title = train_title + " " + array[k].trim() + " ";
            }

            viewHolder.binding.tvTrainNum.setText(train_title.trim() + " - " + history.get(i).stationName);
        }

        // Only the last row hides its divider, judged from the list size at bind time.
        if (history.size() - 1 == i)
            viewHolder.binding.divider.setVisibility(View.GONE);
        else
            viewHolder.binding.divider.setVisibility(View.VISIBLE);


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

    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TrainNumberInfoBinding binding = null;

        ViewHolder(TrainNumberInfoBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
            this.itemView.setOnClickListener(this);
            // The row and the cross icon share one onClick, which branches on view id.
            this.binding.ivCross.setOnClickListener(this);
        }


        @Override
        public final void onClick(View v) {

            switch (v.getId()) {

                case R.id.iv_cross:
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // The entity is read and deleted from the database before it is removed
                        // from the list, because the removal shifts the positions.
                        AppController.getInstance().getDatabase().trainArrivalDao().deleteTrainArrival(history.get(getAdapterPosition()));
                        history.remove(getAdapterPosition());
                        // When rows remain, the new last row is rebound just below so that it
                        // hides its divider.
                        TrainRouteHistoryAdapter.this.notifyItemRemoved(getAdapterPosition());
                        // The new last row is bound again so that it hides its divider.
                        if (!history.isEmpty())
                            TrainRouteHistoryAdapter.this.notifyItemChanged(history.size() - 1);

                        // When the list becomes empty, the activity's past-search layout root is
                        // hidden.
                        if (history.isEmpty()) {
                            // This cast needs the adapter's context to be a TrainRouteActivity.
                            TrainRouteActivity activity = (TrainRouteActivity) context;
                            activity.binding.pastSearchLayout.mboundView0.setVisibility(View.GONE);

                        }

                    }
                    break;
                default:

                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        TrainRouteActivity activity = ((TrainRouteActivity) context);
                        // stationName is sent as the train_no extra and stationCode as train_name,
                        // exactly as these fields are read here.
                        String train_no = history.get(getAdapterPosition()).stationName;
                        String train_name = history.get(getAdapterPosition()).stationCode;
                        Intent i = new Intent(activity, TrainRoute2Activity.class);

                        i.putExtra("train_no", train_no);
                        i.putExtra("train_name", train_name);
                        // The activity's title is forwarded along with the train extras.
                        i.putExtra("name", activity.title);

                        // Request code 1 lets the activity recognise the result from
                        // TrainRoute2Activity.
                        activity.startActivityForResult(i, 1);

                    }
                    break;
            }

        }
    }
}
