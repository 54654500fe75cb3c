/*
 * Holds the views of a live train status screen and fills two of them from a TrainLiveStatus
 * variable: the current station name and a start-date line. setStatus stores the variable, sets a
 * dirty bit and schedules a rebind; executeBindings later snapshots and clears the bits under the
 * lock, reads the values, writes the two texts and then runs the included toolbar binding. The
 * other views are public fields that calling code drives directly, and mDirtyFlags, shared by the
 * setter, the rebind pass and hasPendingBindings, is guarded by this binding's lock after
 * construction.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.model.train_live_status.CurrentStation;
import com.evrevo.apps.railway_enquiry.model.train_live_status.TrainLiveStatus;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class LiveStatusBinding extends ViewDataBinding {

    // Views bound to binding
    public final AdView adView;
    public final TextViewRegular tvCurrentStation;
    public final LinearLayout llA;
    public final LinearLayout llContent;
    public final LinearLayout llD;
    public final LinearLayout llE;
    public final LinearLayout llR1;
    public final LinearLayout llRetry;
    private final RelativeLayout mRootLayout;
    private final LinearLayout llHeader;
    public final ProgressBar progress;
    /**
     * Binding of the included toolbar layout rather than a view; it is linked as a child in the
     * constructor and refreshed at the end of every executeBindings.
     */
    public final ToolbarBinding toolbar;
    public final TextViewRegular tvStartDate;
    public final TextViewBold tvA;
    public final TextViewRegular tvActArrival;
    public final TextViewRegular tvActDeparture;
    public final TextViewBold tvD;
    public final TextViewRegular tvDelayAct;
    public final TextViewRegular tvDelayArr;
    public final TextViewBold tvE;
    public final TextViewBold tvEndCode;
    public final TextViewRegular tvFullRoute;
    public final TextViewBold tvR1;
    public final TextViewBold tvRetry;
    public final TextViewRegular tvSchDep;
    public final TextViewRegular tvSchArrival;
    public final TextViewBold tvStartCode;
    public final TextViewRegular tvTrainFromTo;
    public final TextViewRegular tvTrainName;

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Bound variable
    private TrainLiveStatus mStatus;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // 29 slots: 0 is the root, 1 to 3 are views whose tags the constructor clears, 4 is the
        // included toolbar, and 5 to 28 are views found by ID. The include entry places the
        // toolbar include inside the view at slot 1 and binds it with R.layout.toolbar into slot
        // 4.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_start_code, 6);
        sViewsWithIds.put(R.id.tv_train_name, 7);
        sViewsWithIds.put(R.id.tv_train_from_to, 8);
        sViewsWithIds.put(R.id.tv_end_code, 9);
        sViewsWithIds.put(R.id.tv_a, 10);
        sViewsWithIds.put(R.id.ll_a, 11);
        sViewsWithIds.put(R.id.tv_scheduled_arrival, 12);
        sViewsWithIds.put(R.id.tv_r1, 13);
        sViewsWithIds.put(R.id.ll_r1, 14);
        sViewsWithIds.put(R.id.tv_act_arrival, 15);
        sViewsWithIds.put(R.id.tv_delay_arr, 16);
        sViewsWithIds.put(R.id.tv_d, 17);
        sViewsWithIds.put(R.id.ll_d, 18);
        sViewsWithIds.put(R.id.tv_sch_dep, 19);
        sViewsWithIds.put(R.id.tv_e, 20);
        sViewsWithIds.put(R.id.ll_e, 21);
        sViewsWithIds.put(R.id.tv_act_dep, 22);
        sViewsWithIds.put(R.id.tv_delay_act, 23);
        sViewsWithIds.put(R.id.tv_full_route, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.ll_retry, 26);
        sViewsWithIds.put(R.id.tv_retry, 27);
        sViewsWithIds.put(R.id.adView, 28);
    }

    public LiveStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns an array indexed by the slots set up in
        // the static block; each cast below must match the view type at its slot, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[28];
        this.tvCurrentStation = (TextViewRegular) bindings[2];
        this.tvCurrentStation.setTag(null);
        this.llA = (LinearLayout) bindings[11];
        this.llContent = (LinearLayout) bindings[5];
        this.llD = (LinearLayout) bindings[18];
        this.llE = (LinearLayout) bindings[21];
        this.llR1 = (LinearLayout) bindings[14];
        this.llRetry = (LinearLayout) bindings[26];
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.llHeader = (LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.progress = (ProgressBar) bindings[25];
        this.toolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.tvStartDate = (TextViewRegular) bindings[3];
        this.tvStartDate.setTag(null);
        this.tvA = (TextViewBold) bindings[10];
        this.tvActArrival = (TextViewRegular) bindings[15];
        this.tvActDeparture = (TextViewRegular) bindings[22];
        this.tvD = (TextViewBold) bindings[17];
        this.tvDelayAct = (TextViewRegular) bindings[23];
        this.tvDelayArr = (TextViewRegular) bindings[16];
        this.tvE = (TextViewBold) bindings[20];
        this.tvEndCode = (TextViewBold) bindings[9];
        this.tvFullRoute = (TextViewRegular) bindings[24];
        this.tvR1 = (TextViewBold) bindings[13];
        this.tvRetry = (TextViewBold) bindings[27];
        this.tvSchDep = (TextViewRegular) bindings[19];
        this.tvSchArrival = (TextViewRegular) bindings[12];
        this.tvStartCode = (TextViewBold) bindings[6];
        this.tvTrainFromTo = (TextViewRegular) bindings[8];
        this.tvTrainName = (TextViewRegular) bindings[7];
        setRootTag(root);
        synchronized(this) {
            // Only the 0x4 bit is set here, and the 0x6 mask in executeBindings includes it, so
            // the first pass writes both texts even if setStatus is never called, using a null
            // status.
            mDirtyFlags = 0x4L;
        }
        // Marks the toolbar binding fully dirty so the executeBindingsOn call in the first pass
        // refreshes it too.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * May be given null; the next pass then writes null to the station text and "Start date:
     * null" to the date text. The 0x2 bit is ORed in so bits already pending are kept.
     */
    public final void setStatus(TrainLiveStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setStatus call that lands while
        // views are being written sets a fresh bit and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TrainLiveStatus Status = mStatus;
        // Set when the status changed or everything was invalidated
        final long dirtyFlagsOn2 = dirtyFlags & 0x6;

        String currentStringTrainStartDate = null;
        String stationName = null;
        if(dirtyFlagsOn2 != 0) {
            String trainStartDate = null;
            CurrentStation currentStation = null;
            if(Status != null) {
                trainStartDate = Status.getStartDate();
                currentStation = Status.getCurrentStation();
            }

            // With a start date string s the text becomes "Start date:  " followed by s; with a
            // null status or a null date the concatenation yields "Start date:  null".
            currentStringTrainStartDate = "Start date:  " + trainStartDate;
            if(currentStation != null) {
                stationName = currentStation.getStationName();
            }
        }

        // Example: flags 0x2 give 0x2 & 0x6 = 2 and both texts update; flags holding only 0x1 give
        // 0, so both views keep their current text.
        if(dirtyFlagsOn2 != 0) {
            TextViewBindingAdapter.setText(this.tvCurrentStation, stationName);
            TextViewBindingAdapter.setText(this.tvStartDate, currentStringTrainStartDate);
        }
        // Runs after this binding's own views so the included toolbar is brought up to date in the
        // same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
