/*
 * Holds the views of one schedule card: train name, rescheduled date and time, delay, and source
 * and destination. Construction maps them into a seven-slot array, marks the binding dirty and
 * requests a rebind. executeBindings() only zeroes the flag, so callers set the text directly on
 * the public fields. The card itself stays private.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class ScheduleItemBinding extends ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;

        /**
         * Private, so outside code reaches only the child text views, never the CardView.
         */
        private final CardView cardView;

        public final TextViewThin tvDelay;

        public final TextViewBold tvDest;

        public final TextViewThin tvReschDate;

        public final TextViewThin tvReschTime;

        public final TextViewBold tvSource;

        public final TextViewRegular tvTrainName;

        private long mDirtyFlags = -1L;

        public ScheduleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Seven slots: the CardView root at 0 and the six text views at 1 through 6.
            Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
            this.cardView = (CardView) bindings[0];
            this.cardView.setTag(null);
            this.tvDelay = (TextViewThin) bindings[4];
            this.tvDest = (TextViewBold) bindings[6];
            this.tvReschDate = (TextViewThin) bindings[2];
            this.tvReschTime = (TextViewThin) bindings[3];
            this.tvSource = (TextViewBold) bindings[5];
            this.tvTrainName = (TextViewRegular) bindings[1];
            setRootTag(root);
            // Setting 1 before requestRebind() keeps hasPendingBindings() true until the scheduled
            // executeBindings() clears it.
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
            synchronized(this) {
                mDirtyFlags = 0L;
            }
        }
        static {
            // Slot order is by this table, not by field order: tv_train_name is 1, tv_resch_date
            // 2, tv_resch_time 3, tv_delay 4, tv_source 5, tv_dest 6.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tv_train_name, 1);
            sViewsWithIds.put(R.id.tv_resch_date, 2);
            sViewsWithIds.put(R.id.tv_resch_time, 3);
            sViewsWithIds.put(R.id.tv_delay, 4);
            sViewsWithIds.put(R.id.tv_source, 5);
            sViewsWithIds.put(R.id.tv_dest, 6);
        }

}
