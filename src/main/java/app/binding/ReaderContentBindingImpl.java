/*
 * Concrete binding for a screen with an app bar, an LdsError view and an included loading
 * indicator binding, driven by a ComicViewModel. Setting the view model marks it dirty.
 * executeBindings then reads the model's error LiveData and loading LiveData and registers both,
 * so their changes set dirty bits through onFieldChange. It then applies the error visibility and
 * passes the loading value to the indicator. The indicator binding is kept in step: invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.util7.MiscUtilsKt;
import app.viewmodel2.ComicViewModel;

public final class ReaderContentBindingImpl extends ReaderBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 49 slots, indices 0 to 48. The last index used in sViewsWithIds is
        // 48, so the size must grow with that map.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The one included layout sits inside the view in slot 2, and its binding goes into slot 4
        // of the bindings array.
        sIncludes.setIncludes(2, 
            new String[] {"component_loading_indicator"},
            new int[] {4},
            new int[] {com.lorvarix.comics.R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the array that mapBindings fills. The private
        // constructor casts slots by these same indices, so changing an index here also needs the
        // matching cast below changed.
        sViewsWithIds.put(com.lorvarix.comics.R.id.view_pager_viewer, 5);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_reader_layout, 6);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_effect_textview, 7);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_imageview_prev, 8);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_imageview_prev_preview, 9);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_imageview_next, 10);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_imageview_last_page, 11);
        sViewsWithIds.put(com.lorvarix.comics.R.id.page_last_textview, 12);
        sViewsWithIds.put(com.lorvarix.comics.R.id.guideline_height_25, 13);
        sViewsWithIds.put(com.lorvarix.comics.R.id.title_textview, 14);
        sViewsWithIds.put(com.lorvarix.comics.R.id.emotion_pager, 15);
        sViewsWithIds.put(com.lorvarix.comics.R.id.guideline, 16);
        sViewsWithIds.put(com.lorvarix.comics.R.id.guideline_right, 17);
        sViewsWithIds.put(com.lorvarix.comics.R.id.guideline_margin_16, 18);
        sViewsWithIds.put(com.lorvarix.comics.R.id.guideline_middle, 19);
        sViewsWithIds.put(com.lorvarix.comics.R.id.buttons_panel, 20);
        sViewsWithIds.put(com.lorvarix.comics.R.id.button_report, 21);
        sViewsWithIds.put(com.lorvarix.comics.R.id.button_share, 22);
        sViewsWithIds.put(com.lorvarix.comics.R.id.button_purchase, 23);
        sViewsWithIds.put(com.lorvarix.comics.R.id.passport_panel, 24);
        sViewsWithIds.put(com.lorvarix.comics.R.id.passport_panel_title, 25);
        sViewsWithIds.put(com.lorvarix.comics.R.id.passport_panel_description, 26);
        sViewsWithIds.put(com.lorvarix.comics.R.id.passport_panel_price, 27);
        sViewsWithIds.put(com.lorvarix.comics.R.id.text_notice, 28);
        // The comic detail's views of comic_episodes_detail_fragment take indices 29 to 48.
        sViewsWithIds.put(com.lorvarix.comics.R.id.toolbar, 29);
        sViewsWithIds.put(com.lorvarix.comics.R.id.image_view, 30);
        sViewsWithIds.put(com.lorvarix.comics.R.id.chip_group, 31);
        sViewsWithIds.put(com.lorvarix.comics.R.id.recycler_view, 32);
        sViewsWithIds.put(com.lorvarix.comics.R.id.second_recycler_view, 33);
        sViewsWithIds.put(com.lorvarix.comics.R.id.ixva_fen_recycler_view, 34);
        sViewsWithIds.put(com.lorvarix.comics.R.id.empty_view, 35);
        sViewsWithIds.put(com.lorvarix.comics.R.id.info_container, 36);
        sViewsWithIds.put(com.lorvarix.comics.R.id.credits_container, 37);
        sViewsWithIds.put(com.lorvarix.comics.R.id.comment_container, 38);
        sViewsWithIds.put(com.lorvarix.comics.R.id.tags_container, 39);
        sViewsWithIds.put(com.lorvarix.comics.R.id.ixva_fen_container, 40);
        sViewsWithIds.put(com.lorvarix.comics.R.id.synopsis_label, 41);
        sViewsWithIds.put(com.lorvarix.comics.R.id.synopsis_text, 42);
        sViewsWithIds.put(com.lorvarix.comics.R.id.publisher_text, 43);
        sViewsWithIds.put(com.lorvarix.comics.R.id.label_text, 44);
        sViewsWithIds.put(com.lorvarix.comics.R.id.copyright_text, 45);
        sViewsWithIds.put(com.lorvarix.comics.R.id.uci_text, 46);
        sViewsWithIds.put(com.lorvarix.comics.R.id.comment_label, 47);
        sViewsWithIds.put(com.lorvarix.comics.R.id.comment_text, 48);
    }

    // dirty flags: 0x1 error live data, 0x2 loading indicator, 0x4 loading live data, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags;

    /**
     * Passes every view up to ReaderBindingBase, which owns the fields. The argument order must
     * match the base constructor exactly, since many neighbouring parameters share a type and a
     * swap would still compile.
     */
    public ReaderContentBindingImpl(DataBindingComponent component, View root, AppBarLayout appBarLayout,
            RecyclerView firstList, ConstraintLayout firstContainer, MaterialTextView firstText,
            ConstraintLayout secondContainer, View divider, MaterialTextView secondText,
            ConstraintLayout thirdContainer, MaterialTextView thirdText, ConstraintLayout fourthContainer,
            MaterialTextView fourthText, RecyclerView secondList, ConstraintLayout fifthContainer,
            MaterialTextView fifthText, ConstraintLayout sixthContainer, ChipGroup chipGroup,
            ConstraintLayout seventhContainer, AppCompatImageView imageView, MaterialTextView sixthText,
            LdsError errorView, SelectionStateBinding loadingIndicator, CoordinatorLayout coordinatorLayout,
            MaterialToolbar toolbar, RecyclerView recyclerView, RecyclerView secondRecyclerView, RecyclerView ixvaFenRecyclerView, LinearLayout emptyView, LinearLayout infoContainer, LinearLayout creditsContainer, LinearLayout commentContainer, LinearLayout tagsContainer, LinearLayout ixvaFenContainer, MaterialTextView synopsisLabel, MaterialTextView synopsisText, MaterialTextView publisherText, MaterialTextView labelText, MaterialTextView copyrightText, MaterialTextView uciText, MaterialTextView commentLabel, MaterialTextView commentText) {
        super(component, root, appBarLayout, firstList, firstContainer, firstText, secondContainer, divider,
                secondText, thirdContainer, thirdText, fourthContainer, fourthText, secondList, fifthContainer,
                fifthText, sixthContainer, chipGroup, seventhContainer, imageView, sixthText, errorView,
                loadingIndicator, coordinatorLayout, toolbar, recyclerView, secondRecyclerView, ixvaFenRecyclerView, emptyView, infoContainer, creditsContainer, commentContainer, tagsContainer, ixvaFenContainer, synopsisLabel, synopsisText, publisherText, labelText, copyrightText, uciText, commentLabel, commentText);
    }

    public ReaderContentBindingImpl(DataBindingComponent component, View root) {
        // 49 is the slot count. sIncludes tells mapBindings to bind the included indicator layout
        // and put its binding in slot 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 49, sIncludes, sViewsWithIds));
    }

    // Slots 0-4 are found by tag (root, app bar, the indicator's container, error view, the included
    // indicator); the generic list/container/text fields have no view in this layout and stay null.
    private ReaderContentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the real view type at that slot; otherwise construction fails with
        // ClassCastException.
        this(component, root, (AppBarLayout) bindings[1], null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, (ChipGroup) bindings[31], null, (AppCompatImageView) bindings[30], null, (LdsError) bindings[3],
                (SelectionStateBinding) bindings[4], (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[29],
                (RecyclerView) bindings[32], (RecyclerView) bindings[33], (RecyclerView) bindings[34], (LinearLayout) bindings[35], (LinearLayout) bindings[36], (LinearLayout) bindings[37], (LinearLayout) bindings[38], (LinearLayout) bindings[39], (LinearLayout) bindings[40], (MaterialTextView) bindings[41], (MaterialTextView) bindings[42], (MaterialTextView) bindings[43], (MaterialTextView) bindings[44], (MaterialTextView) bindings[45], (MaterialTextView) bindings[46], (MaterialTextView) bindings[47], (MaterialTextView) bindings[48]);
        // Clears the tags that mapBindings used to locate these views.
        coordinatorLayout.setTag(null);
        appBarLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        errorView.setTag(null);
        // Registers the indicator as a child binding, so the base class routes the indicator's
        // rebind requests through this binding.
        setContainedBinding(loadingIndicator);
        setRootTag(root);
        // Sets 0x10 and invalidates the indicator, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x1d, 0x19, 0x1c and
                // 0x10), so a full rebind refreshes each bound property.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the indicator counts as well, because executeBindings runs it through
        // executeBindingsOn.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted. A value that is not a ComicViewModel throws ClassCastException
        // at the cast.
        if (23 == variableId) {
            setViewModel((ComicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ComicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19 and 0x1c, so a new model makes the next pass re-read
            // both LiveData objects and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 are the LiveData slots registered in executeBindings. Slot 1 belongs to
        // the indicator binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComicLiveData((LiveData<CoroutineState.Error>) object, fieldId);
            case 1 :
                return onChangeLoadingIndicator((SelectionStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(LiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a LiveData update reports. Other
        // property ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComicLiveData(LiveData<CoroutineState.Error> ViewModelComicLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(SelectionStateBinding LoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded so that the indicator's own LiveData observers use the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(owner);
        loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so changes that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ComicViewModel viewModel = mViewModel;
        Boolean viewModelLoadingLiveDataGetValue = null;
        int viewModelComicLiveDataErrorVisibility;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10. When only the indicator bit 0x2 is set, the model
        // is not read at all.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // 0x19 is 0x1 + 0x8 + 0x10. The error LiveData is re-read when it fires, when the
            // model changes, or on a full rebind.
            long comicDirtyFlags = dirtyFlags & 0x19L;
            if (comicDirtyFlags != 0L) {
                LiveData<CoroutineState.Error> viewModelComicLiveData;
                if (viewModel != null) {
                    viewModelComicLiveData = viewModel.comicLiveData();
                } else {
                    viewModelComicLiveData = null;
                }
                // Observes this LiveData in slot 0 and replaces any earlier registration there.
                // Passing null removes the old observer, for example when the model is set to
                // null.
                updateLiveDataRegistration(0, viewModelComicLiveData);
                // True only when the LiveData holds a non-null error. A null model, a null
                // LiveData or a null value all give GONE.
                boolean viewModelComicLiveDataHasError =
                        (viewModelComicLiveData != null ? viewModelComicLiveData.getValue() : null) != null;
                if (comicDirtyFlags != 0L) {
                    if (viewModelComicLiveDataHasError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // error view is shown only while an error is present
                viewModelComicLiveDataErrorVisibility = viewModelComicLiveDataHasError ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied: errorView is only updated under mask 0x19,
                // which is not set on this path.
                viewModelComicLiveDataErrorVisibility = 0;
            }
            // 0x1c is 0x4 + 0x8 + 0x10, so the loading LiveData is re-read and re-registered in
            // slot 2.
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<Boolean> viewModelLoadingLiveData;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.loadingLiveData();
                } else {
                    viewModelLoadingLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingLiveData);
                if (viewModelLoadingLiveData != null) {
                    // Stays null when the model or its LiveData is null, and is passed on as null.
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
            }
        } else {
            viewModelComicLiveDataErrorVisibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
                // Runs only on a full rebind, such as the first pass after construction, and
                // always passes false.
                MiscUtilsKt.setAppBarExtraView(appBarLayout, false);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
                errorView.setVisibility(viewModelComicLiveDataErrorVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
                // The possibly-null Boolean goes straight to the included binding's setter.
                loadingIndicator.setVisible(viewModelLoadingLiveDataGetValue);
        }
        // Runs the indicator's own pending work after this binding's updates, so a loading value
        // set above takes effect in the same pass.
        executeBindingsOn(loadingIndicator);
    }
}
