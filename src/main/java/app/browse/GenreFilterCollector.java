package app.browse;

import kotlinx.coroutines.flow.FlowCollector;
import app.booklist.SavedState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.lorvarix.library.data.core.genre.Genre;

/**
 * Writes filter or genre emissions into the host's saved state. Kind 0 takes Boolean values, and
 * any other kind takes Genre values.
 */
public final class GenreFilterCollector implements FlowCollector {

    public final int kind;
    public final HostFragment target;

    public GenreFilterCollector(HostFragment child, int kind) {
        this.kind = kind;
        this.target = child;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
            {
                Boolean filter = (Boolean) value;
                HostFragment mom = this.target;
                // Null emissions are ignored. A missing saved state counts as empty, so genreId
                // may stay null.
                if (filter != null) {
                    SavedState savedState = mom.getHostViewModel().getState().getValue();
                    if (savedState == null) {
                        savedState = new SavedState(null, null);
                    }
                    String genreId = savedState.getGenreId();
                    // Keeps the genre and replaces the filter. Example: saved (g1, false) plus an
                    // emitted true gives (g1, true), then fetch(true, g1, false).
                    mom.getHostViewModel().submitState(new SavedState(genreId, filter));
                    mom.getViewModel().fetch(filter, genreId, false);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Genre genre = (Genre) value;
                HostFragment fragment = this.target;
                if (genre != null) {
                    SavedState savedState = fragment.getHostViewModel().getState().getValue();
                    if (savedState == null) {
                        savedState = new SavedState(null, null);
                    }
                    // Keeps the filter and replaces the genre id.
                    fragment.getHostViewModel().submitState(new SavedState(genre.getId(), savedState.getFilter()));
                    // A null stored filter is passed on as false.
                    // A new genre pages its books afresh (force), with the stored filter.
                    fragment.getViewModel().fetch(savedState.getFilter() != null ? savedState.getFilter().booleanValue() : false, genre.getId(), true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
