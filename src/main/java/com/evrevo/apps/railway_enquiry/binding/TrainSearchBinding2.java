/*
 * Exposes the views of a 12-slot layout as typed fields: three auto-complete text boxes with their
 * input layouts, a floating button, an ad container and two included bindings for a toolbar and a
 * past-search list. The static block nests the toolbar include at slot 2 under the root in slot 0.
 * It nests the past-search include at slot 3 under the card in slot 1, and maps the remaining ids
 * to slots 4 to 11. dirtyFlags marks a pending rebind, and both included bindings are invalidated,
 * executed and polled along with this one.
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

public final class TrainSearchBinding2 extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AutoCompleteTextView acDestination;
    public final AutoCompleteTextView acSource;
    public final AutoCompleteTextView acTrain;
    public final FloatingActionButton fab;
    public final LinearLayout adContainer;
    public final PastSearchLayoutBinding pastSearchLayout;
    public final TextInputLayout tilDestination;
    public final TextInputLayout tilSource;
    public final TextInputLayout tilTrain;
    public final ToolbarBinding toolbarLayout;
    private final LinearLayout toolbarRoot;
    private final CardView cardRoot;
    private long dirtyFlags;

    static {
        // Twelve slots, indices 0 to 11, matching the size passed to mapBindings.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sViewsWithIds = new SparseIntArray();
        // Each TextInputLayout id is followed by a text box id; for example til_train goes to 8
        // and et_train_number to 9, read below as tilTrain and acTrain.
        sViewsWithIds.put(R.id.til_source, 4);
        sViewsWithIds.put(R.id.et_source_station, 5);
        sViewsWithIds.put(R.id.til_dest, 6);
        sViewsWithIds.put(R.id.et_dest_station, 7);
        sViewsWithIds.put(R.id.til_train, 8);
        sViewsWithIds.put(R.id.et_train_number, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.ll_ad, 11);
    }

    public TrainSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // 2 matches the two included bindings below.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // A cast below that disagrees with the view type at its slot throws ClassCastException
        // during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.acDestination = (AutoCompleteTextView) bindings[7];
        this.acSource = (AutoCompleteTextView) bindings[5];
        this.acTrain = (AutoCompleteTextView) bindings[9];
        this.fab = (FloatingActionButton) bindings[10];
        this.adContainer = (LinearLayout) bindings[11];
        this.pastSearchLayout = (PastSearchLayoutBinding) bindings[3];
        // Links the past-search binding to this one so a rebind it requests is routed here; the
        // toolbar is linked the same way below.
        setContainedBinding(this.pastSearchLayout);
        this.toolbarRoot = (LinearLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        this.cardRoot = (CardView) bindings[1];
        this.cardRoot.setTag(null);
        this.tilDestination = (TextInputLayout) bindings[6];
        this.tilSource = (TextInputLayout) bindings[4];
        this.tilTrain = (TextInputLayout) bindings[8];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        // Mark this binding and the included layouts dirty, then schedule a rebind.
        synchronized (this) {
            // 4L; any nonzero value keeps hasPendingBindings true until executeBindings.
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
        // Toolbar first, then the past-search list, both after the flags are cleared.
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
        // Short-circuit order: own flags, then the toolbar, then the past-search binding.
        return this.toolbarLayout.hasPendingBindings() || this.pastSearchLayout.hasPendingBindings();
    }
}
