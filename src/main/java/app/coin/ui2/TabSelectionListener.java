/*
 * Turns a tab selection into a coin-type change. The selected tab's id is matched against
 * CoinTypeResource resource ids, and the match's coinType is set on the owner fragment's
 * CoinBaseViewModel. Reselect and unselect do nothing.
 */
package app.coin.ui2;

import app.coin.type.CoinTypeResource;
import app.coin.viewmodel.CoinBaseViewModel;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    
    public final CoinFragment owner;

    public TabSelectionListener(CoinFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // A tab with no id set returns View.NO_ID (-1), which matches only if some entry's
            // resource equals it.
            int tabId = tab.getId();
            // Linear search of CoinTypeResource.allEntries by resource id. The first match wins.
            Iterator<CoinTypeResource> iterator = CoinTypeResource.allEntries.iterator();
            CoinTypeResource matchedTab = null;
            while (true) {
                if (iterator.hasNext()) {
                    CoinTypeResource candidate = iterator.next();
                    int candidateId = candidate.resource;
                    if (candidateId == tabId) {
                        matchedTab = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            // A null tab or an id that matches no CoinTypeResource leaves the coin type unchanged.
            if (matchedTab != null) {
                // getValue resolves the view model through the fragment's holder, and the cast
                // requires it to be a CoinBaseViewModel.
                CoinBaseViewModel viewModel = ((CoinBaseViewModel) this.owner.coinViewModel.getValue());
                viewModel.setCoinType(matchedTab.coinType);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
