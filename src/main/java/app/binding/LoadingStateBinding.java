/*
 * Binds a SearchViewModel to a layout with an error view, two FrameLayouts, a ConstraintLayout
 * that holds an included layout, an animation view and an included loading-indicator binding.
 * setModel and each observed LiveData set their own bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the LiveData
 * behind set bits, works out visibilities and applies those whose masks match. Both included
 * bindings, toolbarView and loadingIndicator, share the lifecycle owner, are invalidated with this
 * binding and are executed at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.pribeto.SearchViewModel;

public final class LoadingStateBinding extends AnimatedErrorBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags;

    public final ConstraintLayout mboundView3;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(8);
        // There are two includes: one at root slot 0, whose binding goes into slot 6, and one
        // inside slot 3, whose binding goes into slot 5.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"component_loading_indicator"}, new int[]{6}, new int[]{2131558573});
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"empty_search_ready"}, new int[]{5}, new int[]{2131558601});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The single view found by id goes into slot 7, which the constructor passes to the base
        // class as the animation view.
        VIEWS_WITH_IDS.put(2131364276, 7);
    }

    public LoadingStateBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills an 8-slot array from rootView using both tables above.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private LoadingStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the include inside slot 3, becomes toolbarView, and slot 6, the include at the
        // root, becomes loadingIndicator.
        super(bindingComponent, root, (LottieBinding2) bindings[5], (LottieAnimationView) bindings[7], (LdsError) bindings[4], (FrameLayout) bindings[1], (SelectionStateBinding) bindings[6], (FrameLayout) bindings[2]);
        mDirtyFlags = -1L;
        // Links each included binding to this one as its container, so that their rebind requests
        // are forwarded here.
        setContainedBinding(this.toolbarView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.errorView.setTag(null);
        this.footerFrame.setTag(null);
        setContainedBinding(this.loadingIndicator);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with the full-rebind bit 0x100 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void setModel(SearchViewModel viewModel) {
        this.mModel = viewModel;
        synchronized(this) {
            // 0x80 is part of every model mask (0x181, 0x182, 0x184, 0x190, 0x1a0), so a new model
            // makes the next pass re-fetch and re-register all five LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same variable id, 28, that setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either included binding keeps this one pending.
        if (this.toolbarView.hasPendingBindings()) return true;
        if (this.loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask, so the next pass reapplies all views. It is also the only
            // bit that triggers setSelected(TRUE) on the loading indicator.
            mDirtyFlags = 256L;
        }
        this.toolbarView.invalidateAll();
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData cases use the slots passed to updateLiveDataRegistration (0 tagsCountLive,
        // 1 canSearch, 2 showEmptyState, 4 tagsFlow, 5 showHistory), while cases 3 and 6 take the
        // child binding types. Each handler sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagsCountLive((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSearchInTags((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyState((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTagsContentsLoading((SelectionStateBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTagsFlow((LiveData<CoroutineState>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHistory((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbarView((LottieBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTagsCountLive(LiveData<java.lang.Boolean> object, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, and no bit is set
        // for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanSearchInTags(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowEmptyState(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsContentsLoading(SelectionStateBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTagsFlow(LiveData<CoroutineState> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowHistory(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarView(LottieBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both included bindings get the same owner, so their own LiveData follow this screen's
        // lifecycle.
        this.toolbarView.setLifecycleOwner(owner);
        this.loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is accepted; any other id returns false.
        if (28 == variableId) {
            setModel((SearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so changes that arrive during
            // this pass schedule a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mModel;
        java.lang.Boolean viewModelTagsCountLiveValue;
        int toolbarSearchResultsStateVisibility;
        int mboundView3Visibility;
        int tagsContentsErrorVisibility;
        int tagsContentsLoadingMetricsVisibility;
        // Bit 0x100 marks a full rebind; the lower bits match the observed LiveData fields.
        if ((dirtyFlags & 0x1b7L) != 0L) {
            // 0x181 is the full-rebind bit, the model bit and the tagsCountLive bit.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData viewModelTagsCountLive;
                if (viewModel != null) {
                    viewModelTagsCountLive = viewModel.getTagsCountLive();
                } else {
                    viewModelTagsCountLive = null;
                }
                updateLiveDataRegistration(0, viewModelTagsCountLive);
                if (viewModelTagsCountLive != null) {
                    // The value stays a nullable Boolean and is passed unchanged to setVisible on
                    // the loading indicator.
                    viewModelTagsCountLiveValue = (java.lang.Boolean) viewModelTagsCountLive.getValue();
                } else {
                    viewModelTagsCountLiveValue = null;
                }
            } else {
                viewModelTagsCountLiveValue = null;
            }
            long canSearchInTagsFlags = dirtyFlags & 0x182L;
            if (canSearchInTagsFlags != 0L) {
                LiveData viewModelCanSearchInTags;
                if (viewModel != null) {
                    viewModelCanSearchInTags = viewModel.getCanSearch();
                } else {
                    viewModelCanSearchInTags = null;
                }
                updateLiveDataRegistration(1, viewModelCanSearchInTags);
                // A null value unboxes to false. canSearch true makes footerFrame GONE (8), while
                // false or null leaves it VISIBLE (0).
                boolean canSearchInTags = ViewDataBinding.safeUnbox(viewModelCanSearchInTags != null ? (java.lang.Boolean) viewModelCanSearchInTags.getValue() : null);
                if (canSearchInTagsFlags != 0L) {
                    dirtyFlags |= canSearchInTags ? 4096L : 2048L;
                }
                if (canSearchInTags) {
                    toolbarSearchResultsStateVisibility = 8;
                } else {
                    toolbarSearchResultsStateVisibility = 0;
                }
            } else {
                toolbarSearchResultsStateVisibility = 0;
            }
            long showEmptyStateFlags = dirtyFlags & 0x184L;
            if (showEmptyStateFlags != 0L) {
                LiveData viewModelShowEmptyState;
                if (viewModel != null) {
                    viewModelShowEmptyState = viewModel.getShowEmptyState();
                } else {
                    viewModelShowEmptyState = null;
                }
                updateLiveDataRegistration(2, viewModelShowEmptyState);
                // mboundView3 is VISIBLE only when showEmptyState is true; a null or false value
                // makes it GONE.
                boolean showEmptyState = ViewDataBinding.safeUnbox(viewModelShowEmptyState != null ? (java.lang.Boolean) viewModelShowEmptyState.getValue() : null);
                if (showEmptyStateFlags != 0L) {
                    dirtyFlags |= showEmptyState ? 65536L : 32768L;
                }
                if (!showEmptyState) {
                    mboundView3Visibility = 8;
                } else {
                    mboundView3Visibility = 0;
                }
            } else {
                mboundView3Visibility = 0;
            }
            long tagsFlowFlags = dirtyFlags & 0x190L;
            if (tagsFlowFlags != 0L) {
                LiveData viewModelTagsFlow;
                if (viewModel != null) {
                    viewModelTagsFlow = viewModel.getTagsFlow();
                } else {
                    viewModelTagsFlow = null;
                }
                updateLiveDataRegistration(4, viewModelTagsFlow);
                // Only an Error value of tagsFlow (which also carries Start and Success) shows the
                // error view; any other value, or null, hides it.
                boolean isError = viewModelTagsFlow != null && viewModelTagsFlow.getValue() instanceof CoroutineState.Error;
                if (tagsFlowFlags != 0L) {
                    dirtyFlags |= isError ? 1024L : 512L;
                }
                if (!isError) {
                    tagsContentsErrorVisibility = 8;
                } else {
                    tagsContentsErrorVisibility = 0;
                }
            } else {
                tagsContentsErrorVisibility = 0;
            }
            long showHistoryFlags = dirtyFlags & 0x1a0L;
            if (showHistoryFlags != 0L) {
                LiveData viewModelShowHistory;
                if (viewModel != null) {
                    viewModelShowHistory = viewModel.getShowHistory();
                } else {
                    viewModelShowHistory = null;
                }
                updateLiveDataRegistration(5, viewModelShowHistory);
                boolean showHistory = ViewDataBinding.safeUnbox(viewModelShowHistory != null ? (java.lang.Boolean) viewModelShowHistory.getValue() : null);
                if (showHistoryFlags != 0L) {
                    dirtyFlags |= showHistory ? 16384L : 8192L;
                }
                // showHistory true hides contentFrame with GONE (8); false or null shows it (0).
                tagsContentsLoadingMetricsVisibility = showHistory ? 8 : 0;
            } else {
                tagsContentsLoadingMetricsVisibility = 0;
            }
        } else {
            // This branch runs when no bit of 0x1b7 is set. These defaults are never applied,
            // because every setter below needs one of those bits.
            tagsContentsLoadingMetricsVisibility = 0;
            mboundView3Visibility = 0;
            toolbarSearchResultsStateVisibility = 0;
            viewModelTagsCountLiveValue = null;
            tagsContentsErrorVisibility = 0;
        }

        // Each setter fires only when its own mask matches, so views whose inputs did not change
        // are left alone.
        if((dirtyFlags & 0x184L) != 0) {
                this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if((dirtyFlags & 0x190L) != 0) {
                this.errorView.setVisibility(tagsContentsErrorVisibility);
        }
        if((dirtyFlags & 0x182L) != 0) {
                this.footerFrame.setVisibility(toolbarSearchResultsStateVisibility);
        }
        if((dirtyFlags & 0x181L) != 0) {
                this.loadingIndicator.setVisible(viewModelTagsCountLiveValue);
        }
        if((dirtyFlags & 0x100L) != 0) {
                // Runs only on a full rebind; the value is the constant TRUE and does not depend
                // on the model.
                this.loadingIndicator.setSelected(java.lang.Boolean.TRUE);
        }
        if((dirtyFlags & 0x1a0L) != 0) {
                this.contentFrame.setVisibility(tagsContentsLoadingMetricsVisibility);
        }
        // The included bindings run last, so they apply the values set on them earlier in this
        // pass.
        ViewDataBinding.executeBindingsOn(toolbarView);
        ViewDataBinding.executeBindingsOn(loadingIndicator);
    }
}
