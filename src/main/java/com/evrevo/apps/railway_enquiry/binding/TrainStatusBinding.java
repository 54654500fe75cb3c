/*
 * Holds the views of a train status layout: train code and name, scheduled and actual arrival and
 * departure, two delay texts, halt time, a show-on-map text and a bottom container. The
 * constructor maps a twelve-slot array with the LinearLayout root at 0, marks the binding dirty
 * and requests a rebind. executeBindings() only clears the flag, so callers fill in every field.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class TrainStatusBinding extends ViewDataBinding {


    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    public final LinearLayout llBottom;

    /**
     * Private, so callers reach only the child views.
     */
    private final LinearLayout root;

    public final TextViewRegular tvActArr;

    public final TextViewRegular tvActDep;

    public final TextViewRegular tvDelay1;

    public final TextViewRegular tvDelay2;

    public final TextViewRegular tvHaltTime;

    public final TextViewRegular tvSchArr;

    public final TextViewRegular tvSchDep;

    public final TextViewRegular tvShowOnMap;

    public final TextViewBold tvTrainCode;

    public final TextViewRegular tvTrainName;
    private long mDirtyFlags = -1L;

    public TrainStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root plus the eleven mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // llBottom is slot 9, between the actual-time texts (7, 8) and tvHaltTime (10).
        this.llBottom = (LinearLayout) bindings[9];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvActArr = (TextViewRegular) bindings[7];
        this.tvActDep = (TextViewRegular) bindings[8];
        // Slots 5 and 6 hold the two delay texts, from R.id.tv_delay_1 and R.id.tv_delay_2.
        this.tvDelay1 = (TextViewRegular) bindings[5];
        this.tvDelay2 = (TextViewRegular) bindings[6];
        this.tvHaltTime = (TextViewRegular) bindings[10];
        this.tvSchArr = (TextViewRegular) bindings[3];
        this.tvSchDep = (TextViewRegular) bindings[4];
        this.tvShowOnMap = (TextViewRegular) bindings[11];
        this.tvTrainCode = (TextViewBold) bindings[1];
        this.tvTrainName = (TextViewRegular) bindings[2];
        // Uses the View parameter; the private root field has the same name.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The lock matches the one in hasPendingBindings(), so a reader sees either the old flag
        // or 0.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        // Eleven id-to-slot pairs. Adding a view means bumping the count passed to mapBindings() in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 (tv_train_code) is the only bold text view; the other ten mapped views are
        // TextViewRegular or LinearLayout.
        sViewsWithIds.put(R.id.tv_train_code, 1);
        sViewsWithIds.put(R.id.tv_train_name, 2);
        sViewsWithIds.put(R.id.tv_sch_arr, 3);
        sViewsWithIds.put(R.id.tv_sch_dep, 4);
        sViewsWithIds.put(R.id.tv_delay_1, 5);
        sViewsWithIds.put(R.id.tv_delay_2, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_act_dep, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_halt_time, 10);
        sViewsWithIds.put(R.id.tv_show_on_map, 11);
    }
}
