/*
 * Flow collectors that take each emitted value, cast it to the type their kind expects, and return
 * Unit without suspending or storing anything.
 */
package app.comic.episodes;

import com.lorvarix.library.data.core.comic.episode.ComicEpisode;
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodesPreference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collectors that only check the type of each emitted value and otherwise ignore it.
public final class CollectorKind implements FlowCollector {
    public static final CollectorKind PREFERENCE = new CollectorKind(0);
    public static final CollectorKind STRING = new CollectorKind(1);
    public static final CollectorKind EPISODE = new CollectorKind(2);
    /**
     * OTHER casts to ComicEpisodesPreference just as PREFERENCE does, so the two differ only in
     * their kind number.
     */
    public static final CollectorKind OTHER = new CollectorKind(3);
    public final int kind;

    public CollectorKind(int kind) {
        this.kind = kind;
    }

    public final Object emit(Object value, Continuation cont) {
        Object state;
        // A value of the wrong type throws ClassCastException here, while null passes every cast.
        // Any kind outside 0 to 2, such as one built through the public constructor, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                ComicEpisodesPreference preference = (ComicEpisodesPreference) value;
                state = Unit.INSTANCE;
                break;
            case 1:
                String str = (String) value;
                state = Unit.INSTANCE;
                break;
            case 2:
                ComicEpisode episode = (ComicEpisode) value;
                state = Unit.INSTANCE;
                break;
            default:
                ComicEpisodesPreference preference2 = (ComicEpisodesPreference) value;
                state = Unit.INSTANCE;
                break;
        }
        return state;
    }
}
