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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of a home section: its title, the "more" row, the loading indicator and the list of
 * contents. HomeContentAdapter fills them from the section's state.
 */
public final class HomeRankingBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Slot 1 is the loading indicator, slot 2 the "more" row (a plain layout, bound by id).
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {1},
                new int[] {2131558573});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ranking_section_more, 2);
        viewIds.put(R.id.ranking_section_title, 3);
        viewIds.put(R.id.ranking_section_contents, 4);
    }

    @NonNull
    public final MaterialTextView rankingSectionTitle;

    @NonNull
    public final HomeSectionMoreBinding rankingSectionMore;

    @NonNull
    public final SelectionStateBinding rankingSectionLoading;

    @NonNull
    public final RecyclerView rankingSectionContents;

    /**
     * Bit 0x1: the loading indicator changed; 0x2: full invalidation.
     */
    public long mDirtyFlags;

    public HomeRankingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private HomeRankingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialTextView) bindings[3],
                HomeSectionMoreBinding.bind((View) bindings[2]), (SelectionStateBinding) bindings[1],
                (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public HomeRankingBinding(DataBindingComponent bindingComponent, View root, MaterialTextView rankingSectionTitle,
            HomeSectionMoreBinding rankingSectionMore, SelectionStateBinding rankingSectionLoading, RecyclerView rankingSectionContents) {
        super(bindingComponent, root, 1);
        this.rankingSectionTitle = rankingSectionTitle;
        this.rankingSectionMore = rankingSectionMore;
        this.rankingSectionLoading = rankingSectionLoading;
        setContainedBinding(this.rankingSectionLoading);
        this.rankingSectionContents = rankingSectionContents;
    }

    @NonNull
    public static HomeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<HomeRankingBinding>inflateInternal(inflater, 2131558688, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        rankingSectionLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return rankingSectionLoading.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rankingSectionLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.rankingSectionLoading.setSelected(Boolean.FALSE);
        }
        executeBindingsOn(rankingSectionLoading);
    }
}
