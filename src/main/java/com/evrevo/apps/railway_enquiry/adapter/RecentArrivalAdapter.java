/*
 * Lists recent searches stored as RecentTrainRoute Room entities, one line per entry showing
 * trainNumName and trainNum. Tapping the cross icon removes the entry through routeDao and from
 * the list. Tapping the row opens TrainArrivalActivity2 with the entry's values and an hours value
 * read from the host screen's radio buttons. The row-tap path always casts the context to
 * TrainArrivalActivity, and the delete path does so once the list is empty. The list belongs to
 * the caller and is edited in place.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.activity.TrainArrivalActivity;
import com.evrevo.apps.railway_enquiry.activity.TrainArrivalActivity2;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainNumberRowBinding;
import com.evrevo.apps.railway_enquiry.room.entity.RecentTrainRoute;

import java.util.ArrayList;

public final class RecentArrivalAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<RecentTrainRoute> items;
    private int lastAnimatedPosition = -1;

    public RecentArrivalAdapter(ArrayList<RecentTrainRoute> items, Context context) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        TrainNumberRowBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_recent_live_train_layout, parent, false);
        return new RecentArrivalViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final RecentArrivalViewHolder viewHolder = (RecentArrivalViewHolder) holder;
        // The line reads the name, a space, then the number in brackets: trainNumName ABC and
        // trainNum X1 give "ABC (X1)".
        viewHolder.binding.tvTrainNum.setText(items.get(i).trainNumName + " (" + items.get(i).trainNum + ")");
        // Only the last row hides its divider, and the others set it visible again, since a
        // recycled view may come in with it hidden. With one item, position 0 is last and shows no
        // divider.
        if (items.size() - 1 == i) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
        View view = viewHolder.binding.getRoot();
        // A row slides in only when its position is above every position bound before.
        if (i > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final RecentArrivalViewHolder viewHolder = (RecentArrivalViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class RecentArrivalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TrainNumberRowBinding binding = null;

        RecentArrivalViewHolder(TrainNumberRowBinding view) {
            super(view.getRoot());
            binding = view;
            itemView.setOnClickListener(this);
            // The row and the cross icon share this handler, and onClick tells them apart by view
            // id.
            binding.ivCross.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_cross:
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // The entity is deleted before the list removal, because removing it first
                        // would move a different item into this index.
                        AppController.getInstance().getDatabase().routeDao().delete(items.get(position));
                        items.remove(position);
                        // Reporting the single removed index lets RecyclerView animate that row
                        // out instead of rebinding every row.
                        RecentArrivalAdapter.this.notifyItemRemoved(position);
                        // The new last row is bound again so that it hides its divider.
                        if (!items.isEmpty()) {
                            RecentArrivalAdapter.this.notifyItemChanged(items.size() - 1);
                        }
                        // Requires a TrainArrivalActivity context; when the list empties, its
                        // recent-search section is hidden.
                        if (items.isEmpty()) {
                            TrainArrivalActivity activity = (TrainArrivalActivity) context;
                            activity.binding.pastSearchLayout.mboundView0.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Any view other than the cross, in practice the row, opens the arrivals
                    // screen.
                    int position1 = getAdapterPosition();
                    if (position1 != RecyclerView.NO_POSITION) {
                        TrainArrivalActivity activity = (TrainArrivalActivity) context;
                        RecentTrainRoute item = items.get(position1);
                        Intent intent = new Intent(activity, TrainArrivalActivity2.class);
                        // trainNum is sent under station_code and trainNumName under station_name.
                        intent.putExtra("station_code", item.trainNum);
                        intent.putExtra("station_name", item.trainNumName);
                        // The hours value is read when the row is tapped: radio1 checked sends "2"
                        // and any other state sends "4", both as strings.
                        String hours = activity.binding.radio1.isChecked() ? "2" : "4";
                        intent.putExtra("hours", hours);
                        // Started for a result with request code 1, so the reply arrives in the
                        // activity's onActivityResult.
                        activity.startActivityForResult(intent, 1);
                    }
                    break;
            }
        }
    }
}
