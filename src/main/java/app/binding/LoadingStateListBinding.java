/*
 * Sets the visibility of a list screen's error view, empty view and included progress binding from
 * LiveData values on a RecentBooksViewModel2. setStatusModel stores the model and marks it dirty.
 * executeBindings then fetches each LiveData, registers it in one of four local field slots so
 * that its changes come back through onFieldChange, and applies the derived visibilities. Each
 * LiveData change sets its own dirty bit, so a pass recomputes only the views that depend on what
 * changed, and the included progress binding is run at the end of every pass.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recent3.RecentBooksViewModel2;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class LoadingStateListBinding extends ErrorListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0 includes component_loading_indicator, whose binding lands in
        // slot 3; slots 4 to 9 are found by id, and slots 1 and 2 by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {3}, new int[] {R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.list_empty, 6);
        sViewsWithIds.put(R.id.list_error, 7);
        sViewsWithIds.put(R.id.list_swipe, 8);
        sViewsWithIds.put(R.id.text_empty, 9);
    }

    /**
     * Bit 0x1 means empty changed, 0x2 page state, 0x4 items, 0x8 title, 0x10 model set and 0x20
     * full invalidation; the constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;

    public final SelectionStateBinding progressBinding;
    public final LdsEmpty emptyView;

    public LoadingStateListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoadingStateListBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root
            , (LdsError) bindings[2]
            , (RecyclerView) bindings[9]
            , (View) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (SwipeRefreshLayout) bindings[8]
        );
        this.errorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBinding = (SelectionStateBinding) bindings[3];
        setContainedBinding(this.progressBinding);
        // Slot 1 is a tagged view; once it is taken, its binding tag is cleared like the error
        // view's.
        emptyView = (LdsEmpty) bindings[1];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setStatusModel(@Nullable RecentBooksViewModel2 model) {
        // The model is stored before the flag is set, so the pass that requestRebind triggers
        // reads the new model.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 23 is the same id that setVariable dispatches on.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecentBooksViewModel2 statusModel = this.model;
        int errorViewVisibility = 0;
        int emptyViewVisibility = 0;
        boolean hasEmptyError = false;
        boolean hasError = false;
        Boolean statusModelTitleGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x35 covers empty, items, model set and full invalidation, because the error
            // visibility depends on both the empty and the items LiveData.
            if ((dirtyFlags & 0x35L) != 0) {
                LiveData<?> statusModelEmpty = null;
                if (statusModel != null) {
                    statusModelEmpty = statusModel.getEmpty();
                }
                // Re-registering slot 0 on each pass moves observation to the current model's
                // LiveData; passing null drops the old registration.
                updateLiveDataRegistration(0, statusModelEmpty);
                // The cast needs the held value to be null or a CoroutineState.Error, and any
                // other non-null value makes it throw.
                hasEmptyError = (statusModelEmpty != null ? (CoroutineState.Error) statusModelEmpty.getValue() : null) != null;
                // For example, if empty holds an Error, 0x200 is set instead of 0x100, so the
                // items slot is not re-registered on this pass.
                if (hasEmptyError) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<?> statusModelPageState = null;
                if (statusModel != null) {
                    statusModelPageState = statusModel.getPageState();
                }
                updateLiveDataRegistration(1, statusModelPageState);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                boolean pageState = ViewDataBinding.safeUnbox(statusModelPageState != null ? (Boolean) statusModelPageState.getValue() : null);
                if (pageState) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // True shows the empty view; false or a missing value gives GONE, which also frees
                // its layout space.
                emptyViewVisibility = pageState ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<?> statusModelTitle = null;
                if (statusModel != null) {
                    statusModelTitle = statusModel.getTitle();
                }
                updateLiveDataRegistration(3, statusModelTitle);
                // A null title LiveData leaves the value null, and that null is still passed on to
                // the progress binding.
                if (statusModelTitle != null) {
                    statusModelTitleGetValue = (Boolean) statusModelTitle.getValue();
                }
            }
        }

        // The items error is only read when the empty state holds no error.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData<?> statusModelItems = null;
            if (statusModel != null) {
                statusModelItems = statusModel.getItems();
            }
            // Slot 2 is updated only on passes that reach this branch.
            updateLiveDataRegistration(2, statusModelItems);
            hasError = (statusModelItems != null ? (CoroutineState.Error) statusModelItems.getValue() : null) != null;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // An empty-state error is enough on its own: an empty Error with items unread gives
            // hasError true and a VISIBLE error view; with no Error in either LiveData, the view
            // is GONE.
            if (hasEmptyError) {
                hasError = true;
            }
            if (hasError) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            errorViewVisibility = hasError ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The title Boolean, possibly null, sets the included progress binding's visibility.
            this.progressBinding.setVisible(statusModelTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        // Runs the included binding's own pending work on every pass, after this binding's views
        // are set.
        executeBindingsOn(progressBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x20 alone, a bit that each mask in the first block of
                // executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // lifecycle.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 23 :
                setStatusModel((RecentBooksViewModel2) variable);
                return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings: 0 empty, 1 page state,
        // 2 items, 3 title.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusModelEmpty((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeStatusModelPageState((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeStatusModelItems((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeStatusModelTitle((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusModelEmpty(LiveData<?> statusModelEmpty, int fieldId) {
        // Field id 0 means the LiveData value changed; returning true then lets the library
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelPageState(LiveData<?> statusModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelItems(LiveData<?> statusModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelTitle(LiveData<?> statusModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
