/*
 * Binds a layout holding a ViewPager2 and a TabLayout inside a root ConstraintLayout, and hands
 * all three to ViewPagerBinding. The public constructor maps three slots once, with the root in
 * slot 0 and the pager and tabs found by id in slots 1 and 2, and passes the array to the private
 * constructor. That constructor clears the root's binding tag, registers this binding on the root
 * and schedules a first pass. There are no variables or observed fields, so a pass only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class TabPagerBindingImpl extends ViewPagerBinding  {


    public TabPagerBindingImpl(
            androidx.databinding.
                    DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout container, androidx.viewpager2.widget.ViewPager2 comicEpisodeContentsScrollRollingBannerItemContents, com.google.android.material.tabs.TabLayout comicEpisodeContentsScrollRollingBannerItemIndicator) {
        super(bindingComponent, root, container, comicEpisodeContentsScrollRollingBannerItemContents, comicEpisodeContentsScrollRollingBannerItemIndicator);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L) ;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long dirtyFlags;

    public static final  SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362380, 1);
        viewIdMap.put(2131362381, 2);
    }

    // Reports every variable as handled.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Finds the views of layout comic_episode_contents_scroll_rolling_banner_item by their tags and ids, then binds them.
     */
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.viewpager2.widget.ViewPager2) bindings[1], (com.google.android.material.tabs.TabLayout) bindings[2]);
        // Sets all bits dirty; invalidateAll just below replaces this with 1. Either way,
        // hasPendingBindings stays true until the first pass.
        this.dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
