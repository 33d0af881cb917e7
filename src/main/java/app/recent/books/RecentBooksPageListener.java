/*
 * Tells the SearchTabFragment's view model which authority to use when the pager selects a
 * different page.
 */
package app.recent.books;

import androidx.viewpager2.widget.ViewPager2;

public final class RecentBooksPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Starting at -1 makes the first selection, even of page 0, call setAuthority. For example,
     * selecting pages 0, 0, 2 calls it for 0 and 2 only.
     */
    public int lastPosition = -1;
    public final SearchTabFragment owner;

    public RecentBooksPageListener(SearchTabFragment searchTabFragment) {
        this.owner = searchTabFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        int i2 = this.lastPosition;
        SearchTabFragment searchTabFragment = this.owner;
        // Selecting the same page again, or a negative position, does not call setAuthority.
        if (i2 != i && i >= 0) {
            this.lastPosition = i;
            searchTabFragment.getViewModel().setAuthority(searchTabFragment.getTabs().get(i).getAuthority());
        }
    }
}
