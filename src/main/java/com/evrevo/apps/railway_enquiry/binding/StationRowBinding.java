/*
 * Holds the views of one station row: a text block with a PNR line, source and destination station
 * names, a cross icon and a divider. The constructor fills a seven-slot array, keeps the root
 * RelativeLayout private, marks the binding dirty and requests a rebind. executeBindings() only
 * clears that flag, leaving text and visibility to callers.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class StationRowBinding extends ViewDataBinding {
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;

        public final View divider;
        public final ImageView ivCross;
        public final LinearLayout llOne;
        /**
         * Private, so callers cannot reach the row's root through this binding.
         */
        private final RelativeLayout root;
        public final TextViewRegular tvDestStation;
        public final TextViewThin tvPnr;
        public final TextViewRegular tvSourceStation;
        private long mDirtyFlags = -1L;

        public StationRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Seven slots: the root at 0 and six ids at 1 to 6.
            Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
            this.divider = (View) bindings[6];
            this.ivCross = (ImageView) bindings[5];
            this.llOne = (LinearLayout) bindings[1];
            this.root = (RelativeLayout) bindings[0];
            this.root.setTag(null);
            this.tvDestStation = (TextViewRegular) bindings[4];
            this.tvPnr = (TextViewThin) bindings[2];
            this.tvSourceStation = (TextViewRegular) bindings[3];
            // The View parameter root is meant here; the private field of the same name is only
            // reachable as this.root.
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
            synchronized(this) {
                mDirtyFlags = 0L;
            }
        }
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            // R.id.ll_1 goes to slot 1 (llOne) and R.id.tv_pnr to slot 2 (tvPnr); this order
            // decides which bindings[] index each field reads.
            sViewsWithIds.put(R.id.ll_1, 1);
            sViewsWithIds.put(R.id.tv_pnr, 2);
            sViewsWithIds.put(R.id.tv_source_station, 3);
            sViewsWithIds.put(R.id.tv_dest_station, 4);
            sViewsWithIds.put(R.id.iv_cross, 5);
            sViewsWithIds.put(R.id.div, 6);
        }

}
