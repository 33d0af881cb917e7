/*
 * Base binding for a layout with a ConstraintLayout container, a ViewPager2 and a TabLayout, held
 * as final fields set once in the constructor. No observed fields are tracked, and subclasses
 * supply the rebinding logic. The inflate factory passes the layout id, the optional parent and
 * the attach flag to the data binding runtime with the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    
    public final com.google.android.material.tabs.TabLayout comicEpisodeContentsScrollRollingBannerItemIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.viewpager2.widget.ViewPager2 comicEpisodeContentsScrollRollingBannerItemContents;
    public static final int DEFAULT_INDEX = 0;

    public ViewPagerBinding(
            androidx.databinding.DataBindingComponent bindingComponent, 
            View root_, 
            androidx.constraintlayout.widget.ConstraintLayout container, 
            androidx.viewpager2.widget.ViewPager2 comicEpisodeContentsScrollRollingBannerItemContents, 
            com.google.android.material.tabs.TabLayout comicEpisodeContentsScrollRollingBannerItemIndicator) {
        super((Object) bindingComponent, root_, 0);
        this.comicEpisodeContentsScrollRollingBannerItemIndicator = comicEpisodeContentsScrollRollingBannerItemIndicator;
        this.container = container;
        this.comicEpisodeContentsScrollRollingBannerItemContents = comicEpisodeContentsScrollRollingBannerItemContents;
    }

    /** Inflates layout comic_episode_contents_scroll_rolling_banner_item. */
    @NonNull
    public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null parent, the attach flag has no effect and the inflated root comes back
        // unattached.
        return ViewDataBinding.<ViewPagerBinding>inflateInternal(inflater, 2131558537, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
