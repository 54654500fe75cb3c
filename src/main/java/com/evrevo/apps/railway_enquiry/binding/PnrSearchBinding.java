/*
 * Exposes the views of an eight-slot layout as typed fields: a number entry box and its input
 * layout, a floating button, an ad container and two included bindings, a toolbar and a
 * past-search list. The static block nests the toolbar include (slot 2) under the root in slot 0.
 * It nests the past-search include (slot 3) under the card in slot 1. Both included bindings are
 * registered as children, invalidated together and flushed together. This binding reports pending
 * work if it or either child has any.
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

public final class PnrSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AutoCompleteTextView pnrNumberEdit;
    public final FloatingActionButton fab;
    public final LinearLayout adContainer;
    public final PastSearchLayoutBinding pastSearchLayout;
    public final TextInputLayout pnrInputLayout;
    public final ToolbarBinding toolbarLayout;
    private final LinearLayout toolbarRoot;
    private final CardView cardRoot;
    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        // The past-search layout is included under slot 1, the CardView, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_pnr, 4);
        sViewsWithIds.put(R.id.et_pnr_number, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }

    public PnrSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The count given to the base class is 2 here, matching the two included bindings.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // Eight entries, indices 0 to 7; for example R.id.et_pnr_number maps to 5 and is read
        // below as pnrNumberEdit.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.pnrNumberEdit = (AutoCompleteTextView) bindings[5];
        this.fab = (FloatingActionButton) bindings[6];
        this.adContainer = (LinearLayout) bindings[7];
        this.pastSearchLayout = (PastSearchLayoutBinding) bindings[3];
        // Links the past-search binding to this one, so a rebind it requests is routed through
        // here; the toolbar gets the same below.
        setContainedBinding(this.pastSearchLayout);
        this.toolbarRoot = (LinearLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        this.cardRoot = (CardView) bindings[1];
        this.cardRoot.setTag(null);
        this.pnrInputLayout = (TextInputLayout) bindings[4];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        // Mark this binding and the included layouts dirty, then schedule a rebind.
        synchronized (this) {
            // 4L rather than 2L; any nonzero value makes hasPendingBindings true until
            // executeBindings resets it.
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
        // The toolbar is flushed before the past-search list; flags were cleared first, so marks
        // set during these calls survive.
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
        // Short-circuits: the past-search binding is asked only when own flags are 0 and the
        // toolbar has nothing pending.
        return this.toolbarLayout.hasPendingBindings() || this.pastSearchLayout.hasPendingBindings();
    }
}
