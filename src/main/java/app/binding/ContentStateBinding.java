/*
 * Sets the visibility of several views from a SearchViewModel's LiveData: a state layout, the
 * container, an error view and an empty container, and it also passes a loading value to the
 * footer binding. setViewModel stores the model and sets bit 0x80. Each LiveData change sets its
 * own bit through onFieldChange. executeBindings takes a snapshot of the bits, then re-reads and
 * re-registers only the LiveData whose block mask matches, and applies the visibilities it
 * computed. The toolbar and footer bindings receive invalidation and the lifecycle owner and run
 * their own passes after each pass here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvarix.comics.R;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import java.util.List;

import app.comic.loader.SearchViewModel;

public final class ContentStateBinding extends LottieLoadingBinding2 {

        @Nullable
        public static final IncludedLayouts sIncludes;
        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Slot 0 is the root and slots 1 to 4 are plain views. Slots 5 and 6 are included
            // bindings, and slot 7, the container, is found by id.
            sIncludes = new IncludedLayouts(8);
            // The root hosts component_loading_indicator as slot 6, the only SelectionStateBinding
            // passed to the base binding.
            sIncludes.setIncludes(0,
                new String[] {"component_loading_indicator"},
                new int[] {6},
                new int[] {R.layout.component_loading_indicator});
            // The view at index 3, kept in stateLayout, hosts empty_search_preview as slot 5,
            // which is cast to LottieContentBinding.
            sIncludes.setIncludes(3,
                new String[] {"empty_search_preview"},
                new int[] {5},
                new int[] {R.layout.empty_search_preview});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.container, 7);
        }

        @NonNull
        public final ConstraintLayout stateLayout;

        /**
         * Every bit is dirty until the constructor's invalidateAll replaces the value with 0x100.
         */
        public long mDirtyFlags = -1L;

        public ContentStateBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
            this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
        }

        // Receives the mapped views so they can be handed to the base binding first.
        private ContentStateBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
            // Slot 3 is not passed to the base constructor. It is stored in stateLayout just after
            // the super call returns.
            super(bindingComponent, rootView, (LottieContentBinding) bindings[5], (FrameLayout) bindings[2],
                    (LdsError) bindings[4], (SelectionStateBinding) bindings[6], (FrameLayout) bindings[1],
                    (LottieAnimationView) bindings[7]);
            // Marking the includes as contained ties their rebinds to this binding.
            this.setContainedBinding(this.toolbar);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.stateLayout = (ConstraintLayout) bindings[3];
            this.stateLayout.setTag(null);
            this.container.setTag(null);
            this.errorView.setTag(null);
            this.setContainedBinding(this.footer);
            this.emptyContainer.setTag(null);
            this.setRootTag(rootView);
            // The first pass will see 0x100 and so take every branch in executeBindings.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                // 0x100 marks a full rebind, including the constant indicator setting
                mDirtyFlags = 0x100L;
            }
            // Both nested bindings are invalidated too, so a full rebind redoes their content as
            // well.
            toolbar.invalidateAll();
            footer.invalidateAll();
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbar.hasPendingBindings()) {
                return true;
            }
            if (footer.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only id 28 is routed to setViewModel. Other ids return false so callers can tell
                // the variable does not belong to this binding.
                if (28 == variableId) {
                    setViewModel((SearchViewModel) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
        }

        @Override
        public final void setViewModel(@Nullable SearchViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x80 is part of every per-property mask (0x181, 0x182, 0x188, 0x1a0, 0x1c0).
                // A new model therefore makes the next pass re-read and re-register all five
                // LiveData. Passing null reads every property as absent.
                mDirtyFlags |= 0x80L;
            }
            // Tells listeners of this binding that variable 28 changed, before the rebind is
            // scheduled.
            notifyPropertyChanged(28);
            super.requestRebind();
        }

        @Override
        public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            toolbar.setLifecycleOwner(lifecycleOwner);
            footer.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        @SuppressWarnings("unchecked")
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
            // loading, 1 emptySearchVisible, 3 error, 5 hideEmptyContainer and 6 hideContainer.
            // Ids 2 and 4 are the nested toolbar and footer bindings. Unknown ids return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
                case 1 :
                    return onChangeViewModelEmptySearchVisible((LiveData<Boolean>) object, fieldId);
                case 2 :
                    return onChangeToolbar((LottieContentBinding) object, fieldId);
                case 3 :
                    return onChangeViewModelError((LiveData<List<Throwable>>) object, fieldId);
                case 4 :
                    return onChangeFooter((SelectionStateBinding) object, fieldId);
                case 5 :
                    return onChangeViewModelHideEmptyContainer((LiveData<Boolean>) object, fieldId);
                case 6 :
                    return onChangeViewModelHideContainer((LiveData<Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
            // Only a whole-value change (BR._all) sets bit 0x1. Any other field id is ignored and
            // reported as no change.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelEmptySearchVisible(LiveData<Boolean> ViewModelEmptySearchVisible, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeToolbar(LottieContentBinding Toolbar, int fieldId) {
            // Bit 0x4 is not part of 0x1eb or any apply mask. A toolbar change therefore only
            // leads to the nested pass at the end of executeBindings.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelError(LiveData<List<Throwable>> ViewModelError, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeFooter(SelectionStateBinding Footer, int fieldId) {
            // The same holds for bit 0x10: a footer change re-reads no LiveData here.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelHideEmptyContainer(LiveData<Boolean> ViewModelHideEmptyContainer, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelHideContainer(LiveData<Boolean> ViewModelHideContainer, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Takes a snapshot of the bits and clears them under the lock. Changes that arrive
                // mid-pass set new bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // A local copy, so the whole pass reads from one model even if setViewModel runs
            // meanwhile.
            SearchViewModel viewModel = this.viewModel;
            Boolean viewModelLoadingGetValue = null;
            // These defaults are 0, the same value as View.VISIBLE. Each is applied only when its
            // mask matched, and in that case it has already been recomputed.
            int viewModelEmptySearchVisibleViewVISIBLEViewGONE = 0;
            int viewModelErrorViewVISIBLEViewGONE = 0;
            int viewModelHideEmptyContainerViewGONEViewVISIBLE = 0;
            int viewModelHideContainerViewGONEViewVISIBLE = 0;

            // 0x1eb is 0x1 | 0x2 | 0x8 | 0x20 | 0x40 | 0x80 | 0x100, meaning any LiveData bit, a
            // new model or a full rebind. Toolbar (0x4) and footer (0x10) bits alone skip all the
            // reads.
            if ((dirtyFlags & 0x1ebL) != 0) {

                    // Example: if only loading changed, the flags are 0x1. Then 0x1 & 0x181 is
                    // nonzero, but the other four masks miss, so only loading is read again.
                    if ((dirtyFlags & 0x181L) != 0) {
                        LiveData<Boolean> viewModelLoading = null;
                            if (viewModel != null) {
                                // read viewModel.loading
                                viewModelLoading = viewModel.loading;
                            }
                        // Registering under id 0 replaces any earlier observer for that slot.
                        // Changes to this LiveData then come back through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelLoading);

                        // The value stays null when the model or its LiveData is null, and it is
                        // passed on to the footer as-is.
                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }
                    }

                    if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<Boolean> viewModelEmptySearchVisible = null;
                            if (viewModel != null) {
                                // read viewModel.emptySearchVisible
                                viewModelEmptySearchVisible = viewModel.emptySearchVisible;
                            }
                        updateLiveDataRegistration(1, viewModelEmptySearchVisible);

                        // safeUnbox turns null into false, so a missing model or an unset value
                        // hides the state layout.
                        boolean viewModelEmptySearchVisibleGetValue = ViewDataBinding.safeUnbox(
                                viewModelEmptySearchVisible != null ? viewModelEmptySearchVisible.getValue() : null);
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelEmptySearchVisibleGetValue) {
                                    // These higher bits record only which branch was taken, in the
                                    // local copy. They are never written back to mDirtyFlags.
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                            // true gives VISIBLE; false, null or a missing model gives GONE.
                            viewModelEmptySearchVisibleViewVISIBLEViewGONE = ((viewModelEmptySearchVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                    }

                    if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<List<Throwable>> viewModelError = null;
                            if (viewModel != null) {
                                // read viewModel.error
                                viewModelError = viewModel.getError();
                            }
                        updateLiveDataRegistration(3, viewModelError);

                        List<Throwable> viewModelErrorGetValue = null;
                        if (viewModelError != null) {
                            viewModelErrorGetValue = viewModelError.getValue();
                        }
                        // Only null versus non-null matters here, so an empty error list still
                        // shows the error view.
                        boolean viewModelErrorJavaLangObjectNull = viewModelErrorGetValue != null;
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewModelErrorJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                            viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    }

                    if ((dirtyFlags & 0x1a0L) != 0) {
                        LiveData<Boolean> viewModelHideEmptyContainer = null;
                            if (viewModel != null) {
                                // read viewModel.hideEmptyContainer
                                viewModelHideEmptyContainer = viewModel.hideEmptyContainer;
                            }
                        updateLiveDataRegistration(5, viewModelHideEmptyContainer);

                        boolean viewModelHideEmptyContainerGetValue = ViewDataBinding.safeUnbox(
                                viewModelHideEmptyContainer != null ? viewModelHideEmptyContainer.getValue() : null);
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelHideEmptyContainerGetValue) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                            // The meaning is inverted: true hides the empty container (GONE),
                            // while false or null shows it.
                            viewModelHideEmptyContainerViewGONEViewVISIBLE = ((viewModelHideEmptyContainerGetValue) ? (View.GONE) : (View.VISIBLE));
                    }

                    if ((dirtyFlags & 0x1c0L) != 0) {
                        LiveData<Boolean> viewModelHideContainer = null;
                            if (viewModel != null) {
                                // read viewModel.hideContainer
                                viewModelHideContainer = viewModel.hideContainer;
                            }
                        updateLiveDataRegistration(6, viewModelHideContainer);

                        boolean viewModelHideContainerGetValue = ViewDataBinding.safeUnbox(
                                viewModelHideContainer != null ? viewModelHideContainer.getValue() : null);
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(viewModelHideContainerGetValue) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                            // Also inverted: hideContainer true gives GONE, and false, null or a
                            // missing model gives VISIBLE.
                            viewModelHideContainerViewGONEViewVISIBLE = ((viewModelHideContainerGetValue) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            // In the apply phase, each view is touched only when its own mask matched, so views
            // whose inputs did not change keep their current visibility.
            if ((dirtyFlags & 0x182L) != 0) {
                this.stateLayout.setVisibility(viewModelEmptySearchVisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                this.container.setVisibility(viewModelHideContainerViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                this.errorView.setVisibility(viewModelErrorViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                this.footer.setVisible(viewModelLoadingGetValue);
            }
            // Only a full rebind, including the constructor's first pass, sets the footer's
            // selected value to TRUE. A new model alone (0x80) does not touch it.
            if ((dirtyFlags & 0x100L) != 0) {
                this.footer.setSelected(Boolean.TRUE);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                this.emptyContainer.setVisibility(viewModelHideEmptyContainerViewGONEViewVISIBLE);
            }

            // The nested passes run on every call, after this binding's views have been updated.
            ViewDataBinding.executeBindingsOn(toolbar);
            ViewDataBinding.executeBindingsOn(footer);
        }
    }
