/*
 * Continuation frame for GenreStateCollector.updateGenres that stores the resume value and label.
 * On resume it calls updateGenres again with itself, letting that method pick up from its saved
 * label.
 */
package app.genre.detail2;

public final class GenreRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GenreStateCollector collector;
    public int label;
    public Object result;
    public GenreStateCollector savedCollector;

    public GenreRefreshContinuation(GenreStateCollector genreStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = genreStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.updateGenres(null, this);
    }
}
