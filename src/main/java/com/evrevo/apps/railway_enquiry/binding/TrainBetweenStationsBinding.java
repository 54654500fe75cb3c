/*
 * Exposes the views of an 11-slot layout as typed fields: two station text boxes with their input
 * layouts, a date field of type EditTextThin, a floating button, an ad container and two included
 * bindings for a toolbar and a past-search list. The static block declares the toolbar include
 * first, at slot 2 under the root in slot 0. It then declares the past-search include at slot 3
 * under the card in slot 1; each call names its slots explicitly. dirtyFlags only marks pending
 * work, and both children are invalidated, executed and polled with this binding.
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

public final class TrainBetweenStationsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditTextThin dateEdit;
    public final AutoCompleteTextView destStationEdit;
    public final AutoCompleteTextView sourceStationEdit;
    public final FloatingActionButton fab;
    public final LinearLayout adContainer;
    public final PastSearchLayoutBinding pastSearchLayout;
    public final TextInputLayout destInputLayout;
    public final TextInputLayout sourceInputLayout;
    public final ToolbarBinding toolbarLayout;
    private final LinearLayout toolbarRoot;
    private final CardView cardRoot;
    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(11);
        // Explicit parent and child slots make the order of these two setIncludes calls irrelevant
        // to where each binding lands.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"past_search_layout"}, new int[]{3}, new int[]{R.layout.past_search_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 10; for example R.id.et_date goes to 8 and is read as dateEdit.
        sViewsWithIds.put(R.id.til_source, 4);
        sViewsWithIds.put(R.id.et_source_station, 5);
        sViewsWithIds.put(R.id.til_dest, 6);
        sViewsWithIds.put(R.id.et_dest_station, 7);
        sViewsWithIds.put(R.id.et_date, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.ll_ad, 10);
    }

    public TrainBetweenStationsBinding(DataBindingComponent bindingComponent, View root) {
        // 2 matches the two included bindings set up below.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        // The same 11 as the IncludedLayouts size; a cast below that disagrees with the layout's
        // view type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // EditTextThin is the app's own view class from its utils package; the view at et_date
        // must be of that class for this cast to hold.
        this.dateEdit = (EditTextThin) bindings[8];
        this.destStationEdit = (AutoCompleteTextView) bindings[7];
        this.sourceStationEdit = (AutoCompleteTextView) bindings[5];
        this.fab = (FloatingActionButton) bindings[9];
        this.adContainer = (LinearLayout) bindings[10];
        this.pastSearchLayout = (PastSearchLayoutBinding) bindings[3];
        setContainedBinding(this.pastSearchLayout);
        this.toolbarRoot = (LinearLayout) bindings[0];
        this.toolbarRoot.setTag(null);
        this.cardRoot = (CardView) bindings[1];
        this.cardRoot.setTag(null);
        this.destInputLayout = (TextInputLayout) bindings[6];
        this.sourceInputLayout = (TextInputLayout) bindings[4];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        // Mark this binding and the included layouts dirty, then schedule a rebind.
        synchronized (this) {
            // 4L is nonzero, so this binding reports pending until executeBindings.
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
        // Clearing flags before these calls keeps any mark set during them.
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
        // Only consults the children when own flags are 0; the past-search binding is asked only
        // if the toolbar has nothing pending.
        return this.toolbarLayout.hasPendingBindings() || this.pastSearchLayout.hasPendingBindings();
    }
}
