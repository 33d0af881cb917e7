/*
 * Concrete binding for a page built from a swipe-refresh layout, an app bar with an included
 * toolbar, a loading block with an included progress binding, and content views found by id. The
 * public constructor maps sixteen slots, hands them to ListBinding3 and registers both included
 * bindings as children. dirtyFlags holds three bits: 1 when the toolbar binding changes, 2 when
 * the progress binding changes and 4 after invalidateAll; only bit 4 drives work in
 * executeBindings. Invalidation, pending checks, execution and the lifecycle owner all cascade to
 * the two children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util7.MiscUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView;

public final class MainPageBinding extends ListBinding3 {
    /**
     * Tells mapBindings that view slot 2 holds the default_toolbar include, bound into slot 4, and
     * that slot 3 holds the progress include, bound into slot 5; 16 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * View id to slot for views located by id rather than by binding tag, covering slots 6 to 15.
     */
    public static final SparseIntArray sparseIndices;
    public long dirtyFlags;
    static {
        IncludedLayouts includedLayouts0 = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts = includedLayouts0;
        includedLayouts0.setIncludes(2, new String[]{"default_toolbar"}, new int[]{4}, new int[]{2131558577});
        MainPageBinding.includedLayouts.setIncludes(3, new String[]{"progress"}, new int[]{5}, new int[]{2131558949});
        SparseIntArray sparseIntArray0 = new SparseIntArray();
        sparseIndices = sparseIntArray0;
        sparseIntArray0.put(2131363306, 6);
        MainPageBinding.sparseIndices.put(2131362881, 7);
        MainPageBinding.sparseIndices.put(2131362972, 8);
        MainPageBinding.sparseIndices.put(2131362971, 9);
        MainPageBinding.sparseIndices.put(2131362970, 10);
        MainPageBinding.sparseIndices.put(2131364218, 11);
        MainPageBinding.sparseIndices.put(2131362773, 12);
        MainPageBinding.sparseIndices.put(2131363987, 13);
        MainPageBinding.sparseIndices.put(2131362789, 14);
        MainPageBinding.sparseIndices.put(2131362787, 15);
    }

    /**
     * Binds an inflated genre_detail_fragment: slot 0 is the root, 1 the refresh layout, 2 the app
     * bar (default_toolbar include in 4), 3 the loading block (progress include in 5), 6 to 15 the
     * views of sparseIndices (13 and 14 are kept by no field).
     */
    public MainPageBinding(DataBindingComponent bindingComponent0, View view0) {
        this(bindingComponent0, view0, mapBindings(bindingComponent0, view0, 16, includedLayouts, sparseIndices));
    }

    private MainPageBinding(DataBindingComponent bindingComponent0, View view0, Object[] bindings) {
        // Slot order differs from parameter order: for example, the error view is slot 15 and the
        // refresh layout slot 1. Keep these casts in step with includedLayouts and sparseIndices.
        this(bindingComponent0, view0, (AppBarLayout) bindings[2], (NestedScrollView) bindings[6], (LdsError) bindings[15],
                (NestedScrollView) bindings[12], (GenresView) bindings[7], (SwipeRefreshLayout) bindings[1],
                (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[3], (LdsMainBannerView) bindings[9],
                (ConstraintBinding) bindings[5], (NestedScrollView) bindings[11], (AllProductView) bindings[10],
                (ToolbarBinding3) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.appBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.constraintLayout.setTag(null);
        // Registers the included bindings as children of this one, so they are rebound through it.
        setContainedBinding(this.toolbarBinding);
        setContainedBinding(this.contentBinding);
        setRootTag(view0);
        // Sets dirtyFlags to 4, so the first executeBindings calls setAppBarExtraView with false.
        invalidateAll();
    }

    /**
     * Forwards views to ListBinding3 without requesting a rebind; only the private constructor
     * does that.
     */
    public MainPageBinding(DataBindingComponent bindingComponent0, View view0, AppBarLayout appBarLayout0, NestedScrollView nestedScrollView0, LdsError ldsError0, NestedScrollView nestedScrollView1, GenresView genresView0, SwipeRefreshLayout swipeRefreshLayout0, AppCompatTextView appCompatTextView0, ConstraintLayout constraintLayout0, LdsMainBannerView ldsMainBannerView0, ConstraintBinding constraintBinding0, NestedScrollView nestedScrollView2, AllProductView allProductView0, ToolbarBinding3 toolbarBinding30) {
        super(bindingComponent0, view0, appBarLayout0, nestedScrollView0, ldsError0, nestedScrollView1, genresView0, swipeRefreshLayout0, appCompatTextView0, constraintLayout0, ldsMainBannerView0, constraintBinding0, nestedScrollView2, allProductView0, toolbarBinding30);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long v;
        synchronized(this) {
            v = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidateAll bit triggers this. With v = 1 (toolbar changed), 1 & 4 = 0 and
        // the call is skipped, while v = 4 or v = 5 runs it.
        if((v & 4L) != 0L) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
        }
        // Both children run on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work in either child makes
        // the whole page pending.
        if(this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return this.contentBinding.hasPendingBindings() ? true : false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        // Children are invalidated too, so executeBindingsOn finds them dirty on the next pass.
        this.toolbarBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int v, Object object0, int v1) {
        // Field id 0 is the toolbar include and id 1 the progress include; any other id is not
        // observed.
        switch(v) {
            case 0: {
                return this.onChangeToolbarBinding(((ToolbarBinding3)object0), v1);
            }
            case 1: {
                return this.onChangeProgressBinding(((ConstraintBinding)object0), v1);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeProgressBinding(ConstraintBinding constraintBinding0, int v) {
        // Only property id 0, the whole-object change, marks bit 2; any other id returns false and
        // schedules nothing.
        if(v == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding3 toolbarBinding30, int v) {
        // Same rule as for the progress include, but this marks bit 1.
        if(v == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner0) {
        // Passes the owner on to both children so they observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner0);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner0);
        this.contentBinding.setLifecycleOwner(lifecycleOwner0);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int v, Object object0) {
        // Returns true for any id without storing a value.
        return true;
    }
}
