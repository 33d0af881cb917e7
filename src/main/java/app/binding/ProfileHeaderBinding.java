/*
 * Binds a header screen with an included toolbar and a locale settings view model. setViewModel
 * marks bit 0x1 and invalidateAll marks bit 0x2. On either bit, executeBindings reads the locale
 * type and sets the visibility of title, date and two dividers. Only a full invalidation also
 * fills title2 with HTML text from a string resource. The included toolbar is invalidated, given
 * the lifecycle owner and rebound together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lorvarix.common.CommonUtils;
import app.lorvarix.common.LocaleSettings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.core.LorvarixLocaleType;

@SuppressWarnings("unchecked")
public final class ProfileHeaderBinding extends TextStatsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include sits inside the app bar, in slot 1, and its binding lands in slot 7.
        sIncludes.setIncludes(1, new String[]{"default_toolbar"}, new int[]{7}, new int[]{2131558577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362634, 8);
        sViewsWithIds.put(2131362633, 9);
        sViewsWithIds.put(2131362632, 10);
    }

    public final MaterialTextView title2;

    public final android.view.View divider1;

    public final android.view.View divider2;

    public final ToolbarBinding3 toolbar;

    public long dirtyFlags = -1;

    public ProfileHeaderBinding(final android.view.View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The views in slots 3, 10, 9, 8 and 6 go to the superclass, and slots 10, 9 and 8 come
        // from the id map. The title and date used just below are superclass fields.
        super(bindingComponent, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6]
        );
        this.title.setTag(null);
        this.date.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        this.toolbar = (ToolbarBinding3) bindings[7];
        setContainedBinding(this.toolbar);
        this.title2 = (MaterialTextView) bindings[2];
        this.title2.setTag(null);
        this.divider1 = (android.view.View) bindings[4];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[5];
        this.divider2.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so the first pass sets the visibilities and the title2 text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the id setViewModel reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not taken.
        if (17 == variableId) {
            setViewModel((LocaleSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LocaleSettings ViewModel) {
        this.mViewModel = ViewModel;
        // Marks only 0x1, so a new view model updates the visibilities but does not reload the
        // title2 text.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocaleSettings viewModel = this.mViewModel;
        int koreaVisibility = 0;

        // 0x3 joins the view model bit 0x1 and the full invalidation bit 0x2, so either one
        // re-reads the locale type.
        if ((dirtyFlags & 0x3L) != 0) {
            LorvarixLocaleType viewModelLoadLocaleType = null;
            if (viewModel != null) {
                // A null view model leaves the locale type null, which compares unequal to KOREA.
                viewModelLoadLocaleType = viewModel.loadLocaleType();
            }
            // Example: KOREA keeps koreaVisibility at 0, which is View.VISIBLE. Any other type, or
            // null, turns it to View.GONE below.
            boolean isKorea = viewModelLoadLocaleType == LorvarixLocaleType.KOREA;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isKorea) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // title, date and dividers are shown only for the Korean locale
            if (!isKorea) {
                koreaVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setVisibility(koreaVisibility);
            this.date.setVisibility(koreaVisibility);
            this.divider1.setVisibility(koreaVisibility);
            this.divider2.setVisibility(koreaVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            MaterialTextView title2 = this.title2;
            // The string is loaded from the title2 view's own resources and handed to
            // CommonUtils.setHtmlText.
            CommonUtils.setHtmlText(title2, title2.getResources().getString(2132018940));
        }
        // The toolbar is rebound last, after this binding's views are set.
        executeBindingsOn(toolbar);
    }
}
