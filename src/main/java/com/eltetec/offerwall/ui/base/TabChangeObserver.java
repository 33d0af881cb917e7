/*
 * Hands values from the tab view's observed sources to static handlers on EltetecBaseTabView,
 * using the type given at construction. Types 1 to 4 each have their own case, and type 0 falls
 * through to the configuration handler after the switch. Every other type reaches the
 * refresh-state handler.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.ComicEpisodesViewModel;
import com.eltetec.offerwall.support.OfferListHolder;
import com.eltetec.offerwall.support.OfferwallConfig;

import java.util.ArrayList;

// Routes each observed value to the tab view handler selected by type.
public final class TabChangeObserver implements Observer {
    public final int type;
    public final EltetecBaseTabView tabView;

    public TabChangeObserver(EltetecBaseTabView eltetecBaseTabView, int type) {
        this.type = type;
        this.tabView = eltetecBaseTabView;
    }

    @Override
    public final void onChanged(Object object) {
        // The default branch covers every type except 0 to 4, so types 5 or -1 both expect a
        // Boolean. Case 0 is empty and continues past the switch to onConfigChanged with an
        // OfferwallConfig.
        switch (this.type) {
            default: {
                EltetecBaseTabView eltetecBaseTabView = this.tabView;
                EltetecBaseTabView.onRefreshStateChanged(eltetecBaseTabView, (Boolean)object);
                return;
            }
            case 4: {
                EltetecBaseTabView eltetecBaseTabView = this.tabView;
                EltetecBaseTabView.onEpisodesChanged(eltetecBaseTabView, (ComicEpisodesViewModel)object);
                return;
            }
            case 3: {
                EltetecBaseTabView eltetecBaseTabView = this.tabView;
                // The cast is to a raw ArrayList, so the element type is not checked here; only
                // the handler's later use of the elements can fail.
                EltetecBaseTabView.onTabsChanged(eltetecBaseTabView, (ArrayList)object);
                return;
            }
            case 2: {
                EltetecBaseTabView eltetecBaseTabView = this.tabView;
                EltetecBaseTabView.onOfferListChanged(eltetecBaseTabView, (OfferListHolder)object);
                return;
            }
            case 1: {
                EltetecBaseTabView eltetecBaseTabView = this.tabView;
                EltetecBaseTabView.onLoadingStateChanged(eltetecBaseTabView, (Boolean)object);
                return;
            }
            case 0: 
        }
        EltetecBaseTabView eltetecBaseTabView = this.tabView;
        EltetecBaseTabView.onConfigChanged(eltetecBaseTabView, (OfferwallConfig)object);
    }
}
