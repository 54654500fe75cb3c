/*
 * Exposes the views of an 11-slot layout as typed fields: a station text box with its input
 * layout, two radio buttons, a card, a floating button, an ad container and two included bindings
 * for a toolbar and a past-search list. The static block hangs the toolbar include (slot 2) under
 * the root in slot 0. It puts the past-search include (slot 3) under the card in slot 1, and
 * places the id-mapped views in slots 4 to 10. dirtyFlags only marks a pending rebind, and both
 * execution and the pending check cover both children.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evrevo.apps.railway_enquiry.R;

public final class StationSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AutoCompleteTextView acStation;
    public final FloatingActionButton fab;
    public final LinearLayout adContainer;
    public final PastSearchLayoutBinding pastSearchLayout;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final TextInputLayout sourceInputLayout;
    public final ToolbarBinding toolbarLayout;
    public final CardView viewCard;
    private final LinearLayout toolbarRoot;
    private final CardView cardRoot;
    private long dirtyFlags;

    static {
        // Eleven slots, 0 to 10, the same count mapBindings receives below.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.view goes to slot 4 and is cast to CardView as viewCard, so that id must name a
        // CardView in the layout.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.til_source, 5);
        sViewsWithIds.put(R.id.et_source_station, 6);
        sViewsWithIds.put(R.id.rad_1, 7);
        sViewsWithIds.put(R.id.rad_2, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.ll_ad, 10);
    }

    public StationSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Two, one for each included binding.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // Walks the tree under root; for example the view with id R.id.rad_2 ends up at
        // bindings[8] and becomes radio2.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.acStation = (AutoCompleteTextView) bindings[6];
        this.fab = (FloatingActionButton) bindings[9];
        this.adContainer = (LinearLayout) bindings[10];
        this.pastSearchLayout = (PastSearchLayoutBinding) bindings[3];
        // Linking the child here lets its rebind requests route through this binding.
        setContainedBinding(this.pastSearchLayout);
        this.toolbarRoot = (LinearLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        this.cardRoot = (CardView) bindings[1];
        // The card at slot 1 is the parent of the past-search include; only its tag is reset here.
        this.cardRoot.setTag(null);
        this.radio1 = (RadioButton) bindings[7];
        this.radio2 = (RadioButton) bindings[8];
        this.sourceInputLayout = (TextInputLayout) bindings[5];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.viewCard = (CardView) bindings[4];
        this.setRootTag(root);
        // Mark this binding and the included layouts dirty, then schedule a rebind.
        synchronized (this) {
            // Nonzero, so the binding counts as pending until the first executeBindings.
            this.dirtyFlags = 4L;
        }
        this.toolbarLayout.invalidateAll();
        this.pastSearchLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar runs first, then the past-search list; own flags were zeroed before either.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.pastSearchLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // True if own flags are set; otherwise true if either child has pending work, with the
        // toolbar checked first.
        return this.toolbarLayout.hasPendingBindings() || this.pastSearchLayout.hasPendingBindings();
    }
}
