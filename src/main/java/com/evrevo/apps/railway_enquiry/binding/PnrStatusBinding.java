/*
 * Shows a PNR status screen and fills eight text views from a PnrModel variable: train number and
 * name, class, boarding and reservation-up-to station codes and names, and journey date. setPnr
 * stores the model, sets a dirty bit and schedules a rebind; executeBindings takes and clears the
 * dirty bits under the lock, reads the model and its two nested station objects, writes the texts
 * and then runs the included toolbar binding. List, progress, retry and ad views are left as
 * public fields for calling code.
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
import com.evrevo.apps.railway_enquiry.model.pnr_model.BoardingStation;
import com.evrevo.apps.railway_enquiry.model.pnr_model.PnrModel;
import com.evrevo.apps.railway_enquiry.model.pnr_model.ReservationUpTo;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class PnrStatusBinding extends ViewDataBinding {

    // Views bound to binding
    public final AdView adView;
    public final LinearLayout llContent;
    public final LinearLayout llP;
    public final LinearLayout llPassengers;
    public final LinearLayout llRetry;
    /**
     * The bound text views below are private, so code outside this class can change their content
     * only through setPnr.
     */
    private final RelativeLayout mRootView;
    private final LinearLayout llTrainInfo;
    private final TextViewRegular tvTrainNo;
    private final TextViewRegular tvTrainName;
    private final TextViewThin tvClassType;
    private final TextViewRegular tvBoardingCode;
    private final TextViewThin tvBoardingName;
    private final TextViewRegular tvReservationCode;
    private final TextViewThin tvReservationName;
    private final TextViewRegular tvDateOfJourney;
    public final ProgressBar progress;
    public final ToolbarBinding toolbar;
    public final TextViewThin tvChart;
    public final TextViewBold tvRetry;

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Bound variable
    private PnrModel mPnr;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // 19 slots: 0 is the root, 1 the train-info container, 2 to 9 the eight texts bound from
        // the model, 10 the toolbar include placed inside slot 1, and 11 to 18 views found by ID.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_chart, 12);
        sViewsWithIds.put(R.id.ll_p, 13);
        sViewsWithIds.put(R.id.ll_passengers, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.ll_retry, 16);
        sViewsWithIds.put(R.id.tv_retry, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }

    public PnrStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[18];
        this.llContent = (LinearLayout) bindings[11];
        this.llP = (LinearLayout) bindings[13];
        this.llPassengers = (LinearLayout) bindings[14];
        this.llRetry = (LinearLayout) bindings[16];
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.llTrainInfo = (LinearLayout) bindings[1];
        this.llTrainInfo.setTag(null);
        this.tvTrainNo = (TextViewRegular) bindings[2];
        this.tvTrainNo.setTag(null);
        this.tvTrainName = (TextViewRegular) bindings[3];
        this.tvTrainName.setTag(null);
        this.tvClassType = (TextViewThin) bindings[4];
        this.tvClassType.setTag(null);
        this.tvBoardingCode = (TextViewRegular) bindings[5];
        this.tvBoardingCode.setTag(null);
        this.tvBoardingName = (TextViewThin) bindings[6];
        this.tvBoardingName.setTag(null);
        this.tvReservationCode = (TextViewRegular) bindings[7];
        this.tvReservationCode.setTag(null);
        this.tvReservationName = (TextViewThin) bindings[8];
        this.tvReservationName.setTag(null);
        this.tvDateOfJourney = (TextViewRegular) bindings[9];
        this.tvDateOfJourney.setTag(null);
        this.progress = (ProgressBar) bindings[15];
        this.toolbar = (ToolbarBinding) bindings[10];
        setContainedBinding(this.toolbar);
        this.tvChart = (TextViewThin) bindings[12];
        this.tvRetry = (TextViewBold) bindings[17];
        setRootTag(root);
        synchronized(this) {
            // Seeds only the 0x4 bit; because the 0x6 mask includes it, the first pass writes null
            // to all eight texts when no model has been set yet.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts null, which on the next pass writes null to every bound text. ORing in 0x2 keeps
     * bits already pending, and notifyPropertyChanged informs listeners on this binding before the
     * rebind is requested.
     */
    public final void setPnr(PnrModel Pnr) {
        this.mPnr = Pnr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen in one locked step, so a setPnr arriving mid-pass leaves a
        // new bit for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setPnr runs
        // concurrently.
        final PnrModel Pnr = mPnr;
        // Set when the PNR changed or everything was invalidated
        final long dirtyFlagsOn2 = dirtyFlags & 0x6;

        String pnrTrainNo = null;
        String pnrTrainName = null;
        String pnrClassType = null;
        String pnrDateOfJourney = null;
        String reservationUpToCode = null;
        String reservationUpToName = null;
        String pnrBoardingStationCode = null;
        String pnrBoardingStationName = null;

        // Values start as null and are filled only when the mask hits: flags 0x2 give 0x2 & 0x6 =
        // 2 and the model is read, while flags holding only 0x1 give 0 and nothing is read or
        // written.
        if(dirtyFlagsOn2 != 0) {
            ReservationUpTo reservationUpTo = null;
            BoardingStation boardingStation = null;
            if(Pnr != null) {
                pnrClassType = Pnr.getClassType();
                pnrDateOfJourney = Pnr.getDateOfJourny();
                boardingStation = Pnr.getBoardingStation();
                pnrTrainNo = Pnr.getTrainNo();
                reservationUpTo = Pnr.getReservationUpTo();
                pnrTrainName = Pnr.getTrainName();
            }

            // Each nested station object is checked separately: a model with a boarding station
            // but no reservation-up-to object fills the boarding code and name and writes null to
            // the two reservation texts.
            if(boardingStation != null) {
                pnrBoardingStationName = boardingStation.getName();
                pnrBoardingStationCode = boardingStation.getCode();
            }

            if(reservationUpTo != null) {
                reservationUpToCode = reservationUpTo.getCode();
                reservationUpToName = reservationUpTo.getName();
            }
        }

        // Same condition as above, so the texts are written only in a pass that also read the
        // model.
        if(dirtyFlagsOn2 != 0) {
            TextViewBindingAdapter.setText(this.tvTrainNo, pnrTrainNo);
            TextViewBindingAdapter.setText(this.tvTrainName, pnrTrainName);
            TextViewBindingAdapter.setText(this.tvClassType, pnrClassType);
            TextViewBindingAdapter.setText(this.tvBoardingCode, pnrBoardingStationCode);
            TextViewBindingAdapter.setText(this.tvBoardingName, pnrBoardingStationName);
            TextViewBindingAdapter.setText(this.tvReservationCode, reservationUpToCode);
            TextViewBindingAdapter.setText(this.tvReservationName, reservationUpToName);
            TextViewBindingAdapter.setText(this.tvDateOfJourney, pnrDateOfJourney);
        }
        // The toolbar binding runs last, after all eight texts are set.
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
