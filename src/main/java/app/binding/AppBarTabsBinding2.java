/*
 * Holds the views of a layout made of an app bar, a tab strip, a ViewPager2 pager and a
 * coordinator layout, plus the binding of an included toolbar, for a subclass that adds the
 * binding logic.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding2 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final AppBarLayout appBar;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;
    public final CoordinatorLayout coordinator;
    public final ToolbarBinding3 toolbarBinding;

    public AppBarTabsBinding2(DataBindingComponent bindingComponent, View root
        , AppBarLayout appBar
        , TabLayout tabLayout
        , ViewPager2 pager
        , CoordinatorLayout coordinator
        , ToolbarBinding3 toolbarBinding
    ) {
        // The last argument sizes the observer slots, so one slot is left for a subclass to
        // register a single observable or LiveData.
        super((Object) bindingComponent, root, 1);
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.coordinator = coordinator;
        this.toolbarBinding = toolbarBinding;
    }

}
