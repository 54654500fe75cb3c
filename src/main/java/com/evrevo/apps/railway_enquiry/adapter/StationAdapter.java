/*
 * Lists stations with name and code and filters them for a search box. The filter sends the typed
 * text to the StationDatabase singleton. The Filter framework runs performFiltering off the main
 * thread and publishResults on it. publishResults then replaces the contents of the same stations
 * list in place, so the caller's list changes too.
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
import com.evrevo.apps.railway_enquiry.database.StationDatabase;
import com.evrevo.apps.railway_enquiry.model.StationModel;

import java.util.ArrayList;
import java.util.Collection;

public final class StationAdapter extends BaseAdapter
    implements Filterable
{
    /**
     * Shared with the caller and rewritten by the filter; getView reads rows from it.
     */
    public ArrayList<StationModel> stations   = null;
    private Context context;
    /**
     * One filter instance for the adapter's lifetime, returned by getFilter.
     */
    private Filter filter   = new StationFilter();


    public StationAdapter(Context context, ArrayList<StationModel> stations)
    {
        this.context = context;
        this.stations    = stations;
    }

    private StationModel getStation(int i)
    {
        return stations.get(i);
    }

    @Override
    public final int getCount()
    {
        return stations.size();
    }

    @Override
    public final Filter getFilter()
    {
        return filter;
    }

    @Override
    public final Object getItem(int i)
    {
        return getStation(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // A recycled row view is reused, and only its two texts are set again.
        if(view == null)
            view    = LayoutInflater.from(context).inflate(R.layout.train_search_single_row_layout, viewgroup, false);
        TextView nameView   = view.findViewById(R.id.tv_train_name);
        TextView codeView   = view.findViewById(R.id.tv_code);
        // The train search row layout is reused here, with tv_train_name holding the station name.
        nameView.setText(getStation(i).stationName);
        codeView.setText(getStation(i).stationCode);
        return view;
    }

    private final class StationFilter extends Filter
    {

        @Override
        protected final android.widget.Filter.FilterResults performFiltering(CharSequence charsequence)
        {
            android.widget.Filter.FilterResults filterresults   = new android.widget.Filter.FilterResults();
            synchronized(filterresults)
            {
                // A null constraint, as when the text is cleared, is sent as an empty string.
                ArrayList<StationModel> matches = StationDatabase.getInstance().searchStations(charsequence != null ? charsequence.toString() : "");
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
                // With no matches the list keeps its previous entries and the view is only
                // invalidated.
                if(filterresults.count > 0)
                {
                    stations.clear();
                    // values holds the ArrayList built in performFiltering.
                    stations.addAll((Collection)filterresults.values);
                    notifyDataSetChanged();
                } else
                {
                    notifyDataSetInvalidated();
                }
            }
        }
    }

}
