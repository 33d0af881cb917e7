package app.recentbooks;

import app.billing.flow.FlowCollector;
import app.continuation.ContinuationCallback;
import app.unit.UnitValue;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

/**
 * Shared collector that accepts each preference and discards it; a value of another type fails the
 * cast.
 */
public final class NoOpPreferenceCollector implements FlowCollector {
    public static final NoOpPreferenceCollector INSTANCE = new NoOpPreferenceCollector();

    @Override // app.billing.flow.FlowCollector
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        RecentBooksPreference it = (RecentBooksPreference) obj;
        return UnitValue.instance;
    }
}
