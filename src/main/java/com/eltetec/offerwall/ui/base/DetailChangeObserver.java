/*
 * Hands values from the detail screen's observed data sources to static handlers on
 * EltetecBaseDetailActivity, so one Observer class can serve many sources. The integer type given
 * at construction picks the handler, and the value is cast to that handler's parameter type before
 * the call. Types 0 to 8 each map to one handler, and every other type reaches the error-state
 * handler.
 */
package com.eltetec.offerwall.ui.base;

import androidx.lifecycle.Observer;

import com.eltetec.offerwall.support.ComicEpisodesViewModel;
import com.eltetec.offerwall.support.CountdownUpdater;
import com.eltetec.offerwall.support.OfferDataHolder;

// Routes each observed value to the detail activity handler selected by type.
public final class DetailChangeObserver implements Observer {
    /**
     * Fixed for the observer's lifetime. It must match the value type of the source this observer
     * is attached to, because the casts below are unchecked until runtime; a mismatch throws
     * ClassCastException on the first emission.
     */
    public final int type;
    public final EltetecBaseDetailActivity detailActivity;

    public DetailChangeObserver(EltetecBaseDetailActivity activity, int type) {
        this.type = type;
        this.detailActivity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        // Several types share a value class but reach different handlers. For example, a
        // CountdownUpdater under type 3 goes to onCountdownStarted, and under type 4 it goes to
        // onCountdownTick.
        switch (this.type) {
            case 0: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onOfferDataChanged(activity, (OfferDataHolder)object);
                return;
            }
            case 1: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onEpisodesChanged(activity, (ComicEpisodesViewModel)object);
                return;
            }
            case 2: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onLoadingStateChanged(activity, (Boolean)object);
                return;
            }
            case 3: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onCountdownStarted(activity, (CountdownUpdater)object);
                return;
            }
            case 4: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onCountdownTick(activity, (CountdownUpdater)object);
                return;
            }
            case 5: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onEpisodesUpdated(activity, (ComicEpisodesViewModel)object);
                return;
            }
            case 6: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onRefreshStateChanged(activity, (Boolean)object);
                return;
            }
            case 7: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onCompletionStateChanged(activity, (Boolean)object);
                return;
            }
            case 8: {
                EltetecBaseDetailActivity activity = this.detailActivity;
                EltetecBaseDetailActivity.onEpisodesReloaded(activity, (ComicEpisodesViewModel)object);
                return;
            }
        }
        // Reached by any type outside 0 to 8, such as 9 or -1, so the value has to be a Boolean
        // here.
        EltetecBaseDetailActivity activity = this.detailActivity;
        EltetecBaseDetailActivity.onErrorStateChanged(activity, (Boolean)object);
    }
}
