/*
 * Shows rescheduled trains from reschedule_model, one row for each element of the caller's list,
 * with name and number, source and destination, the new date and time, and the time difference.
 * Binding stores the train in the holder, and a row tap reads it back to open TrainRoute2Activity
 * with that train's number and name. No slide animation is started here, although a detached row
 * still has any animation cleared.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.activity.TrainRoute2Activity;
import com.evrevo.apps.railway_enquiry.binding.ScheduleItemBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.reschedule_model.Trains;

import java.util.ArrayList;

public final class RescheduledTrainAdapter extends RecyclerView.Adapter {
    Context context;
    private ArrayList<Trains> trains = new ArrayList<>();
    private int lastAnimatedPosition = -1;
    public OnPositionChangedListener listener = null;

    public RescheduledTrainAdapter(ArrayList<Trains> trains, Context context) {
        this.context = context;
        this.trains = trains;
    }

    @Override
    public final int getItemCount() {
        return trains.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so an item's id changes whenever rows before it move.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ScheduleItemBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_rescheduled_layout, parent, false);
        return new RescheduledTrainViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final RescheduledTrainViewHolder viewHolder = (RescheduledTrainViewHolder) holder;
        Trains train = trains.get(i);
        // The title is the name followed by the number in brackets with no space: name X and
        // number 123 give "X(123)".
        viewHolder.binding.tvTrainName.setText(train.getName() + "(" + train.getNumber() + ")");
        // Source and destination are nested objects, so getFrom() and getTo() must return non-null
        // values for their names to be read.
        viewHolder.binding.tvSource.setText("(S) " + train.getFrom().getName());
        viewHolder.binding.tvDest.setText("(D) " + train.getTo().getName());
        viewHolder.binding.tvReschDate.setText(train.getRescheduledDate());
        viewHolder.binding.tvReschTime.setText(train.getRescheduledTime());
        // The time difference is shown as given, with no colouring or reformatting.
        viewHolder.binding.tvDelay.setText(train.getTimeDifference());
        // onClick reads this stored train, so the holder opens the train it was last bound to.
        viewHolder.trainData = train;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final RescheduledTrainViewHolder viewHolder = (RescheduledTrainViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running animation so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class RescheduledTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ScheduleItemBinding binding = null;
        Trains trainData;

        RescheduledTrainViewHolder(ScheduleItemBinding view) {
            super(view.getRoot());
            binding = view;
            // The whole row is the only click target.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Starts TrainRoute2Activity through the adapter's context, passing the number, the
            // name and the train_route string as the screen name.
            Intent intent = new Intent(context, TrainRoute2Activity.class);
            intent.putExtra("train_no", trainData.getNumber());
            intent.putExtra("train_name", trainData.getName());
            intent.putExtra("name", context.getResources().getString(R.string.train_route));
            context.startActivity(intent);
        }
    }
}
