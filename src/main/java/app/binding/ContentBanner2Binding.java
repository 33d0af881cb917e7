/*
 * Binds a banner screen (app bar, content block, list and error view) to a HomeViewModel and shows
 * or hides parts of it from three LiveData values the model exposes: state, isError and isLoading.
 * mapBindings locates the views once and hands them to the parent binding, and an included
 * loading-indicator binding is attached as a child. Setters and LiveData change callbacks only set
 * bits in dirtyFlags and ask for a rebind. executeBindings later reads those bits, re-registers
 * the LiveData it reads and updates only the views whose inputs changed. The child binding shares
 * the lifecycle owner, invalidation and pending check, and is bound after this one.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.home5.HomeViewModel;

public final class ContentBanner2Binding extends MainAppBarBinding {

    /**
     * The root (slot 0) includes layout component_loading_indicator, whose binding lands in slot 3
     * of the 11-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 4 to 10. Slots 1 and 2 are not id-mapped, and the constructor clears
     * their tags.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {3}, new int[] {R.layout.component_loading_indicator});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 4);
        VIEW_IDS.put(R.id.appbar_toolbar_layout, 5);
        VIEW_IDS.put(R.id.banner_caching, 6);
        VIEW_IDS.put(R.id.banner_hide_toolbar, 7);
        VIEW_IDS.put(R.id.banner_toolbar, 8);
        VIEW_IDS.put(R.id.error_banner, 9);
        VIEW_IDS.put(R.id.error_banner_title, 10);
    }

    public ContentBanner2Binding(final View root, final DataBindingComponent bindingComponent) {
        // Eleven slots: 0 is the root, 1 the list, 2 the content block, 3 the included loading
        // indicator, and 4 to 10 come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ContentBanner2Binding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order; for example, slot
        // 7 goes second as the LdsBeltaTor. A view of another type at any slot throws
        // ClassCastException here.
        super(bindingComponent, root, (AppBarLayout) bindings[4], (LdsBeltaTor) bindings[7], (LdsError) bindings[10], (ConstraintLayout) bindings[2], (RecyclerView) bindings[1], (LdsMainBannerView) bindings[6], (FrameLayout) bindings[8]);
        // Clears the tags on content, list and root, which mapBindings matched these views by.
        this.content.setTag(null);
        this.recycler.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (SelectionStateBinding) bindings[3];
        // Registers the included indicator as a child of this binding.
        setContainedBinding(this.loadingIndicator);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes all three visibilities.
        invalidateAll();
    }

    /**
     * Pending-change bits: 0x1 state changed, 0x2 isError changed, 0x4 isLoading changed, 0x8 new
     * model, 0x10 full invalidation. The constructor's invalidateAll replaces the -1 start value
     * with 0x10. Access is guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final SelectionStateBinding loadingIndicator;

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData read inside the included layout is observed under the same
        // lifecycle.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of ORing them. 0x10 falls inside every mask
            // executeBindings tests, so all views are recomputed.
            dirtyFlags = 0x10L;
        }
        // Invalidating the child as well means one pass rebinds both layouts.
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
        // A pending child still makes this binding pending even when its own bits are clear.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the only one accepted. Any other id returns false and leaves the model
        // unchanged.
        if (23 == variableId) {
            setBannerModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBannerModel(final HomeViewModel bannerModel) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // one. The lock covers only dirtyFlags.
        this.mBannerModel = bannerModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of property 23 and schedules a rebind; the views themselves change
        // only in executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for state, 1 for
        // isError, 2 for isLoading. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerModelState((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeBannerModelIsError((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBannerModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerModelState(final LiveData<CoroutineState.Error> BannerModelState, final int fieldId) {
        // Only fieldId 0, the whole-object change, marks the bit; any other field id is ignored
        // and reports no change. The isError and isLoading handlers below follow the same rule for
        // bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerModelIsError(final LiveData<Boolean> BannerModelIsError, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerModelIsLoading(final LiveData<Boolean> BannerModelIsLoading, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive while the views are
        // being updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int contentVisibility = 0;
        HomeViewModel bannerModel = this.mBannerModel;
        int recyclerVisibility = 0;
        Boolean isLoadingValue = null;

        // 0x1f covers all five change bits. With none set, only the child's bindings run.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means a state change, a new model or a full invalidation. Example: a state
            // update alone gives 0x1, which hits 0x19 but misses 0x1a (0x1 & 0x1a = 0) and 0x1c,
            // so only the content visibility is redone.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<CoroutineState> state = null;
                if (bannerModel != null) {
                    // read bannerModel.state
                    state = bannerModel.getState();
                }
                // Registering under slot 0 moves observation to the current LiveData, and later
                // updates come back through onFieldChange case 0. Passing null when there is no
                // model drops the old observation.
                updateLiveDataRegistration(0, state);

                // the content is shown only while bannerModel.state holds a value
                boolean hasState = (state != null ? state.getValue() : null) != null;
                if(hasState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                contentVisibility = hasState ? View.VISIBLE : View.GONE;
            }
            // 0x1a means an isError change, a new model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> isError = null;
                if (bannerModel != null) {
                    // read bannerModel.isError
                    isError = bannerModel.isError();
                }
                // Slot 1 routes later isError updates to onChangeBannerModelIsError.
                updateLiveDataRegistration(1, isError);

                // read safeUnbox(bannerModel.isError.getValue())
                boolean hasError = ViewDataBinding.safeUnbox(isError != null ? isError.getValue() : null);
                // safeUnbox turns a missing model, LiveData or value into false, so the list stays
                // VISIBLE until an error is actually reported.
                if(hasError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // The list steps aside on an error, uncovering the error view laid out beneath it.
                recyclerVisibility = hasError ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x1c means an isLoading change, a new model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> isLoading = null;
                if (bannerModel != null) {
                    // read bannerModel.isLoading
                    isLoading = bannerModel.isLoading();
                }
                updateLiveDataRegistration(2, isLoading);

                // Without a LiveData, isLoadingValue stays null and is passed to setVisible as
                // null.
                if (isLoading != null) {
                    // read bannerModel.isLoading.getValue()
                    isLoadingValue = isLoading.getValue();
                }
            }
        }
            // The view writes repeat the same masks, so each view is touched only when its own
            // input may have changed.
            if ((dirtyFlags & 0x19L) != 0) {
                    this.content.setVisibility(contentVisibility);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    this.recycler.setVisibility(recyclerVisibility);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    this.loadingIndicator.setVisible(isLoadingValue);
            }
        // Runs the included indicator's pending bindings after setVisible has been applied to it.
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }
}
