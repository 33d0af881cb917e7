/*
 * LiveData observer that routes each emitted value by kind. Most kinds cast the value to
 * CoroutineState.Error and store it in one view holder's error field, while kind 7 forwards a
 * non-null Boolean to a Function1. Every kind without its own case, such as 2, 6, 8 through 13, 15
 * and up, or any negative value, falls to the app.comic.view.RefreshViewHolder branch.
 */
package app.original.list;

import app.coin.charge.CoinChargeActionViewHolder;
import app.coin.ui.ButtonViewHolder;
import app.coin.ui2.CoinUsageRetryViewHolder;
import app.fragment3.RecentsRefreshViewHolder;
import app.recent.RecentOriginalLoadingViewHolder;

import androidx.lifecycle.Observer;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.functions.Function1;

/**
 * One Observer class serves many targets: kind picks the cast and the field written, so target
 * must be the type its kind expects or a ClassCastException follows. Kinds no caller constructs
 * stand in ObserverDispatcherOtherVersion and ObserverDispatcherLibraryRepeats.
 */
public final class ObserverDispatcher implements Observer {
    
    public final int kind;
    public final Object target;
    
    /**
     * causeCode is stored as kind without being checked against the cases in onChanged.
     */
    public ObserverDispatcher(Object target, int causeCode) {
        this.kind = causeCode;
        this.target = target;
    }
    
    @Override
    public final void onChanged(Object message) {
        CoroutineState.Error stateError = null;
        switch (this.kind) {
            case 1:
 // A null message passes the cast and stores null, which clears the holder's recorded error. The
 // other Error branches behave the same way.
 stateError = (CoroutineState.Error) message;
                RecentOriginalLoadingViewHolder recentOriginalLoadingViewHolder = (RecentOriginalLoadingViewHolder) this.target;
                recentOriginalLoadingViewHolder.error = stateError;
                return;
            case 3:
 stateError = (CoroutineState.Error) message;
                CoinChargeActionViewHolder coinChargeActionViewHolder = (CoinChargeActionViewHolder) this.target;
                coinChargeActionViewHolder.error = stateError;
                return;
            case 4:
 stateError = (CoroutineState.Error) message;
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) this.target;
                buttonViewHolder.lastError = stateError;
                return;
            case 5:
 stateError = (CoroutineState.Error) message;
                CoinUsageRetryViewHolder coinUsageRetryViewHolder = (CoinUsageRetryViewHolder) this.target;
                coinUsageRetryViewHolder.lastError = stateError;
                return;
            case 7:
 Boolean loading = (Boolean) message;
                // A null Boolean is dropped, so the function only ever receives true or false.
                if (loading != null) {
                    ((Function1) this.target).invoke(loading);
                    return;
                }
                return;
            case 14:
 stateError = (CoroutineState.Error) message;
                RecentsRefreshViewHolder recentsRefreshViewHolder = (RecentsRefreshViewHolder) this.target;
                recentsRefreshViewHolder.lastError = stateError;
                return;
            // Catch-all branch. For example, kind 2 or 99 writes to a comic RefreshViewHolder, and
            // a target of any other type throws ClassCastException.
            default:
 stateError = (CoroutineState.Error) message;
                app.comic.view.RefreshViewHolder comicRefreshViewHolder = (app.comic.view.RefreshViewHolder) this.target;
                comicRefreshViewHolder.error = stateError;
                return;
        }
    }
    
}
