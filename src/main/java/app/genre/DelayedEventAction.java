/*
 * Defers a genre-event log call as a no-argument function: it captures the view model and the
 * event details when built, and passes them to logGenreEvent when invoked.
 */
package app.genre;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DelayedEventAction implements Function0 {

    public final GenreViewModel vm;

    public final String genreId;

    public final String title;

    public final long timestamp;

    public final int kind;

    public DelayedEventAction(GenreViewModel vm, String genreId, String title, long timestamp, int kind) {
        this.vm = vm;
        this.genreId = genreId;
        this.title = title;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind make the same logGenreEvent call, and both return Unit.
        switch (kind) {
            case 0: {
                vm.logGenreEvent(timestamp, genreId, title);
                return Unit.INSTANCE;
            }
            default: {
                vm.logGenreEvent(timestamp, genreId, title);
                return Unit.INSTANCE;
            }
        }
    }
}
