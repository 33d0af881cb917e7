/*
 * Declares the views of a tabbed screen, the included toolbar binding and a mutable
 * RecentPreferenceViewModel field, and leaves setViewModel to the concrete binding. The static
 * inflate goes through the library's default component, which chooses the concrete binding for the
 * layout id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.recent2.RecentPreferenceViewModel;

public abstract class ComicTabsBindingBase extends ViewDataBinding {
    /**
     * Not final: setViewModel in the concrete binding writes it and executeBindings reads it, and
     * it may be null.
     */
    public RecentPreferenceViewModel viewModel;
    public final AppBarLayout appBar;
    public final FrameLayout frameContainer;
    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager2 viewPager;
    public final ToolbarBinding3 toolbar;
    public ComicTabsBindingBase(DataBindingComponent _bindingComponent, View _root,
            AppBarLayout appBar,
            FrameLayout frameContainer,
            TabLayout tabLayout, View divider,
            ViewPager2 viewPager,
            ToolbarBinding3 toolbar) {
        // Reserves two observed local fields; the concrete binding uses id 0 for the toolbar and
        // id 1 for the editing LiveData.
        super(_bindingComponent, _root, 2);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    /**
     * Sets the view model.
     *
     * @param viewModel New view model or {@code null}.
     */
    public abstract void setViewModel(RecentPreferenceViewModel viewModel);
    public static final int NO_FLAGS = 0;

    /** Inflates layout recent_original_fragment. */
    public static ComicTabsBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; a non-null root also supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ComicTabsBindingBase>inflateInternal(inflater, 2131558976, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
