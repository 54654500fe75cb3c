/*
 * Turns the advanced search screen's view tree into typed fields. The constructor collects 19
 * views in one mapBindings pass, stores this binding on the root and schedules a first pass. No
 * layout variables are bound, so a pass only clears mDirtyFlags and runs the toolbar include. The
 * toolbar is registered as a child, so its pending state and rebind requests go through this
 * binding. Callers drive the public views directly, and the static tables must keep their slot
 * numbers in step with the indices the constructor reads.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.EditTextThin;

public final class AdvancedSearchBinding extends ViewDataBinding {

    /**
     * Static tables read by mapBindings: sIncludes describes included layouts, and sViewsWithIds
     * maps a view id to its slot in the returned array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final Spinner destStationSpinner;
    public final EditTextThin etDate;
    public final AutoCompleteTextView trainSearch;
    public final FloatingActionButton fab;
    public final LinearLayout gone;
    public final LinearLayout llAd;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final ProgressBar progress;
    public final Spinner sourceStationSpinner;
    public final Spinner classSpinner;
    public final Spinner quotaSpinner;
    public final TextInputLayout tilClass;
    public final TextInputLayout tilDestStation;
    public final TextInputLayout tilQuota;
    public final TextInputLayout tilSourceStation;
    public final TextInputLayout tilTrain;
    public final ToolbarBinding toolbar;
    public final View viewTop;

    /**
     * Guarded by this binding's monitor, and non-zero while a pass is pending. The -1 start value
     * is replaced in the constructor before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public AdvancedSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns 19 slots. Slot 0 is the root, slot 1 the tagged inner layout, slot 2 the toolbar
        // include, and slots 3 to 18 the sixteen views in sViewsWithIds. A cast below throws
        // ClassCastException if the layout holds another view type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.destStationSpinner = (Spinner) bindings[10];
        this.etDate = (EditTextThin) bindings[15];
        this.trainSearch = (AutoCompleteTextView) bindings[5];
        this.fab = (FloatingActionButton) bindings[16];
        this.gone = (LinearLayout) bindings[6];
        this.llAd = (LinearLayout) bindings[17];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progress = (ProgressBar) bindings[18];
        this.sourceStationSpinner = (Spinner) bindings[8];
        this.classSpinner = (Spinner) bindings[12];
        this.quotaSpinner = (Spinner) bindings[14];
        this.tilClass = (TextInputLayout) bindings[11];
        this.tilDestStation = (TextInputLayout) bindings[9];
        this.tilQuota = (TextInputLayout) bindings[13];
        this.tilSourceStation = (TextInputLayout) bindings[7];
        this.tilTrain = (TextInputLayout) bindings[4];
        this.toolbar = (ToolbarBinding) bindings[2];
        // Registers the toolbar as a child so hasPendingBindings() and executeBindings() reach it.
        setContainedBinding(this.toolbar);
        this.viewTop = (View) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        synchronized (this) {
            // Marks the binding as needing its first pass; executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated after setContainedBinding, so its rebind request forwards to
        // this binding. Repeated requests before the pass runs still give one scheduled pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending work inside this pass. Its requests were routed here, so it
        // would not rebind on its own.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Any include with pending work also makes the whole binding
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The toolbar sits under the view in slot 1, fills slot 2 and is inflated from
        // R.layout.toolbar.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a layout id to the slot the constructor reads, e.g. R.id.view_top to 3 for
        // viewTop. Moving a slot here means changing the matching bindings index above.
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.til_train, 4);
        sViewsWithIds.put(R.id.et_train_number, 5);
        sViewsWithIds.put(R.id.gone_layout, 6);
        sViewsWithIds.put(R.id.til_source_station, 7);
        sViewsWithIds.put(R.id.source_spinner, 8);
        sViewsWithIds.put(R.id.til_dest_station, 9);
        sViewsWithIds.put(R.id.destn_spinner, 10);
        sViewsWithIds.put(R.id.til_class, 11);
        sViewsWithIds.put(R.id.spinner_class, 12);
        sViewsWithIds.put(R.id.til_quota, 13);
        sViewsWithIds.put(R.id.spinner_quota, 14);
        sViewsWithIds.put(R.id.et_date, 15);
        sViewsWithIds.put(R.id.fab, 16);
        sViewsWithIds.put(R.id.ll_ad, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }
}
