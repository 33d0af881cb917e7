package app.coin.ui2;

import app.coin.tab.CoinTab;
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
            int tabId = tab.getId();
            // Linear search of CoinTab.tabs by id. The first match wins.
            Iterator<CoinTab> iterator = CoinTab.tabs.iterator();
            CoinTab matchedTab = null;
            while (true) {
                if (iterator.hasNext()) {
                    CoinTab candidate = iterator.next();
                    int candidateId = candidate.id;
                    if (candidateId == tabId) {
                        matchedTab = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            // A null tab or an id that matches no CoinTab leaves the coin type unchanged.
            if (matchedTab != null) {
                CoinBaseViewModel viewModel = ((CoinBaseViewModel) this.owner.coinViewModel.getValue());
                viewModel.setCoinType(matchedTab.coinType);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
