/*
 * Binds a train route card showing the train name and the source and destination stations with
 * their times. The constructor maps six slots with the CardView root at 0, marks the binding dirty
 * and requests a rebind. executeBindings() only resets the flag, so callers set all the text.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class TrainRouteBinding extends ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds;
        public final CardView rootLayout;
        public final TextViewBold tvDest;
        public final TextViewBold tvDestTime;
        public final TextViewBold tvSource;
        public final TextViewBold tvSourceTime;
        public final TextViewRegular tvTrainName;
        private long mDirtyFlags = -1L;

    public TrainRouteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
            // Six slots: root plus five text views.
            Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
            this.rootLayout = (CardView) bindings[0];
            this.rootLayout.setTag(null);
            this.tvDest = (TextViewBold) bindings[4];
            // tvDestTime reads slot 5. Slot order follows the table (source 2, source time 3, dest
            // 4, dest time 5), not the order fields are declared.
            this.tvDestTime = (TextViewBold) bindings[5];
            this.tvSource = (TextViewBold) bindings[2];
            this.tvSourceTime = (TextViewBold) bindings[3];
            this.tvTrainName = (TextViewRegular) bindings[1];
            setRootTag(root);
            synchronized(this) {
                // 1 marks a first pass as pending; executeBindings() sets it back to 0.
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
            // Each key is a view id and each value a bindings[] index, with 0 left to the root.
            sViewsWithIds.put(R.id.tv_train_name, 1);
            sViewsWithIds.put(R.id.tv_source, 2);
            sViewsWithIds.put(R.id.tv_source_time, 3);
            sViewsWithIds.put(R.id.tv_dest, 4);
            sViewsWithIds.put(R.id.tv_dest_time, 5);
        }

}
