/*
 * Holds a drawer layout whose content contains two included layouts, a toolbar and a navigation
 * menu, and exposes the remaining views as fields. No variables are bound: executeBindings only
 * clears its own dirty flag and then runs both child bindings, and hasPendingBindings reports
 * pending work here or in either child.
 */
package com.evrevo.apps.railway_enquiry.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evrevo.apps.railway_enquiry.R;
import com.evrevo.apps.railway_enquiry.utils.FullLengthRecyclerView;

public final class MainDrawerBinding extends ViewDataBinding {

    // Included layouts
    private static final IncludedLayouts sIncludes;

    // Views without binding
    private static final SparseIntArray sViewsWithIds;

    // Views bound to binding
    public final DrawerLayout drawer;
    public final LinearLayout llAd;
    private final LinearLayout mRootView;
    public final NavigationMenuBinding mainNavigation;
    public final NavigationView navigationView;
    public final FullLengthRecyclerView recyclerView;
    public final ScrollView scrollView;
    public final ToolbarBinding toolbar;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the drawer root, 1 and 2 are tagged containers, 3 and 4 hold the
        // bindings of the toolbar and navigation-menu includes placed inside slots 1 and 2
        // respectively, and 5 to 7 are views found by ID.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(2, new String[]{"main_navigation_layout"}, new int[]{4}, new int[]{R.layout.main_navigation_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }

    public MainDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.drawer = (DrawerLayout) bindings[0];
        this.drawer.setTag(null);
        this.llAd = (LinearLayout) bindings[7];
        this.mRootView = (LinearLayout) bindings[1];
        this.mRootView.setTag(null);
        this.mainNavigation = (NavigationMenuBinding) bindings[4];
        setContainedBinding(this.mainNavigation);
        this.navigationView = (NavigationView) bindings[2];
        this.navigationView.setTag(null);
        this.recyclerView = (FullLengthRecyclerView) bindings[6];
        this.scrollView = (ScrollView) bindings[5];
        this.toolbar = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Both child bindings are marked fully dirty here so the first scheduled pass refreshes
        // them through executeBindingsOn.
        toolbar.invalidateAll();
        mainNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Children run in a fixed order, toolbar then navigation menu; neither receives any value
        // from this binding.
        executeBindingsOn(toolbar);
        executeBindingsOn(mainNavigation);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag; each child is asked in turn and the first
        // one with work ends the check.
        if(toolbar.hasPendingBindings()) {
            return true;
        }
        if(mainNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
