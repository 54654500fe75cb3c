/*
 * Looks up the views of one inflated layout by slot and exposes them as typed fields, so callers
 * reach the spinners, text inputs, floating button, progress bar and ad container without
 * searching the tree. The static tables tell mapBindings which resource id goes to which slot.
 * They also place the included toolbar layout in slot 2, beneath the view in slot 1. The binding
 * has no bound variables of its own: dirtyFlags only records whether a rebind is owed, and
 * executeBindings and hasPendingBindings pass the work on to the toolbar binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.evrevo.apps.railway_enquiry.R;

public final class BookingBinding extends ViewDataBinding {

    /**
     * Describes the includes: slot 1 is the parent that holds the toolbar layout, and mapBindings
     * builds that layout's binding and stores it in slot 2.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array; for example R.id.fab maps
     * to 18, so bindings[18] becomes fab.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Spinner destnSpinner;
    public final AutoCompleteTextView trainNumberEdit;
    public final FloatingActionButton fab;
    public final LinearLayout goneLayout;
    public final LinearLayout adContainer;
    private final RelativeLayout toolbarRoot;
    private final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final Spinner sourceSpinner;
    public final Spinner ageSpinner;
    public final Spinner classSpinner;
    public final Spinner quotaSpinner;
    public final TextInputLayout ageInputLayout;
    public final TextInputLayout classInputLayout;
    public final TextInputLayout destStationInputLayout;
    public final TextInputLayout quotaInputLayout;
    public final TextInputLayout sourceStationInputLayout;
    public final TextInputLayout trainInputLayout;
    public final ToolbarBinding toolbarLayout;
    public final CardView viewCard;
    public final View viewTop;
    /**
     * Bit set of pending work, read and written only under synchronized(this); zero means nothing
     * is owed, and any other value means a rebind is pending.
     */
    private long dirtyFlags;

    static {
        // Sized to the 21 slots used below, indices 0 to 20; setIncludes addresses slot 1 within
        // it.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.til_train, 5);
        sViewsWithIds.put(R.id.et_train_number, 6);
        sViewsWithIds.put(R.id.gone_layout, 7);
        sViewsWithIds.put(R.id.til_source_station, 8);
        sViewsWithIds.put(R.id.source_spinner, 9);
        sViewsWithIds.put(R.id.til_dest_station, 10);
        sViewsWithIds.put(R.id.destn_spinner, 11);
        sViewsWithIds.put(R.id.til_class, 12);
        sViewsWithIds.put(R.id.spinner_class, 13);
        sViewsWithIds.put(R.id.til_age, 14);
        sViewsWithIds.put(R.id.spinner_age, 15);
        sViewsWithIds.put(R.id.til_quota, 16);
        sViewsWithIds.put(R.id.spinner_quota, 17);
        sViewsWithIds.put(R.id.fab, 18);
        sViewsWithIds.put(R.id.ll_ad, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }

    public BookingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Each cast below must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.destnSpinner = (Spinner) bindings[11];
        this.trainNumberEdit = (AutoCompleteTextView) bindings[6];
        this.fab = (FloatingActionButton) bindings[18];
        this.goneLayout = (LinearLayout) bindings[7];
        this.adContainer = (LinearLayout) bindings[19];
        this.toolbarRoot = (RelativeLayout) bindings[0];
        // Slot 0 is the layout root; its tag is reset to null once mapping is done, and slot 1
        // gets the same treatment next.
        this.toolbarRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[20];
        this.sourceSpinner = (Spinner) bindings[9];
        this.ageSpinner = (Spinner) bindings[15];
        this.classSpinner = (Spinner) bindings[13];
        this.quotaSpinner = (Spinner) bindings[17];
        this.ageInputLayout = (TextInputLayout) bindings[14];
        this.classInputLayout = (TextInputLayout) bindings[12];
        this.destStationInputLayout = (TextInputLayout) bindings[10];
        this.quotaInputLayout = (TextInputLayout) bindings[16];
        this.sourceStationInputLayout = (TextInputLayout) bindings[8];
        this.trainInputLayout = (TextInputLayout) bindings[5];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbarLayout);
        this.viewCard = (CardView) bindings[4];
        this.viewTop = (View) bindings[3];
        // Attaches this binding to the root view so it can later be found from that view.
        this.setRootTag(root);
        // Mark this binding and the included toolbar dirty, then schedule a rebind.
        synchronized (this) {
            // Replaces the -1 set at the start; any nonzero value counts as pending, so
            // hasPendingBindings returns true until executeBindings sets the flags back to 0.
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // Flags are cleared before the toolbar runs, so a mark set while the toolbar binds stays
        // in place for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nothing of this binding's own is bound; the call only flushes the toolbar binding.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Same lock as the writes in the constructor and executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when own flags are 0; right after the constructor, for example, the 2L
        // above returns true without asking the toolbar.
        return this.toolbarLayout.hasPendingBindings();
    }
}
