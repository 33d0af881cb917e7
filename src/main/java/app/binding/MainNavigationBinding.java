/*
 * Binds a layout whose root is a DrawerLayout holding a bottom navigation view, a drawer container
 * and a ViewPager2. It has no expressions to evaluate. It accepts a view model under variable 29
 * without keeping it and observes nothing. Its executeBindings only clears the dirty bit that
 * invalidateAll sets, so pending work lasts from construction until the first pass.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import base.BaseViewModel;

public final class MainNavigationBinding extends MainLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 5; slot 0, the root, is found through its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvarix.comics.R.id.navigation_view, 1);
        sViewsWithIds.put(com.lorvarix.comics.R.id.main_host, 2);
        sViewsWithIds.put(com.lorvarix.comics.R.id.drawer, 3);
        sViewsWithIds.put(com.lorvarix.comics.R.id.drawer_container, 4);
        sViewsWithIds.put(com.lorvarix.comics.R.id.drawerMenu, 5);
    }

    public MainNavigationBinding(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigation, View navigationView, DrawerLayout drawer,
            FrameLayout drawerContainer, ViewPager2 pager) {
        super(bindingComponent, root, bottomNavigation, navigationView, drawer, drawerContainer, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; executeBindings simply clears it.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 29 returns true. A value that is not a view model throws ClassCastException at
        // this cast.
        if (29 == variableId) {
            // the view model is accepted but not kept by this layout
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can request a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Finds the views of layout main_activity by their tags and ids, then binds them.
     */
    public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots and no included layouts, matching slot 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parameters by position here: slots 3, 2, 0, 5 and 1 fill
        // bottomNavigation, navigationView, drawer, drawerContainer and pager, and slot 4 is not
        // passed on.
        this(bindingComponent, root, (BottomNavigationView) bindings[3], (View) bindings[2], (DrawerLayout) bindings[0], (FrameLayout) bindings[5], (ViewPager2) bindings[1]);
        this.mDirtyFlags = -1L;
        ((DrawerLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears bit 0x2.
        invalidateAll();
    }
}
