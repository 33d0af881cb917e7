/*
 * Abstract base binding for a tabbed screen with app bar, toolbar, tab strip, separator, pager and
 * container, tied to a RecentBooksViewModel. It keeps the views as final fields and leaves binding
 * the model to a subclass through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.recentbooks.RecentBooksViewModel;

public abstract class TabbedBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public TabbedBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, FrameLayout container, TabLayout tabs, View separator, ViewPager2 pager, ToolbarBinding3 toolbar) {
        // Reserves two local field slots for values a subclass observes.
        super((Object) bindingComponent, root, 2);
        this.appBar = appBar;
        this.container = container;
        this.tabs = tabs;
        this.separator = separator;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RecentBooksViewModel viewModel);

    public final AppBarLayout appBar;

    public final FrameLayout container;

    public final TabLayout tabs;

    public final View separator;

    public final ViewPager2 pager;

    public final ToolbarBinding3 toolbar;

    /**
     * Holds the model for subclasses; only the abstract setter is declared here.
     */
    public RecentBooksViewModel mViewModel;

}
