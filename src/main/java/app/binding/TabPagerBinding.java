/*
 * Concrete binding for a tabbed screen whose CoordinatorLayout root holds an app bar with an
 * LdsBeltaTor, a TabLayout and a ViewPager2. The root-only constructor maps five slots and clears
 * the tags of the two views found by tag. It then registers the binding on the root and requests a
 * full rebind, and the next executeBindings passes the app bar to setAppBarExtraView with true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor;

public final class TabPagerBinding extends AppBarTabsBinding {

    public static final SparseIntArray viewIds;

    /**
     * Defaults to 0 under the view-taking constructor; the mapping constructor sets -1 and then 1,
     * and executeBindings reads only bit 0x1.
     */
    public long dirtyFlags;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBar,
            LdsBeltaTor beltaTor,
            CoordinatorLayout container,
            TabLayout tabs,
            ViewPager2 pager) {
        super(bindingComponent, root, appBar, beltaTor, container, tabs, pager);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the app bar call runs once per full
        // invalidation, starting with the one made by the constructor.
        if ((dirtyFlags & 1) != 0) {
            app.util7.MiscUtilsKt.setAppBarExtraView(this.appBar, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds = new SparseIntArray();
        // Slots 0 and 1, the root and the app bar, are absent because they are found by tag, which
        // is why only those two have their tags cleared.
        viewIds.put(2131362628, 2);
        viewIds.put(2131363258, 3);
        viewIds.put(2131363259, 4);
    }

    /**
     * Finds the views of layout library_container_fragment by their tags and ids, then binds them.
     */
    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppBarLayout) bindings[1], (LdsBeltaTor) bindings[2], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        this.dirtyFlags = -1L;
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
