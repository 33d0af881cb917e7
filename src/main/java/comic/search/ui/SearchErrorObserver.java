package comic.search.ui;

import androidx.lifecycle.Observer;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Keeps the newest error of the search list footer on its ObservingViewHolder (kind 13 of
 * app.original.list.ObserverDispatcher, moved here unchanged).
 */
public final class SearchErrorObserver implements Observer {

    public final Object target;

    public SearchErrorObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object message) {
        // The footer's source carries every page-load state: only an Error is kept, and any other
        // state (or null) leaves the holder's error field null.
        CoroutineState.Error stateError = message instanceof CoroutineState.Error ? (CoroutineState.Error) message : null;
        comic.search.ui.ObservingViewHolder observingViewHolder = (comic.search.ui.ObservingViewHolder) this.target;
        observingViewHolder.error = stateError;
    }
}
