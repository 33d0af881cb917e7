/*
 * Writes a 1-based "current/total" page counter into the fragment's title text whenever the
 * ViewPager2 page changes.
 */
package app.thumbnail;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerTitleBinding;

public final class PageCounterCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeBannerFragment host;
    public int pageCount;

    public PageCounterCallback(HomeBannerFragment homeBannerFragment) {
        this.host = homeBannerFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        PagerTitleBinding pagerTitleBinding = this.host.getBinding();
        // A null binding or title view leaves the counter untouched.
        if (pagerTitleBinding == null) {
            return;
        }
        TextView textView = pagerTitleBinding.titleText;
        if (textView == null) {
            return;
        }
        int count = this.pageCount;
        // pageCount must be above zero or the modulo throws; with pageCount 4 and position 9 this
        // shows 2/4, since the int sum is done before the string join.
        textView.setText((position % count) + 1 + "/" + count);
    }
}
