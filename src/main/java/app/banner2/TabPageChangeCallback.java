/*
 * Keeps a TabLayout indicator in step with a ViewPager2 of rolling banners by selecting the tab
 * that matches each newly selected page.
 */
package app.banner2;

import list.item.RollingBanner;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BannerPagerViewHolder tabHost;
    public final RollingBanner viewState;

    public TabPageChangeCallback(RollingBanner rollingBanner, BannerPagerViewHolder bannerPagerViewHolder) {
        this.viewState = rollingBanner;
        this.tabHost = bannerPagerViewHolder;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        List list = this.viewState.banners;
        // Skipping an empty list keeps the modulo below from dividing by zero.
        if (!list.isEmpty()) {
            // Positions can exceed the banner count, so they wrap: with 3 banners, page 7 maps to
            // tab 1.
            int index = position % list.size();
            BannerPagerViewHolder bannerPagerViewHolder = this.tabHost;
            TabLayout.Tab tabAt = bannerPagerViewHolder.getIndicator().getTabAt(index);
            // getTabAt returns null when the indicator has fewer tabs than the index, so nothing
            // is selected then.
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }
}
