/*
 * Binds a tag-search screen built from an app bar, a swipe-refresh root, several scroll
 * containers, lists, error views and five included layouts. The static tables tell mapBindings
 * where each included layout and each id-bearing view lands in a 22-entry array, which the private
 * constructor casts into fields and passes up to TagSearchBaseBinding. The binding has no
 * variables: executeBindings sets one app-bar option on a full refresh and then runs every
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same
 * five included bindings.
 */
package app.binding;

import com.lorvarix.comics.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.core.design_system_lds.components.error.LdsError;

import app.util7.MiscUtilsKt;

public final class TagSearchBinding extends TagSearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it stays 0 when built through the public many-argument constructor;
     * the mapping path sets it to -1 and then invalidateAll sets it to 32. Bits 1 to 16 mark
     * changes in the five included bindings, and 32 marks a full refresh.
     */
    public long dirtyFlags;

    static {
        // Each setIncludes call names a parent slot and the slots its included layouts occupy:
        // slot 1 holds one header include at 7, slot 2 holds includes at 5 and 6, and slots 3 and
        // 4 each hold a progress include, at 8 and 9.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"tag_search_header_layout"}, new int[]{7}, new int[]{R.layout.tag_search_header_layout});
        sIncludes.setIncludes(2, new String[]{"tag_search_exclude_group_layout", "tag_search_selection_container_layout"}, new int[]{5, 6}, new int[]{R.layout.tag_search_exclude_group_layout, R.layout.tag_search_selection_container_layout});
        sIncludes.setIncludes(3, new String[]{"progress"}, new int[]{8}, new int[]{R.layout.progress});
        sIncludes.setIncludes(4, new String[]{"progress"}, new int[]{9}, new int[]{R.layout.progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views found by id fill slots 10 to 21; slots 0 to 9 are the root, the tagged containers
        // and the includes.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.card_group_layout, 14);
        sViewsWithIds.put(R.id.reset_button, 15);
        sViewsWithIds.put(R.id.card_feedback_layout, 16);
        sViewsWithIds.put(R.id.submit_button, 17);
        sViewsWithIds.put(R.id.overlay, 18);
        sViewsWithIds.put(R.id.list, 19);
        sViewsWithIds.put(R.id.loading_layout, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
    }

    public TagSearchBinding(DataBindingComponent dataBindingComponent, View view, AppBarLayout appbar, ConstraintLayout constraintLayout, LdsError comicErrorView, ConstraintBinding constraintBinding, ImageListBindingBase excludeGroup, ButtonRowBinding selectionContainer, TagSearchBindingBase tagSearchHeader, ConstraintBinding constraintBinding2, NestedScrollView nestedScrollView, NestedScrollView nestedScrollView2, NestedScrollView nestedScrollView3, NestedScrollView nestedScrollView4, SwipeRefreshLayout refreshLayout, RecyclerView comicList, RecyclerView sectionList, LdsError groupErrorView, View view2) {
        super(dataBindingComponent, view, appbar, constraintLayout, comicErrorView, constraintBinding, excludeGroup, selectionContainer, tagSearchHeader, constraintBinding2, nestedScrollView, nestedScrollView2, nestedScrollView3, nestedScrollView4, refreshLayout, comicList, sectionList, groupErrorView, view2);
    }

    /**
     * Finds the views of layout tag_search_fragment by their tags and ids, then binds them.
     */
    public TagSearchBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private TagSearchBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casting is positional: bindings[0] is the root SwipeRefreshLayout, bindings[1] the app
        // bar, bindings[4] a ConstraintLayout, slots 5 to 9 the included bindings, and slot 10
        // onwards the id-mapped views.
        this(dataBindingComponent, view, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[4], (LdsError) bindings[18], (ConstraintBinding) bindings[8], (ImageListBindingBase) bindings[5], (ButtonRowBinding) bindings[7], (TagSearchBindingBase) bindings[6], (ConstraintBinding) bindings[9], (NestedScrollView) bindings[15], (NestedScrollView) bindings[17], (NestedScrollView) bindings[14], (NestedScrollView) bindings[19], (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[13], (RecyclerView) bindings[11], (LdsError) bindings[21], (View) bindings[12]);
        this.dirtyFlags = -1L;
        // groupLoading is the slot-3 container; comicLoading, comicEmpty, comicErrorLayout and
        // selectionEmpty are the same objects as constraintLayout and the first three scroll
        // views.
        this.groupLoading = (View) bindings[3];
        this.comicLoading = this.constraintLayout;
        this.comicEmpty = this.nestedScrollView;
        this.comicErrorLayout = this.nestedScrollView2;
        this.selectionEmpty = this.nestedScrollView3;
        // Views located through binding tags have those tags cleared after mapping: the app bar,
        // the slot-4 layout, the slot-2 and slot-3 containers, and the root refresh layout.
        this.appbar.setTag(null);
        this.constraintLayout.setTag(null);
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.constraintBinding);
        setContainedBinding(this.excludeGroup);
        setContainedBinding(this.selectionContainer);
        setContainedBinding(this.tagSearchHeader);
        setContainedBinding(this.constraintBinding2);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag records this binding on the root so it can be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 32 comes only from invalidateAll, so setAppBarExtraView is called with false once
        // per full refresh, not on every change in an included binding.
        if ((j & 32) != 0) {
            MiscUtilsKt.setAppBarExtraView(this.appbar, false);
        }
        // Included bindings are executed after this binding's own work, in the order listed.
        ViewDataBinding.executeBindingsOn(this.excludeGroup);
        ViewDataBinding.executeBindingsOn(this.tagSearchHeader);
        ViewDataBinding.executeBindingsOn(this.selectionContainer);
        ViewDataBinding.executeBindingsOn(this.constraintBinding);
        ViewDataBinding.executeBindingsOn(this.constraintBinding2);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the five included bindings in turn,
        // returning at the first one that reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.excludeGroup.hasPendingBindings()) {
            return true;
        }
        if (this.tagSearchHeader.hasPendingBindings()) {
            return true;
        }
        if (this.selectionContainer.hasPendingBindings()) {
            return true;
        }
        if (this.constraintBinding.hasPendingBindings()) {
            return true;
        }
        if (this.constraintBinding2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, discarding bits 1 to 16 before the
            // full refresh.
            this.dirtyFlags = 32L;
        }
        this.excludeGroup.invalidateAll();
        this.tagSearchHeader.invalidateAll();
        this.selectionContainer.invalidateAll();
        this.constraintBinding.invalidateAll();
        this.constraintBinding2.invalidateAll();
        // The included bindings are invalidated before this binding requests its own rebind.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0 to 4 dispatch to handlers that set bits 1, 2, 4, 8 and 16
        // respectively; other ids return false.
        if (i == 0) {
            return onChangeGenre((TagSearchBindingBase) obj, i2);
        }
        if (i == 1) {
            return onChangeOrientation((ButtonRowBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeExcludeGroup((ImageListBindingBase) obj, i2);
        }
        if (i == 3) {
            return onChangeProvider((ConstraintBinding) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeMaturity((ConstraintBinding) obj, i2);
    }

    private boolean onChangeGenre(TagSearchBindingBase tagSearchHeader, int i) {
        // Only change id 0 marks this binding dirty; other ids are ignored and return false. The
        // four handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOrientation(ButtonRowBinding selectionContainer, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeExcludeGroup(ImageListBindingBase excludeGroup, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeProvider(ConstraintBinding constraintBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMaturity(ConstraintBinding constraintBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so that all five observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.excludeGroup.setLifecycleOwner(lifecycleOwner);
        this.tagSearchHeader.setLifecycleOwner(lifecycleOwner);
        this.selectionContainer.setLifecycleOwner(lifecycleOwner);
        this.constraintBinding.setLifecycleOwner(lifecycleOwner);
        this.constraintBinding2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value, because the binding has no variables.
        return true;
    }
}
