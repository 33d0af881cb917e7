package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the tabs, the pager and their container as final views. There are no bindable variables.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public static final int DEFAULT_INDEX = 0;

    public ViewPagerBinding(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root_, 
            androidx.constraintlayout.widget.ConstraintLayout container, 
            androidx.viewpager2.widget.ViewPager2 pager, 
            com.google.android.material.tabs.TabLayout tabs) {
        // Zero observed local fields, so subclasses never receive onFieldChange calls.
        super((Object) bindingComponent, root_, 0);
        this.tabs = tabs;
        this.container = container;
        this.pager = pager;
    }
}
