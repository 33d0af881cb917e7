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
public final class HomeComicScheduledLatestBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Slot 1 is the loading indicator, slot 2 the "more" row (a plain layout, bound by id).
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"component_loading_indicator"}, new int[] {1},
                new int[] {2131558573});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.home_comic_scheduled_latest_more, 2);
        viewIds.put(R.id.home_comic_scheduled_latest_title, 3);
        viewIds.put(R.id.home_comic_scheduled_latest_contents, 4);
        viewIds.put(R.id.home_comic_scheduled_latest_title_action, 5);
    }

    @NonNull
    public final MaterialTextView homeComicScheduledLatestTitle;

    @NonNull
    public final MaterialTextView homeComicScheduledLatestTitleAction;
    @NonNull
    public final HomeSectionMoreBinding homeComicScheduledLatestMore;

    @NonNull
    public final SelectionStateBinding homeComicScheduledLatestLoading;

    @NonNull
    public final RecyclerView homeComicScheduledLatestContents;

    /**
     * Bit 0x1: the loading indicator changed; 0x2: full invalidation.
     */
    public long mDirtyFlags;

    public HomeComicScheduledLatestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private HomeComicScheduledLatestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[5],
                HomeSectionMoreBinding.bind((View) bindings[2]), (SelectionStateBinding) bindings[1],
                (RecyclerView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    public HomeComicScheduledLatestBinding(DataBindingComponent bindingComponent, View root, MaterialTextView homeComicScheduledLatestTitle, MaterialTextView homeComicScheduledLatestTitleAction,
            HomeSectionMoreBinding homeComicScheduledLatestMore, SelectionStateBinding homeComicScheduledLatestLoading, RecyclerView homeComicScheduledLatestContents) {
        super(bindingComponent, root, 1);
        this.homeComicScheduledLatestTitle = homeComicScheduledLatestTitle;
        this.homeComicScheduledLatestTitleAction = homeComicScheduledLatestTitleAction;
        this.homeComicScheduledLatestMore = homeComicScheduledLatestMore;
        this.homeComicScheduledLatestLoading = homeComicScheduledLatestLoading;
        setContainedBinding(this.homeComicScheduledLatestLoading);
        this.homeComicScheduledLatestContents = homeComicScheduledLatestContents;
    }

    @NonNull
    public static HomeComicScheduledLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<HomeComicScheduledLatestBinding>inflateInternal(inflater, 2131558669, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        homeComicScheduledLatestLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return homeComicScheduledLatestLoading.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeComicScheduledLatestLoading.setLifecycleOwner(lifecycleOwner);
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
            this.homeComicScheduledLatestLoading.setSelected(Boolean.FALSE);
        }
        executeBindingsOn(homeComicScheduledLatestLoading);
    }
}
