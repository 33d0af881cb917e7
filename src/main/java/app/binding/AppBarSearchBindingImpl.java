/*
 * Binds a search app bar layout to a SearchViewModel by observing the model's query input LiveData
 * and toggling two frames. An empty or "#" keyword shows resultContainer and hides container, and
 * any other keyword does the reverse. Setting the view model, a LiveData change and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views they gate.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.query.SearchViewModel;
import app.util7.MiscUtilsKt;

public final class AppBarSearchBindingImpl extends TextInputToolbarBinding {

    /**
     * Maps the toolbar and search field ids to binding slots 4 and 5; slots 0 to 3 have no entry
     * here and are located by layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.searchInputEdit, 5);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;

    public AppBarSearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AppBarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resultContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4 set, the only bit that makes executeBindings set
        // up the app bar extra view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced; 0x4 alone still
                // passes the 0x7 mask, so both visibilities are recomputed too.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (25 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, so the next bind re-reads its query input and
            // re-registers the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the query input LiveData registered in executeBindings; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        // any change of viewModel.keyword
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives mid-bind set fresh
            // bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelKeyword = null;
        java.lang.String viewModelKeywordGetValue = null;
        boolean viewModelKeywordIsEmpty = false;
        boolean viewModelKeywordEmptyOrHash = false;
        int containerVisibility = 0;
        int resultContainerVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.keyword
                viewModelKeyword = (viewModel != null) ? viewModel.getQueryInputData() : null;

                // Re-registers slot 0 so later changes to this LiveData reach onFieldChange as
                // local field id 0.
                updateLiveDataRegistration(0, viewModelKeyword);


                // read viewModel.keyword.getValue()
                if (viewModelKeyword != null) {
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }


                // read viewModel.keyword.getValue().isEmpty()
                viewModelKeywordIsEmpty = (viewModelKeywordGetValue != null) ? viewModelKeywordGetValue.isEmpty() : false;
            if((dirtyFlags & 0x7L) != 0) {
                // A null value counts as not empty here, so it takes the branch that sets 0x8 for
                // the "#" check.
                if(viewModelKeywordIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read viewModel.keyword.getValue().equals("#")
        if ((dirtyFlags & 0x8L) != 0 && viewModelKeywordGetValue != null) {
            // Bit 0x8 is set only for a non-empty keyword, so equals runs only then; a null
            // keyword skips it and the flag stays false.
            viewModelKeywordEmptyOrHash = viewModelKeywordGetValue.equals("#");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelKeywordIsEmpty) {
                // Examples: "" and "#" both end true; "cat", a null value or a null view model end
                // false.
                viewModelKeywordEmptyOrHash = true;
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelKeywordEmptyOrHash) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }


                // an empty or "#" keyword hides the container and shows the result container
                containerVisibility = ((viewModelKeywordEmptyOrHash) ? (View.GONE) : (View.VISIBLE));
                resultContainerVisibility = ((viewModelKeywordEmptyOrHash) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, not on later view model or keyword changes.
            MiscUtilsKt.setAppBarExtraView(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.resultContainer.setVisibility(resultContainerVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
