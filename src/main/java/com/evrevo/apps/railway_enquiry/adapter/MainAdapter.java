/*
 * Renders cards, each holding a name and an image resource from a MainModel item. Taps are
 * reported to an OnItemClickListener together with the tapped position and the card's name view. A
 * card slides in from the left the first time a position higher than any earlier one is bound, and
 * the animation is cleared when the card leaves the window.
 */
package com.evrevo.apps.railway_enquiry.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.binding.CardImageBinding;
import com.evrevo.apps.railway_enquiry.listener.OnItemClickListener;
import com.evrevo.apps.railway_enquiry.model.MainModel;

import java.util.ArrayList;

public final class MainAdapter extends RecyclerView.Adapter {
    private ArrayList<MainModel> items;
    private Context context;
    private int lastAnimatedPosition = -1;
    public OnItemClickListener listener = null;

    // Support library static setup
    static {
        // This block runs once when the class loads, so the AppCompat vector-from-resources
        // setting is on before any card image is set.
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public MainAdapter(ArrayList<MainModel> items, Context context) {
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
        CardImageBinding binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.main_single_item_layout_test, null, false);
        return new MainViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final MainViewHolder viewHolder = (MainViewHolder) holder;
        viewHolder.binding.tvName.setText(items.get(i).name);
        // The drawable field holds a resource id, not a Drawable object.
        viewHolder.binding.image.setImageResource((items.get(i).drawable));
        View view = viewHolder.binding.getRoot();
        // The slide plays only for a position above every earlier one: binding 0, 1, 2 animates
        // each, and rebinding 1 later does not.
        if (i > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.context, android.R.anim.slide_in_left);
            view.startAnimation(animation);
            lastAnimatedPosition = i;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final MainViewHolder viewHolder = (MainViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        View view = viewHolder.binding.getRoot();
        // Stops any running slide so the view does not keep it when reused.
        view.clearAnimation();
    }

    final class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardImageBinding binding = null;

        MainViewHolder(CardImageBinding view) {
            super(view.getRoot());
            binding = view;
            itemView.setOnClickListener(this);
            binding.cardView.setOnClickListener(this);
            // The item view, its card and its root layout share one handler, so a tap on any of
            // them reports the same position.
            binding.rootLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // The listener receives the current adapter position and this row's name TextView. The
            // listener has to be assigned before the first tap.
            listener.onItemClick(getAdapterPosition(), binding.tvName);
        }
    }
}
