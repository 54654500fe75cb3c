/*
 * Exposes the icon, title, body, media, social-context and call-to-action views of a native ad
 * layout as typed fields for the code that fills in an ad. The constructor maps them into a
 * seven-slot array with the LinearLayout root at slot 0, flags the binding dirty and requests a
 * rebind. hasPendingBindings() reports that flag, and executeBindings() resets it without writing
 * any view.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.MediaView;
import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.TextViewRegular;
import com.evrevo.apps.railway_enquiry.utils.TextViewThin;

public final class NativeAdBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final Button btnCallToAction;
    public final ImageView ivIcon;
    public final LinearLayout root;
    /**
     * Cast straight from slot 4, so the layout's native_ad_media view must be a MediaView or the
     * constructor throws ClassCastException.
     */
    public final MediaView mediaView;
    public final TextViewThin tvBody;
    public final TextViewThin tvSocialContext;
    public final TextViewRegular tvTitle;

    private long mDirtyFlags = -1L;

    public NativeAdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvBody = (TextViewThin) bindings[3];
        this.btnCallToAction = (Button) bindings[6];
        this.ivIcon = (ImageView) bindings[1];
        this.mediaView = (MediaView) bindings[4];
        this.tvSocialContext = (TextViewThin) bindings[5];
        this.tvTitle = (TextViewRegular) bindings[2];
        // Here root is the constructor's View parameter, not the LinearLayout field of the same
        // name.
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
        // Clearing to 0 makes hasPendingBindings() return false until the next flag is set.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots: R.id.native_ad_icon is placed at index 1 and ends up in
        // ivIcon.
        sViewsWithIds.put(R.id.native_ad_icon, 1);
        sViewsWithIds.put(R.id.native_ad_title, 2);
        sViewsWithIds.put(R.id.native_ad_body, 3);
        sViewsWithIds.put(R.id.native_ad_media, 4);
        sViewsWithIds.put(R.id.native_ad_social_context, 5);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 6);
    }
}
