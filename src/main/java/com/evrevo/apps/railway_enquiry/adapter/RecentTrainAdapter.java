/*
 * Lists recent live-train searches stored as Pnr Room entities, one line per entry showing its
 * sourceStation. Tapping the cross icon deletes the entry through pnrDao and removes it from the
 * list. Tapping the row opens LiveStatusActivity with the entry's pnr and sourceStation as the
 * train number and name, plus the date currently typed on the host screen. The row-tap path always
 * casts the context to LiveTrainStatusActivity, and the delete path does so once the list is
 * empty. The list is the caller's own and is edited in place.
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
import com.evrevo.apps.railway_enquiry.activity.LiveStatusActivity;
import com.evrevo.apps.railway_enquiry.activity.LiveTrainStatusActivity;
import com.evrevo.apps.railway_enquiry.appdata.AppController;
import com.evrevo.apps.railway_enquiry.binding.TrainNumberRowBinding;
import com.evrevo.apps.railway_enquiry.room.entity.Pnr;

import java.util.ArrayList;

public final class RecentTrainAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<Pnr> items;
    private int lastAnimatedPosition = -1;

    public RecentTrainAdapter(ArrayList<Pnr> items, Context context) {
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
        return new RecentTrainViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final RecentTrainViewHolder viewHolder = (RecentTrainViewHolder) holder;
        // Only sourceStation is shown. The pnr field is used only when the row is tapped.
        viewHolder.binding.tvTrainNum.setText(items.get(i).sourceStation);
        // Only the last row hides its divider, and the others set it visible again, since a
        // recycled view may come in with it hidden. With 3 items, positions 0 and 1 show it and
        // position 2 does not.
        if (items.size() - 1 == i) {
            viewHolder.binding.divider.setVisibility(View.GONE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
        View view = viewHolder.binding.getRoot();
        // A row slides in only when its position is above every position bound before. After
        // binding up to 4, returning to 2 shows no slide.
        if (i > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final RecentTrainViewHolder viewHolder = (RecentTrainViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class RecentTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TrainNumberRowBinding binding = null;

        RecentTrainViewHolder(TrainNumberRowBinding view) {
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
                    // NO_POSITION means the holder is no longer bound to a position, so the
                    // click is ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // The entity is deleted before the list removal, because removing it first
                        // would shift another item into this index.
                        AppController.getInstance().getDatabase().pnrDao().delete(items.get(position));
                        items.remove(position);
                        // Reporting the single removed index lets RecyclerView animate that row
                        // out instead of rebinding every row.
                        RecentTrainAdapter.this.notifyItemRemoved(position);
                        // The new last row is bound again so that it hides its divider.
                        if (!items.isEmpty()) {
                            RecentTrainAdapter.this.notifyItemChanged(items.size() - 1);
                        }
                        // When the last entry goes, the activity's recent-search section is hidden; this
                        // cast requires the context to be a LiveTrainStatusActivity.
                        if (items.isEmpty()) {
                            LiveTrainStatusActivity activity = (LiveTrainStatusActivity) context;
                            activity.binding.pastSearch.mboundView0.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    // Any view other than the cross, in practice the row, opens the live status
                    // screen.
                    int position1 = getAdapterPosition();
                    if (position1 != RecyclerView.NO_POSITION) {
                        LiveTrainStatusActivity activity = (LiveTrainStatusActivity) context;
                        Pnr pnr = items.get(position1);
                        Intent intent = new Intent(activity, LiveStatusActivity.class);
                        // pnr.pnr is sent as train_no and sourceStation as train_name.
                        intent.putExtra("train_no", pnr.pnr);
                        intent.putExtra("train_name", pnr.sourceStation);
                        // The date is read from etDate when the row is tapped, trimmed, and
                        // stripped of every hyphen, so " 12-34-5 " becomes "12345".
                        String date = activity.binding.etDate.getText().toString().trim().replace("-", "");
                        intent.putExtra("date", date);
                        // Started for a result with request code 1, so the reply arrives in the
                        // activity's onActivityResult.
                        activity.startActivityForResult(intent, 1);
                    }
                    break;
            }
        }
    }
}
