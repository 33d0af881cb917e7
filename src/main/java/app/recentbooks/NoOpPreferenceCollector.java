/*
 * Shared flow collector that accepts each recent-books preference and drops it, returning Unit, so
 * collecting with it only drives the upstream flow.
 */
package app.recentbooks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public final class NoOpPreferenceCollector implements FlowCollector {
    public static final NoOpPreferenceCollector INSTANCE = new NoOpPreferenceCollector();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuationCallback) {
        // The cast still throws if a value that is not a preference is emitted.
        RecentBooksPreference it = (RecentBooksPreference) obj;
        return Unit.INSTANCE;
    }
}
