/*
 * Binds a web screen made of a coordinator layout, an app bar with an included toolbar, and a
 * container with an included loading indicator beside a WebView. The constructor maps six slots,
 * keeps the toolbar binding and the app bar itself, and hands the indicator and the WebView to
 * WebViewBinding3. Only a full invalidate (bit 2) makes executeBindings mark the app bar with its
 * extra view and show the indicator as visible and selected. Every pass then runs both child
 * bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;

public final class WebAppBarBinding extends WebViewBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1L;
    public final AppBarLayout appBar;
    public final ToolbarBinding3 toolbarBinding;

    static {
        // There are 6 slots. The app bar in slot 1 contains the default_toolbar include bound in
        // slot 3, and the layout in slot 2 contains the loading indicator bound in slot 4.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        layouts.setIncludes(1, new String[]{"default_toolbar"}, new int[]{3}, new int[]{R.layout.default_toolbar});
        layouts.setIncludes(2, new String[]{"component_loading_indicator"}, new int[]{4}, new int[]{R.layout.component_loading_indicator});
        includedLayouts = layouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The WebView is the only id-mapped view, in slot 5.
        sparseIntArray.put(R.id.web_book_gift_wake, 5);
        viewIds = sparseIntArray;
    }

    public WebAppBarBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includedLayouts, viewIds));
    }

    private WebAppBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (SelectionStateBinding) bindings[4], (WebView) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        this.appBar = appBarLayout;
        appBarLayout.setTag(null);
        ToolbarBinding3 toolbarBinding3 = (ToolbarBinding3) bindings[3];
        this.toolbarBinding = toolbarBinding3;
        // Both children are made contained, so their rebind requests go through this binding.
        setContainedBinding(toolbarBinding3);
        ((ConstraintLayout) bindings[2]).setTag(null);
        setContainedBinding(this.loadingIndicator);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1, set by onFieldChange, is not in this mask, so on its own it leads only to the
        // child passes below.
        if ((j & 2) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appBar, true);
            this.loadingIndicator.setVisible(Boolean.TRUE);
            this.loadingIndicator.setSelected(Boolean.TRUE);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (this.toolbarBinding.hasPendingBindings() || this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1; both children are invalidated as well.
            this.mDirtyFlags = 2;
        }
        this.toolbarBinding.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SelectionStateBinding selectionStateBinding = (SelectionStateBinding) object;
        // Field id 0 means the object as a whole changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and then ignored.
        return true;
    }
}
