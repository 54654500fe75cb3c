/*
 * Holds the train search form: a train-number autocomplete field inside a text input layout, a
 * date field, an action button, an ad container, and two included layouts, a toolbar and a
 * past-search list inside its own card. No variables are bound; each rebind clears the dirty flag
 * and then runs the toolbar and past-search bindings in that order, and hasPendingBindings checks
 * this binding and then both children.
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

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.EditTextThin;

public final class TrainSearchBinding extends ViewDataBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Views bound to binding
    public final EditTextThin etDate;
    public final AutoCompleteTextView etTrainNumber;
    public final FloatingActionButton fab;
    public final LinearLayout llAd;
    public final PastSearchLayoutBinding pastSearch;
    private final LinearLayout mRootView;
    private final CardView cardPastSearch;
    public final TextInputLayout tilTrain;
    public final ToolbarBinding toolbar;
    public final CardView cardView;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Ten slots: 0 is the root, 1 the past-search card, 2 the toolbar include inside the root,
        // 3 the past-search include inside the card at slot 1, and 4 to 9 views found by ID. The
        // two setIncludes calls are keyed by their parent slots, 1 and 0.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.til_train, 5);
        sViewsWithIds.put(R.id.et_train_number, 6);
        sViewsWithIds.put(R.id.et_date, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
    }

    public TrainSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etDate = (EditTextThin) bindings[7];
        this.etTrainNumber = (AutoCompleteTextView) bindings[6];
        this.fab = (FloatingActionButton) bindings[8];
        this.llAd = (LinearLayout) bindings[9];
        this.pastSearch = (PastSearchLayoutBinding) bindings[3];
        // Linking the child here ties the past-search binding to this one as its containing
        // binding.
        setContainedBinding(this.pastSearch);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.cardPastSearch = (CardView) bindings[1];
        this.cardPastSearch.setTag(null);
        this.tilTrain = (TextInputLayout) bindings[5];
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.cardView = (CardView) bindings[4];
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked fully dirty so the first scheduled pass refreshes them as well.
        toolbar.invalidateAll();
        pastSearch.invalidateAll();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(pastSearch);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked before the past-search binding, and the first one reporting work
        // ends the check.
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        if(pastSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
