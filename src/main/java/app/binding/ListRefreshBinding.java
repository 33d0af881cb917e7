/*
 * Binds a refreshable list screen to a BaseViewModel by observing six of its LiveData values and
 * turning them into visibility for the list, refresh layout, empty view, error view and an
 * included loading indicator. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, reads only the values whose
 * bits are set, and updates only the views those bits affect. Some reads depend on others: the
 * secondary error is read only when the primary error is absent, and the list value only when the
 * content value is true. The included loading binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty;
import com.lorvarix.core.design_system_lds.components.error.LdsError;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.animation.SpacingItemDecoration;
import app.lorvarix.common.CommonUtils;
import include.IncludedLayoutBinding;
import app.ui.viewmodel.BaseViewModel;
import app.util7.MiscUtilsKt;

public final class ListRefreshBinding extends ListScreenBinding2 {

    /**
     * Declares one include, the loading indicator layout, placed at slot 8 inside the root at slot
     * 0.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps the toolbar's view id to slot 9; the other slots are found through their binding tags.
     */
    public static final SparseIntArray viewIdsMap;

    public final AppBarLayout appBar;
    /**
     * Bits 0x1 to 0x20 mark a change in observed LiveData slots 0 to 5, 0x40 marks a new view
     * model and 0x80 a full rebind. Higher bits are set inside executeBindings to record which
     * branch of a condition was taken.
     */
    public long dirtyFlags = -1L;
    public final SelectionStateBinding loadingBinding;

    public ListRefreshBinding(View root, DataBindingComponent component) {
        // mapBindings walks the view tree once and fills a ten-slot array, which the private
        // constructor unpacks by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includes, viewIdsMap));
    }

    private ListRefreshBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
            component,
            root,
            (RecyclerView) bindings[4],
            (MaterialTextView) bindings[2],
            (SwipeRefreshLayout) bindings[3],
            (LdsEmpty) bindings[5],
            (LdsError) bindings[6],
            (MaterialToolbar) bindings[9]
        );
        // These views were found by their binding tags; clearing the tags frees each view's tag
        // once binding has located it.
        this.listView.setTag(null);
        this.headerText.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        final SelectionStateBinding bindingLoadingBinding = (SelectionStateBinding) bindings[8];
        this.loadingBinding = bindingLoadingBinding;
        // Makes this binding the container of the loading binding, so rebind requests from the
        // loading binding go through this one.
        setContainedBinding(this.loadingBinding);

        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);

        // Slot 7 holds an included toolbar layout that gets its own binding here but is not kept
        // in a field. The call is skipped when the slot is empty.
        final Object appToolbar = bindings[7];
        if (appToolbar != null) {
            IncludedLayoutBinding.bind((View) appToolbar);
        }

        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask that reads a view model value, so a new view model makes every
            // LiveData be fetched and registered again.
            dirtyFlags |= 0x40L;
        }
        // Id 23 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        // 4 is View.INVISIBLE and 8 is View.GONE. The list stays invisible unless both the content
        // value and the list value are true.
        int listVisibility = 4;
        boolean noPrimaryError;
        boolean contentVisible;
        int refreshVisibility;
        int emptyVisibility;
        Boolean loadingStatus;
        // The low byte holds the source bits. If none of them is set there is nothing to read, and
        // the defaults in the else branch are used.
        if ((dirtyFlags & 0xffL) != 0L) {
            final long primaryErrorFlags = dirtyFlags & 0xd2L;
            if (primaryErrorFlags != 0L) {
                LiveData<?> primaryError = null;
                if (viewModel != null) {
                    primaryError = viewModel.getErrorMessage();
                }
                // Registering under slot 1 moves the observer to the current LiveData, or drops it
                // on null. Later changes then reach onFieldChange with local field 1.
                updateLiveDataRegistration(1, primaryError);
                noPrimaryError = (primaryError != null ? (CoroutineState.Error) primaryError.getValue() : null) == null;
                // 0x800 records that there is no primary error, which is the only case in which
                // the secondary error is fetched further down.
                dirtyFlags |= noPrimaryError ? 0x800L : 0x400L;
            } else {
                noPrimaryError = false;
            }
            final long contentFlags = dirtyFlags & 0xc5L;
            if (contentFlags != 0L) {
                LiveData<?> content = null;
                if (viewModel != null) {
                    content = viewModel.getAuthor();
                }
                updateLiveDataRegistration(2, content);
                // safeUnbox turns null into false, so a missing view model or an unset value
                // counts as not visible.
                contentVisible = ViewDataBinding.safeUnbox(content != null ? (Boolean) content.getValue() : null);
                // 0x2000 marks content as true; only then is the list value fetched further down.
                dirtyFlags |= contentVisible ? 0x2000L : 0x1000L;
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= contentVisible ? 524288L : 262144L;
                }
                // Example: content false gives refreshVisibility 4 here, and listVisibility 4
                // further down, whatever the list value is.
                refreshVisibility = (dirtyFlags & 0xc4L) != 0L && !contentVisible ? 4 : 0;
            } else {
                contentVisible = false;
                refreshVisibility = 0;
            }
            final long emptyFlags = dirtyFlags & 0xc8L;
            if (emptyFlags != 0L) {
                LiveData<?> empty = null;
                if (viewModel != null) {
                    empty = viewModel.getDescription();
                }
                updateLiveDataRegistration(3, empty);
                final boolean emptyVisible = ViewDataBinding.safeUnbox(empty != null ? (Boolean) empty.getValue() : null);
                dirtyFlags |= emptyVisible ? 512L : 256L;
                // The empty view is VISIBLE (0) when its value is true and GONE (8) otherwise.
                emptyVisibility = emptyVisible ? 0 : 8;
            } else {
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<?> loading = null;
                if (viewModel != null) {
                    loading = viewModel.getGenre();
                }
                updateLiveDataRegistration(5, loading);
                // Unlike the other values, the loading value is not unboxed, so null reaches
                // setVisible as null.
                if (loading != null) {
                    loadingStatus = (Boolean) loading.getValue();
                } else {
                    loadingStatus = null;
                }
            } else {
                loadingStatus = null;
            }
        } else {
            loadingStatus = null;
            contentVisible = false;
            refreshVisibility = 0;
            noPrimaryError = false;
            emptyVisibility = 0;
        }
        boolean listVisible;
        // Reached only when content was true in this pass, so the list value is ignored while
        // content is false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            LiveData<?> list = null;
            if (viewModel != null) {
                list = viewModel.getRating();
            }
            updateLiveDataRegistration(0, list);
            listVisible = ViewDataBinding.safeUnbox(list != null ? (Boolean) list.getValue() : null);
        } else {
            listVisible = false;
        }
        boolean noSecondaryError;
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData<?> secondaryError = null;
            if (viewModel != null) {
                secondaryError = viewModel.getStatus();
            }
            updateLiveDataRegistration(4, secondaryError);
            noSecondaryError = (secondaryError != null ? (CoroutineState.Error) secondaryError.getValue() : null) == null;
        } else {
            noSecondaryError = false;
        }
        int errorVisible;
        if ((dirtyFlags & 0xd2L) != 0L) {
            if (!noPrimaryError) {
                noSecondaryError = false;
            }
            dirtyFlags |= !noSecondaryError ? 131072L : 65536L;
            // The error view is hidden only when neither error is present
            errorVisible = noSecondaryError ? 8 : 0;
        } else {
            errorVisible = 0;
        }
        // Example: content true and list true give listVisibility 0. Content true with list false
        // keeps the initial 4.
        if ((dirtyFlags & 0xc5L) != 0L) {
            if (!contentVisible) {
                listVisible = false;
            }
            dirtyFlags |= listVisible ? 32768L : 16384L;
            if (listVisible) {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        if ((dirtyFlags & 0xc5L) != 0L) {
            this.listView.setVisibility(listVisibility);
        }
        // Setup that runs only on a full rebind. It adds a spacing decoration built from a
        // dimension and a color resource with no start padding, sets HTML header text from a
        // string resource, and turns the app bar extra view off.
        if ((0x80L & dirtyFlags) != 0L) {
            final Float dimension = this.listView.getResources().getDimension(2131166159);
            final Integer colorFromResource = ViewDataBinding.getColorFromResource(this.listView, 2131099765);
            final Float startPadding = null;
            final SpacingItemDecoration dividerDecoration = new SpacingItemDecoration(dimension, startPadding, colorFromResource);
            this.listView.addItemDecoration(dividerDecoration);
            CommonUtils.setHtmlText(this.headerText, this.headerText.getResources().getString(2132018921));
            MiscUtilsKt.setAppBarExtraView(this.appBar, false);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.emptyView.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0L) {
            this.errorView.setVisibility(errorVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.loadingBinding.setVisible(loadingStatus);
        }
        // Runs the loading binding's own pending work after its visible flag has been set above.
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        return this.loadingBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x80 is in every mask and so every
            // value is read again.
            dirtyFlags = 0x80L;
        }
        // Invalidating the loading binding too makes a full rebind cover its views as well.
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 list,
        // 1 primary error, 2 content, 3 empty, 4 secondary error, 5 loading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelListVisible((LiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelPrimaryError((LiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelContentVisible((LiveData<?>) object, fieldId);
            case 3:
                return onChangeViewModelEmptyVisible((LiveData<?>) object, fieldId);
            case 4:
                return onChangeViewModelSecondaryError((LiveData<?>) object, fieldId);
            case 5:
                return onChangeViewModelLoadingVisible((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelListVisible(LiveData<?> liveData, int fieldId) {
        // A LiveData registration reports field id 0 for any new value. Only then is bit 0x1
        // marked and the change accepted; the five handlers below follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryError(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentVisible(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisible(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryError(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisible(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the loading binding's LiveData observers follow the same
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (23 == variableId) {
            setViewModel((BaseViewModel) obj);
            return true;
        }
        return false;
    }

    static {
        // Ten slots, matching the count passed to mapBindings. The setIncludes call attaches the
        // loading indicator layout at index 8 under slot 0.
        includes = new ViewDataBinding.IncludedLayouts(10);
        final String[] layoutNames = new String[1];
        layoutNames[0] = "component_loading_indicator";
        final int[] indexes = new int[1];
        indexes[0] = 8;
        final int[] layoutIds = new int[1];
        layoutIds[0] = 2131558573;
        includes.setIncludes(0, layoutNames, indexes, layoutIds);
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdsMap = sparseIntArray;
        sparseIntArray.put(2131364871, 9);
    }
}
