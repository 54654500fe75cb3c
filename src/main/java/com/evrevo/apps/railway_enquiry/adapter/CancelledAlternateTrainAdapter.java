/*
 * Shows alternate trains in a RecyclerView, one card per train. onCreateViewHolder inflates the
 * card through data binding. onBindViewHolder writes the train's name with number, source,
 * destination and start time into the card and stores the train on the holder. A tap on the card
 * reads that stored train to open TrainRoute2Activity. The adapter keeps the caller's list and
 * context, so it shows whatever that list holds when RecyclerView next asks for rows.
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
import com.evrevo.apps.railway_enquiry.binding.TrainCardBinding;
import com.evrevo.apps.railway_enquiry.listener.OnPositionChangedListener;
import com.evrevo.apps.railway_enquiry.model.cancelled_train_alternate.Trains;

import java.util.ArrayList;

public final class CancelledAlternateTrainAdapter extends RecyclerView.Adapter
{
    /**
     * Each holder keeps the binding for its card and the train last bound to it, and the whole
     * card is the click target.
     */
    final class CancelledAlternateTrainViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener
    {

        // Opens the route screen for the clicked train.
        @Override
        public final void onClick(View view)
        {
            // train is assigned in onBindViewHolder, which RecyclerView runs before a row is
            // shown, so the tap uses the row's current train.
            Intent intent    = new Intent(context, TrainRoute2Activity.class);
            intent.putExtra("train_no", train.getTrainNo());
            intent.putExtra("train_name", train.getTrainName());
            // The title extra comes from string resources, so it follows the device language.
            intent.putExtra("name", context.getResources().getString(R.string.train_route));
            context.startActivity(intent);
        }

        /**
         * Overwritten on each bind, so a reused holder opens the train it now shows rather than an
         * earlier one.
         */
        Trains train;
        TrainCardBinding binding    = null;

        CancelledAlternateTrainViewHolder(TrainCardBinding traincardbinding)
        {
            super(traincardbinding.rootLayout);
            binding = traincardbinding;
            itemView.setOnClickListener(this);
        }
    }


    Context context;
    public OnPositionChangedListener listener   = null;
    private int selectedPosition;
    private ArrayList<Trains> trains;

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list are what
     * the adapter reads.
     */
    public CancelledAlternateTrainAdapter(ArrayList<Trains> trains, Context context)
    {
        // No row is selected.
        selectedPosition = RecyclerView.NO_POSITION;
        this.context = context;
        this.trains  = trains;
    }

    @Override
    public final int getItemCount()
    {
        // An empty list gives no rows.
        return trains.size();
    }

    @Override
    public final long getItemId(int i)
    {
        // The id is the position, so it names a place in the list, not a particular train.
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        // false leaves attaching the card to RecyclerView, which adds the view itself.
        TrainCardBinding traincardbinding   = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.single_row_cancelled_layout, viewgroup, false);
        return new CancelledAlternateTrainViewHolder(traincardbinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        // The cast holds because onCreateViewHolder only creates this holder type.
        CancelledAlternateTrainViewHolder viewholder  = (CancelledAlternateTrainViewHolder)holder;
        Trains item    = trains.get(i);
        // For name X and number 123 the title reads "X(123)"; a null part shows as the text null
        // through string joining.
        viewholder.binding.tvTrainName.setText(item.getTrainName() + "(" + item.getTrainNo() + ")");
        viewholder.binding.tvSource.setText("(S) " + item.getSource());
        viewholder.binding.tvDest.setText("(D) " + item.getDestination());
        viewholder.binding.tvStartTime.setText("Start Time: " + item.getStartTime());
        viewholder.train  = item;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        CancelledAlternateTrainViewHolder viewholder  = (CancelledAlternateTrainViewHolder)holder;
        super.onViewDetachedFromWindow(viewholder);
        // Removes any animation still on the card once it leaves the screen.
        viewholder.binding.rootLayout.clearAnimation();
    }
}
