/*
 * Binds a post info screen to a BaseViewModel: an app bar, an included toolbar, tab and content
 * frames, and an included loading indicator. Setting the model or a change in its pages LiveData
 * sets a bit in dirtyFlags. executeBindings then reads pages, re-registers it and shows or hides
 * the loading indicator by its value. The app bar extra-view helper runs only on a full
 * invalidation. Both included bindings share this binding's lifecycle owner, invalidation and
 * pending check, and are bound after it.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.util7.MiscUtilsKt;
import comic.viewmodel.BaseViewModel;

public final class ToolbarTabsBinding2 extends ContentPagerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 (the root) includes component_loading_indicator into slot 3, and slot 1 (the app
        // bar) includes main_toolbar into slot 2.
        INCLUDES.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {3}, new int[] {R.layout.component_loading_indicator});
        INCLUDES.setIncludes(1, new String[] {"main_toolbar"}, new int[] {2}, new int[] {R.layout.main_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.post_info_frame, 4);
        VIEW_IDS.put(R.id.post_info_header, 5);
        VIEW_IDS.put(R.id.post_info_container, 6);
        VIEW_IDS.put(R.id.post_info_tab, 7);
    }

    public ToolbarTabsBinding2(final View root, final DataBindingComponent bindingComponent) {
        // Eight slots: 0 is the root, 1 the app bar, 2 the toolbar, 3 the loading indicator, and 4
        // to 7 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ToolbarTabsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent arguments come from slots 6, 4, 5, 7 and 2 in that order.
        super(bindingComponent, root, (FrameLayout) bindings[6], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (FrameLayout) bindings[7], (ToolbarBinding) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (SelectionStateBinding) bindings[3];
        // Registers the indicator as a child right after the final field is assigned.
        setContainedBinding(this.loadingIndicator);
        this.appBar = (AppBarLayout) bindings[1];
        // The root and app bar were found by tag, not by VIEW_IDS, so their tags are cleared.
        this.appBar.setTag(null);
        // toolbar is assigned by the parent constructor, so it can only be registered as a child
        // at this point.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 means the toolbar changed, 0x2 pages changed, 0x4 a new model, 0x8 a full invalidation.
     * invalidateAll in the constructor replaces the -1 start value.
     */
    public long dirtyFlags = -1L;

    public final SelectionStateBinding loadingIndicator;

    public final AppBarLayout appBar;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is caught both by the 0xe mask and by the app bar step in executeBindings.
            dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setContentModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContentModel(final BaseViewModel contentModel) {
        // The model is stored before the bit is set, so the coming executeBindings sees it.
        this.mContentModel = contentModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the included toolbar and slot 1 is pages, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentModelPages((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(final ToolbarBinding Toolbar, final int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 lies outside every mask below, so a toolbar change only
        // reruns the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentModelPages(final LiveData<Boolean> ContentModelPages, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel contentModel = this.mContentModel;
        LiveData<Boolean> pages = null;
        Boolean showIndicator = null;

        // 0xe means a pages change, a new model or a full invalidation. Example: setContentModel
        // gives 0x4; 0x4 & 0xe = 0x4, so pages is read and the indicator is updated, while 0x4 &
        // 0x8 = 0 skips the app bar step.
        if ((dirtyFlags & 0xeL) != 0) {
                if (contentModel != null) {
                    // read contentModel.pages
                    pages = contentModel.getPages();
                }
                // Slot 1 moves observation to the current pages LiveData. Passing null when there
                // is no model drops it.
                updateLiveDataRegistration(1, pages);

                // Without a model or a value, showIndicator stays null and is passed to setVisible
                // as null.
                if (pages != null) {
                    // read contentModel.pages.getValue()
                    showIndicator = pages.getValue();
                }
        }
            if ((dirtyFlags & 0xeL) != 0) {
                    this.loadingIndicator.setVisible(showIndicator);
            }
                // 0x8 is only set by invalidateAll()
                if ((dirtyFlags & 0x8L) != 0) {
                    MiscUtilsKt.setAppBarExtraView(this.appBar, true);
                }
        // Both included bindings run after this one, the toolbar first.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }
}
