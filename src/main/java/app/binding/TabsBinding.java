/*
 * Abstract binding for a CoordinatorLayout screen with an app bar, a tab layout, a
 * FragmentContainerView and an included ToolbarBinding3. The static inflate builds it through
 * inflateInternal with the default component.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;
    public final TabLayout tabs;
    public final ToolbarBinding3 toolbarBinding;

    public TabsBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, TabLayout tabLayout, ToolbarBinding3 toolbarBinding3) {
        // Reserves one observable slot through the 1 given to the base constructor.
        super((Object) component, view, 1);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.fragmentContainer = fragmentContainerView;
        this.tabs = tabLayout;
        this.toolbarBinding = toolbarBinding3;
    }

    /** Inflates layout search_result_fragment. */
    public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TabsBinding>inflateInternal(inflater, 2131559009, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
