package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import comic.ranking.RankingUiState2;
import comic.ranking.RankingViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Views of a ranking section (layout ranking_section_fragment, app.ranking.RankingFragment): the
 * title, the "more" row that opens the ranking, the ranking list and the included error view. The
 * viewModel variable drives the error view from its ui state: shown while the state holds an error.
 */
public final class RankingSectionBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Slot 1 is the error include (data-bound); slots 2 to 4 are found by id, the "more" row
        // being a plain layout bound by id as in the home sections.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"error_retry_section"}, new int[] {1},
                new int[] {R.layout.error_retry_section});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ranking_section_fragment_more, 2);
        viewIds.put(R.id.ranking_section_fragment_title, 3);
        viewIds.put(R.id.ranking_section_fragment_list, 4);
    }

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final HomeSectionMoreBinding header;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LdsErrorBinding error;

    @Nullable
    public RankingViewModel mViewModel;

    /**
     * Bit 0x1: the ui state flow emitted; 0x2: the view model changed; 0x4: full invalidation.
     */
    public long mDirtyFlags;

    public RankingSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private RankingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleText = (MaterialTextView) bindings[3];
        this.header = HomeSectionMoreBinding.bind((View) bindings[2]);
        this.list = (RecyclerView) bindings[4];
        this.error = (LdsErrorBinding) bindings[1];
        setContainedBinding(this.error);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates layout ranking_section_fragment. */
    @NonNull
    public static RankingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<RankingSectionBinding>inflateInternal(inflater, R.layout.ranking_section_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RankingViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable RankingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return error.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR id is declared for this layout's variable; callers use setViewModel.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's ui state flow.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<RankingUiState2> uiStateFlow = viewModel != null ? viewModel.getUiState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiStateFlow);
            RankingUiState2 uiState = uiStateFlow != null ? uiStateFlow.getValue() : null;
            // The error view shows only while the state carries an error.
            this.error.setErrorVisible(uiState != null && uiState.getError() != null);
        }
        executeBindingsOn(error);
    }
}
