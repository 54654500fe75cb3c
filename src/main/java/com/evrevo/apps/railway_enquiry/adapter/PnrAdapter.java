/*
 * Lists recent searches stored as LiveTrain Room entities, each row showing three of the entity's
 * fields. Tapping the cross icon deletes the entry from the database and from the list. Tapping
 * anywhere else on the row opens PnrStatus2Activity for that entry. The row-tap path always casts
 * the context to PnrStatusActivity, and the delete path does so when the list becomes empty. The
 * list is the caller's own and is edited in place.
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
import com.evrevo.apps.railway_enquiry.activity.PnrStatus2Activity;
import com.evrevo.apps.railway_enquiry.activity.PnrStatusActivity;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.StationRowBinding;
import com.evrevo.apps.railway_enquiry.room.entity.LiveTrain;

import java.util.ArrayList;

public final class PnrAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<LiveTrain> items;
    private int lastAnimatedPosition = -1;

    public PnrAdapter(ArrayList<LiveTrain> items, Context context) {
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
        StationRowBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_pnr_layout, parent, false);
        return new PnrViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final PnrViewHolder viewHolder = (PnrViewHolder) holder;
        // trainName goes to the source-station view, date to the destination view and trainNo to
        // the PNR view.
        viewHolder.binding.tvSourceStation.setText(items.get(i).trainName);
        viewHolder.binding.tvDestStation.setText(items.get(i).date);
        viewHolder.binding.tvPnr.setText(items.get(i).trainNo);
        // Only the last row hides its divider: with 3 items, only position 2 has none. The other
        // rows set it visible again, because a recycled view may come in with the divider hidden.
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
        final PnrViewHolder viewHolder = (PnrViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class PnrViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        StationRowBinding binding = null;

        PnrViewHolder(StationRowBinding view) {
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
                        // The entity is deleted before it is removed from the list. Removing it
                        // first would shift a different item into this index.
                        AppController.getInstance().getDatabase().liveTrainDao().delete(items.get(position));
                        items.remove(position);
                        // Reporting the single removed index lets RecyclerView animate that row
                        // out instead of rebinding every row.
                        PnrAdapter.this.notifyItemRemoved(position);
                        // The new last row is bound again so that it hides its divider.
                        if (!items.isEmpty()) {
                            PnrAdapter.this.notifyItemChanged(items.size() - 1);
                        }
                        // Requires the context to be a PnrStatusActivity; on an empty list its
                        // recent-search section is hidden.
                        if (items.isEmpty()) {
                            PnrStatusActivity activity = (PnrStatusActivity) context;
                            activity.binding.pastSearchLayout.mboundView0.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Any view other than the cross, in practice the row itself, opens the details
                    // screen.
                    int position1 = getAdapterPosition();
                    if (position1 != RecyclerView.NO_POSITION) {
                        PnrStatusActivity activity = (PnrStatusActivity) context;
                        // trainNo is the value this adapter displays in the PNR view and sends as
                        // the pnr extra.
                        String pnr = items.get(position1).trainNo;
                        Intent intent = new Intent(activity, PnrStatus2Activity.class);
                        intent.putExtra("pnr", pnr);
                        // Started for a result with request code 1, so the reply arrives in the
                        // activity's onActivityResult.
                        activity.startActivityForResult(intent, 1);
                    }
                    break;
            }
        }
    }
}
