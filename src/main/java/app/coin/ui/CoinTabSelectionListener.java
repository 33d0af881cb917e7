/*
 * Turns a tab selection into a coin selection. It looks up the CoinTypeResource whose resource
 * equals the tab's id and passes its coinType to the fragment's CoinSelectionViewModel. Unselect
 * and reselect do nothing.
 */
package app.coin.ui;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

import app.coin.CoinSelectionViewModel;
import app.coin.type.CoinTypeResource;

public final class CoinTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CoinShopFragment this$0;

    public CoinTabSelectionListener(final CoinShopFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        // A null tab, or an id that matches no entry, leaves the selection unchanged.
        if (tab != null) {
            final int id = tab.getId();
            final Iterator iterator = CoinTypeResource.allEntries.iterator();
            CoinTypeResource coinTypeResource = null;
            // Linear scan that stops at the first match, so if two entries share a resource id the
            // earlier one wins.
            while (iterator.hasNext()) {
                final CoinTypeResource next = (CoinTypeResource) iterator.next();
                if (next.resource == id) {
                    coinTypeResource = next;
                    break;
                }
            }
            if (coinTypeResource != null) {
                ((CoinSelectionViewModel) this.this$0.coinViewModel.getValue()).selectCoin(coinTypeResource.coinType);
            }
        }
    }

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
