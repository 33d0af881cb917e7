/*
 * Handles each loaded pair of FreePreference and genre list for a GenreViewModel2. An empty or
 * null list becomes an Error state whose retry calls recordPurchase. A non-empty list is published
 * with Success, and a genre id is chosen: the query if the list contains it, otherwise the first
 * genre, which is also posted to syncState.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import app.util4.AppUtils;
import kotlin.Pair;
import kotlin.Unit;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.free.FreePreference;
import com.lorvarix.library.data.core.genre.Genre;

import java.util.List;

public final class GenresLoadedEmitter implements FlowCollector {
    public final GenreViewModel2 owner;
    public final String query;
    public final String label;
    public final long timestamp;

    public GenresLoadedEmitter(GenreViewModel2 genreViewModel2, String query, String label, long timestamp) {
        this.owner = genreViewModel2;
        this.query = query;
        this.label = label;
        this.timestamp = timestamp;
    }

    public final Object emit(Object value, Continuation continuation) {
        Pair pair = (Pair) value;
        FreePreference freePreference = (FreePreference) pair.getFirst();
        List list = (List) pair.getSecond();
        // 1 when no genres were loaded, 0 otherwise
        int emptyState;
        if (list != null && !list.isEmpty()) {
            emptyState = 0;
        } else {
            emptyState = 1;
        }
        String query = this.query;
        GenreViewModel2 genreViewModel2 = this.owner;
        if (emptyState == 1) {
            // The DeferredAction receives label as its id and query as its label, in that order.
            AppUtils.postIfChanged(genreViewModel2.pendingGenres, new CoroutineState.Error(new IllegalStateException("Genres is empty."), new DeferredAction(genreViewModel2, this.label, this.timestamp, query, 1)));
        } else {
            // emptyState can only be 0 or 1 at this point, so this throw cannot be reached.
            if (emptyState != 0) {
                throw new NoWhenBranchMatchedException();
            }
            // The preference's genre id is stored before the list and Success are posted.
            genreViewModel2.preferenceGenreId.setValue(freePreference.getGenreId());
            AppUtils.postIfChanged(genreViewModel2.genresResult, list);
            AppUtils.postIfChanged(genreViewModel2.pendingGenres, CoroutineState.Success.INSTANCE);
            if (Genre.Companion.containsGenreId(list, query)) {
                AppUtils.postIfChanged(genreViewModel2.genresError, query);
            } else {
                // Example: query "x" with ids ["a","b"] posts "a" to genresError and genre a to
                // syncState, while query "b" would post only "b".
                Genre genre = (Genre) CollectionsKt.first(list);
                AppUtils.postIfChanged(genreViewModel2.genresError, genre.getId());
                AppUtils.postIfChanged(genreViewModel2.syncState, genre);
            }
        }
        return Unit.INSTANCE;
    }
}
