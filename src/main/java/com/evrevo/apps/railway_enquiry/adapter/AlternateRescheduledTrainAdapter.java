/*
 * Displays a list of rescheduled trains from the resh_model_alternate model, one row for each
 * element of the caller's list, and opens a route screen when a row is tapped. onBindViewHolder
 * writes the train's fields into the row's data-binding views and stores the same train in the
 * holder. The holder's click handler reads that stored train to fill the Intent. The adapter keeps
 * a reference to the caller's list rather than its own copy, so changes to that list appear only
 * after a notify call.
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
import com.evrevo.apps.railway_enquiry.model.resh_model_alternate.Trains;

import java.util.ArrayList;

public final class AlternateRescheduledTrainAdapter extends RecyclerView.Adapter {
    private ArrayList<com.evrevo.apps.railway_enquiry.model.resh_model_alternate.Trains> trains = new ArrayList<>();
    private int lastAnimatedPosition = -1;
    public OnPositionChangedListener listener = null;
    Context context;

    public AlternateRescheduledTrainAdapter(ArrayList<Trains> trains, Context context) {
        this.context = context;
        this.trains = trains;
    }

    @Override
    public final int getItemCount() {
        return trains.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the position itself, so an item's id changes whenever rows before it are added
        // or removed.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent supplies layout params, but attachToParent is false because RecyclerView
        // attaches the row itself.
        ScheduleItemBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_rescheduled_layout, parent, false);
        return new AlternateRescheduledTrainViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final AlternateRescheduledTrainViewHolder viewHolder = (AlternateRescheduledTrainViewHolder) holder;
        Trains train = trains.get(i);
        // The title is the name followed by the number in brackets with no space: name X and
        // number 123 give "X(123)".
        viewHolder.binding.tvTrainName.setText(train.getTrainName() + "(" + train.getTrainNo() + ")");
        viewHolder.binding.tvSource.setText("(S) " + train.getSource());
        viewHolder.binding.tvDest.setText("(D) " + train.getDestination());
        // The start date fills the date view and the scheduled date fills the time view.
        viewHolder.binding.tvReschDate.setText(train.getStartDate());
        viewHolder.binding.tvReschTime.setText(train.getScheduledDate());
        viewHolder.binding.tvDelay.setText(train.getDelay());
        // onClick builds its Intent from this stored train, so the holder always opens the train
        // it was last bound to; a recycled holder gets a new value on rebind.
        viewHolder.trainData = train;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final AlternateRescheduledTrainViewHolder viewHolder = (AlternateRescheduledTrainViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running animation on the row so it is not carried into the view's next use.
        view.clearAnimation();
    }

    final class AlternateRescheduledTrainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ScheduleItemBinding binding = null;
        com.evrevo.apps.railway_enquiry.model.resh_model_alternate.Trains trainData;

        AlternateRescheduledTrainViewHolder(ScheduleItemBinding view) {
            super(view.getRoot());
            binding = view;
            // The whole row is the only click target.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // Starts TrainRoute2Activity through the adapter's context, passing the train number,
            // the train name and the train_route string as the screen name.
            Intent intent = new Intent(context, TrainRoute2Activity.class);
            intent.putExtra("train_no", trainData.getTrainNo());
            intent.putExtra("train_name", trainData.getTrainName());
            intent.putExtra("name", context.getResources().getString(R.string.train_route));
            context.startActivity(intent);
        }
    }
}
