/*
 * Tab listener for the search result screen. Selecting a tab navigates the inner nav controller to
 * that tab's destination, and reselecting a tab runs the supplied action. Failures in either are
 * caught and discarded, so a navigation error never propagates out of the tab callback.
 */
package app.search2;

import kotlin.ResultKt;
import androidx.navigation.NavController;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;


import kotlin.enums.EnumEntries;

public final class NavTabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Called on every selection rather than once, so the controller is fetched at the moment of
     * the tap and may be null.
     */
    public final Function0<NavController> innerNavController;
    public final SearchResultActions navigationProvider;
    public final EnumEntries<NavTab> tabs;

    public NavTabSelectionListener(Function0<NavController> innerNavController, SearchResultActions navigationProvider) {
        this.innerNavController = innerNavController;
        this.navigationProvider = navigationProvider;
        this.tabs = NavTab.getEntries();
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object obj;
        if (tab == null) {
            return;
        }
        int id = tab.getId();
        NavTab.Companion.getClass();
        // Linear search for the first NavTab whose tab id equals the view's id; if none matches,
        // obj ends up null and the selection does nothing.
        Iterator it = NavTab.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((NavTab) obj).getTabId() == id) {
                break;
            }
        }
        NavTab navTab = (NavTab) obj;
        if (navTab == null) {
            return;
        }
        try {
            NavController navController = innerNavController.invoke();
            if (navController != null) {
                navController.navigate(navTab.getDestinationId());
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        try {
            navigationProvider.invoke();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
