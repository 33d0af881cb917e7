/*
 * Turns a tab selection into a ranking-tab change on SearchFragment2's view model; reselecting or
 * unselecting a tab does nothing.
 */
package ranking;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.library.data.core.ranking.RankingTab;

public final class RankingTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchFragment2 owner;

    public RankingTabListener(SearchFragment2 searchFragment2) {
        owner = searchFragment2;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RankingTab rankingTab;
        if (tab != null) {
            // The tab's id is used as an index into the RankingTab entries, so id 0 picks the
            // first entry. An id outside the list, such as a negative one, makes get throw; the
            // throw is caught and the view model is left unchanged.
            int tabId = tab.getId();
            try {
                rankingTab = RankingTab.getEntries().get(tabId);
            } catch (Throwable th) {
                rankingTab = null;
            }
            if (rankingTab != null) {
                ((comic.ranking.RankingViewModel) owner.getResultsViewModel()).changeTab(rankingTab);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
