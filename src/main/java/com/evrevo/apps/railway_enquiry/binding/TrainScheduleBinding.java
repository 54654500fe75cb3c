/*
 * Exposes the views of a 14-slot screen as typed fields: a content layout with a text view, a
 * summary card holding three more text views, a RecyclerView, an AdView, progress and retry views
 * and the included toolbar binding. The static block nests the toolbar include at slot 2 under the
 * LinearLayout in slot 1, which is separate from the root RelativeLayout in slot 0. dirtyFlags
 * marks pending work, and executeBindings and hasPendingBindings forward to the toolbar.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewBold;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;

public final class TrainScheduleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final TextViewRegular actArrText;
    public final TextViewRegular actDepText;
    public final CardView summaryCard;
    public final LinearLayout contentLayout;
    public final TextViewRegular contentText;
    public final LinearLayout retryLayout;
    public final TextViewBold retryText;
    /**
     * Slot 0, the layout root; it is used only to reset its tag in the constructor.
     */
    private final RelativeLayout relativeRoot;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextViewBold stationNameText;
    public final ToolbarBinding toolbarLayout;
    private final LinearLayout toolbarRoot;
    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(14);
        // The toolbar hangs under slot 1 here rather than the root, and its binding fills slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.card_1, 5);
        sViewsWithIds.put(R.id.tv_stationName, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_act_dep, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.ll_retry, 12);
        sViewsWithIds.put(R.id.tv_retry, 13);
    }

    public TrainScheduleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Fourteen entries, indices 0 to 13; for example R.id.card_1 maps to 5 and becomes
        // summaryCard.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[10];
        this.summaryCard = (CardView) bindings[5];
        this.contentLayout = (LinearLayout) bindings[3];
        this.retryLayout = (LinearLayout) bindings[12];
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.toolbarRoot = (LinearLayout) bindings[1];
        // Both slot 0 and slot 1 have their tags reset, since neither is reached through
        // sViewsWithIds.
        this.toolbarRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.recyclerView = (RecyclerView) bindings[9];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        // Links the toolbar binding to this one so its rebind requests are routed here.
        setContainedBinding(this.toolbarLayout);
        this.actArrText = (TextViewRegular) bindings[7];
        this.actDepText = (TextViewRegular) bindings[8];
        this.retryText = (TextViewBold) bindings[13];
        // stationNameText is a TextViewBold, unlike the other text views in the card, so the view
        // at tv_stationName must be of that class.
        this.stationNameText = (TextViewBold) bindings[6];
        this.contentText = (TextViewRegular) bindings[4];
        this.setRootTag(root);
        // Mark this binding and the included toolbar dirty, then schedule a rebind.
        synchronized (this) {
            // 2L is nonzero; pending stays true until executeBindings sets the flags to 0.
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are zeroed first, so a mark set while the toolbar binds is not lost.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Once own flags are 0, only the toolbar is left to ask.
        return this.toolbarLayout.hasPendingBindings();
    }
}
