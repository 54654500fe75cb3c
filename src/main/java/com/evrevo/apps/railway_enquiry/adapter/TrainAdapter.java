/*
 * Lists trains with name and number and filters them for a search box. The filter passes the typed
 * text to the TrainDatabase singleton off the main thread. publishResults, on the main thread,
 * swaps the matches into the trains list in place. Because that list is the caller's own, the
 * caller sees the filtered contents as well.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.database.TrainDatabase;
import com.evrevo.apps.railway_enquiry.model.TrainModel;

import java.util.ArrayList;
import java.util.Collection;

public final class TrainAdapter extends BaseAdapter
    implements Filterable
{
    /**
     * Shared with the caller; the filter clears and refills it.
     */
    public ArrayList<TrainModel> trains = null;
    private Context context;
    /**
     * Created once and handed out by getFilter each time.
     */
    private Filter filter   = new TrainFilter();


    public TrainAdapter(Context context, ArrayList<TrainModel> trains)
    {
        this.context = context;
        this.trains  = trains;
    }

    private TrainModel getTrain(int i)
    {
        return trains.get(i);
    }

    @Override
    public final int getCount()
    {
        return trains.size();
    }

    @Override
    public final Filter getFilter()
    {
        return filter;
    }

    @Override
    public final Object getItem(int i)
    {
        return getTrain(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // An existing row view is reused; only its two text views are rewritten.
        if(view == null)
            view    = LayoutInflater.from(context).inflate(R.layout.train_search_single_row_layout, viewgroup, false);
        TextView nameView   = view.findViewById(R.id.tv_train_name);
        TextView numberView   = view.findViewById(R.id.tv_code);
        nameView.setText(getTrain(i).trainName);
        // tv_code holds the train number in this row layout.
        numberView.setText(getTrain(i).trainNumber);
        return view;
    }

    private final class TrainFilter extends Filter
    {

        @Override
        protected final android.widget.Filter.FilterResults performFiltering(CharSequence charsequence)
        {
            android.widget.Filter.FilterResults filterresults   = new android.widget.Filter.FilterResults();
            synchronized(filterresults)
            {
                // A null constraint, as when the text is cleared, is turned into an empty search
                // string.
                ArrayList<TrainModel> matches = TrainDatabase.getInstance().searchTrains(charsequence != null ? charsequence.toString() : "");
                filterresults.values    = matches;
                filterresults.count = matches.size();
                return filterresults;
            }
        }

        @Override
        protected final void publishResults(CharSequence charsequence, android.widget.Filter.FilterResults filterresults)
        {
            synchronized(filterresults)
            {
                // Zero matches leave the old entries in place and only invalidate the view.
                if(filterresults.count > 0)
                {
                    trains.clear();
                    // values is the list made in performFiltering.
                    trains.addAll((Collection)filterresults.values);
                    notifyDataSetChanged();
                } else
                {
                    notifyDataSetInvalidated();
                }
            }
        }
    }

}
