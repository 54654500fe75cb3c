/*
 * Holds a search form made of a date field, an action button, an ad container and a card, plus an
 * included toolbar whose binding it links and refreshes. No variables are bound, so
 * executeBindings only clears the dirty flag and runs the toolbar binding.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.EditTextThin;

public final class SearchFormBinding extends ViewDataBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Views bound to binding
    public final EditTextThin etDate;
    public final FloatingActionButton fab;
    public final LinearLayout llAd;
    private final LinearLayout mRootView;
    public final ToolbarBinding toolbar;
    public final CardView searchCard;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root, 1 the toolbar include placed directly inside the root, and 2
        // to 5 views found by ID; the view with ID view is the CardView at slot 2.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.et_date, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.ll_ad, 5);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etDate = (EditTextThin) bindings[3];
        this.fab = (FloatingActionButton) bindings[4];
        this.llAd = (LinearLayout) bindings[5];
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.searchCard = (CardView) bindings[2];
        setRootTag(root);
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings true until the first scheduled pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is marked fully dirty so that first pass also refreshes it through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this binding report pending too.
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
