/*
 * Turns a tab tap into a coin type filter. The listener scans PresentsTab.tabs in order for the
 * first entry whose resource equals the tapped tab's id, then passes that entry's filter to the
 * host fragment's user tab view model. Reselecting or unselecting a tab does nothing.
 */
package app.home2;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

import app.main.viewmodel.BaseCoinFilterViewModel;
import app.presents.PresentsTab;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final MainFragment host;

    public TabSelectionListener(MainFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        PresentsTab tabFilter;
        if (tab != null) {
            // Uses the tab's id, not its index, as the key matched against each PresentsTab
            // resource.
            int position = tab.getId();
            Iterator iterator = PresentsTab.tabs.iterator();

            // Finds the first tab whose resource id matches the selected tab.
            while(true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((PresentsTab)element).resource != position) {
                        continue;
                    }

                    tabFilter = (PresentsTab)element;
                    break;
                }

                // Reached only when the iterator runs out without a match.
                tabFilter = null;
                break;
            }

            // An unmatched id leaves the current filter unchanged. If several entries share an id,
            // only the first one counts.
            if (tabFilter != null) {
                BaseCoinFilterViewModel viewModel = host.getUserTabViewModel();
                viewModel.setCoinTypeFilter(tabFilter.filter);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
