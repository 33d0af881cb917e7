package app.rental.ui;

import androidx.lifecycle.Observer;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Keeps the newest error of the rentals list footer on its holder, so the retry button can call
 * its retry (kind 15 of app.original.list.ObserverDispatcher, moved here unchanged).
 */
public final class RentalErrorObserver implements Observer {

    public final Object target;

    public RentalErrorObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object message) {
        // Casting a null message leaves the holder's error field null.
        CoroutineState.Error stateError = (CoroutineState.Error) message;
        // Qualified because several classes are named RefreshViewHolder.
        app.rental.ui.RefreshViewHolder rentalRefreshViewHolder = (app.rental.ui.RefreshViewHolder) this.target;
        rentalRefreshViewHolder.lastError = stateError;
    }
}
