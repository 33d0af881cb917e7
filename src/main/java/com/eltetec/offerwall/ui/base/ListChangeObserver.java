/*
 * Hands values from the list view's observed sources to static handlers on EltetecBaseListView,
 * using the type given at construction. Its numbering is its own: here 0 means episodes changed
 * and 1 means loading, and types 0 to 6 each map to one handler. Every other type reaches the
 * check-in data handler.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.CheckInData;
import com.eltetec.offerwall.support.ComicEpisodesViewModel;
import com.eltetec.offerwall.support.CountdownUpdater;

// Routes each observed value to the list view handler selected by type.
public final class ListChangeObserver implements Observer {
    /**
     * Must match the value type of the observed source, since each branch casts without checking
     * first.
     */
    public final int type;
    public final EltetecBaseListView listView;

    public ListChangeObserver(EltetecBaseListView eltetecBaseListView, int type) {
        this.type = type;
        this.listView = eltetecBaseListView;
    }

    @Override
    public final void onChanged(Object object) {
        // The cases are listed from 6 down to 0, but matching depends only on the value, so the
        // order has no effect. For example, type 5 expects a String and reaches onMessageReceived.
        switch (this.type) {
            case 6: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onRefreshStateChanged(eltetecBaseListView, (Boolean)object);
                return;
            }
            case 5: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onMessageReceived(eltetecBaseListView, (String)object);
                return;
            }
            case 4: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onEpisodesUpdated(eltetecBaseListView, (ComicEpisodesViewModel)object);
                return;
            }
            case 3: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onCountdownTick(eltetecBaseListView, (CountdownUpdater)object);
                return;
            }
            case 2: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onCountdownStarted(eltetecBaseListView, (CountdownUpdater)object);
                return;
            }
            case 1: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onLoadingStateChanged(eltetecBaseListView, (Boolean)object);
                return;
            }
            case 0: {
                EltetecBaseListView eltetecBaseListView = this.listView;
                EltetecBaseListView.onEpisodesChanged(eltetecBaseListView, (ComicEpisodesViewModel)object);
                return;
            }
        }
        // Any type outside 0 to 6, such as 7, lands here with a CheckInData value.
        EltetecBaseListView eltetecBaseListView = this.listView;
        EltetecBaseListView.onCheckInDataChanged(eltetecBaseListView, (CheckInData)object);
    }
}
