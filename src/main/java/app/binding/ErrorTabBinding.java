/*
 * Binds an error tab to a GenreViewModel: the error flow decides whether the error view is shown,
 * and the loading flow drives an included loading indicator. Bits in mDirtyFlags track what
 * changed: 1 is the error flow, 2 the loading flow, 4 the view model and 8 a full invalidate.
 * executeBindings reads and clears these bits, re-registers each flow it needs, applies the values
 * to the views and then runs the child indicator's own bindings. onFieldChange turns flow
 * emissions back into bits 1 and 2.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.errorflow.GenreViewModel;

public final class ErrorTabBinding extends TabContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final SelectionStateBinding loadingIndicator;

    static {
        // There are 17 slots. Index 0, the root, contains the component_loading_indicator include,
        // whose binding goes to slot 2, and the ids fill slots 3 to 16.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{2}, new int[]{R.layout.component_loading_indicator});
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subtitle_text_view, 3);
        sViewsWithIds.put(R.id.promotion_up_divider, 4);
        sViewsWithIds.put(R.id.error_layout, 5);
        sViewsWithIds.put(R.id.promotion_image_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
        sViewsWithIds.put(R.id.subtitle_text_view_second, 8);
        sViewsWithIds.put(R.id.notification_up_divider, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.bannerTitle, 11);
        sViewsWithIds.put(R.id.promotion_recycler_view, 12);
        sViewsWithIds.put(R.id.view_designer_info, 13);
        sViewsWithIds.put(2131363406, 14);
        sViewsWithIds.put(R.id.coin_text_view, 15);
        sViewsWithIds.put(R.id.price_card_view, 16);
    }

    public ErrorTabBinding(final View view, final DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 17, ErrorTabBinding.sIncludes, ErrorTabBinding.sViewsWithIds));
    }

    private ErrorTabBinding(final DataBindingComponent component, final View view, final Object[] array) {
        super(component, view, (RecyclerView) array[11], (LdsError) array[1], (View) array[12], (ConstraintLayout) array[0], (MaterialTextView) array[10], (MaterialTextView) array[6], (MaterialButton) array[14], (MaterialButton) array[15], (ConstraintLayout) array[16], (TabLayout) array[7], (View) array[8]);
        this.errorView.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 2 holds the included loading indicator binding. setContainedBinding makes this
        // binding its container, so the child's rebind requests go through the parent.
        this.loadingIndicator = (SelectionStateBinding) array[2];
        this.setContainedBinding(this.loadingIndicator);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final GenreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both the 0xD and 0xE masks, so a new view model causes both flows to
            // be read again.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GenreViewModel viewModel = this.viewModel;
        Boolean b2 = null;
        int n = 0;
        // Example: after setViewModel alone the flags are 4; 4 & 0xD and 4 & 0xE are both
        // non-zero, so both flows are re-registered and read.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            final long errorDirty = mDirtyFlags & 0xDL;
            if (errorDirty != 0x0L) {
                final MutableStateFlow errorFlow = (viewModel != null) ? viewModel.error() : null;
                // Registering under local field 0 moves the observer to the new flow, or removes
                // it when there is no view model. Later emissions arrive at onFieldChange with id
                // 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, errorFlow);
                // Any non-null value of the flow (GenreEditViewModel's is the load's Throwable) is an
                // error to show.
                final Object error = (errorFlow != null) ? errorFlow.getValue() : null;
                final boolean b = error != null;
                if (errorDirty != 0x0L) {
                    mDirtyFlags |= b ? 32L : 16L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a null error hides the error view,
                // including when there is no view model or flow.
                if (!b) {
                    n = 8;
                }
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                final MutableStateFlow selectedFlow = (viewModel != null) ? viewModel.loading() : null;
                // This uses local field 1. A null view model leaves b2 null, and the indicator is
                // then given a null visibility value.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, selectedFlow);
                if (selectedFlow != null) {
                    b2 = (Boolean) selectedFlow.getValue();
                }
            }
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.errorView.setVisibility(n);
        }
        // Example: a loading emission sets only bit 2, so 2 & 0xD is zero; the error view is left
        // untouched while the indicator is updated.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            this.loadingIndicator.setVisible(b2);
        }
        // Bit 8 comes only from invalidateAll, so the indicator is marked selected once per full
        // rebind and not on every change.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.loadingIndicator.setSelected(Boolean.TRUE);
        }
        // Runs the child's pending bindings now, so the values just set on it appear in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 is enough for a full rebind because 8 lies in both the 0xD and 0xE
            // masks.
            this.mDirtyFlags = 8L;
        }
        this.loadingIndicator.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n == 0) {
            final MutableStateFlow errorFlow = (MutableStateFlow) o;
            // Field id 0 means the whole flow value changed; any other id is ignored.
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        }
        if (n != 1) {
            return false;
        }
        final MutableStateFlow selectedFlow = (MutableStateFlow) o;
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (23 == n) {
            this.setViewModel((GenreViewModel) o);
            return true;
        }
        return false;
    }
}
