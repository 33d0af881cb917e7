package app.genre.detail2;

public final class GenreRefreshContinuation extends sf.c_2 {
    public final GenreStateCollector collector;
    public int label;
    public Object result;
    public GenreStateCollector savedCollector;

    public GenreRefreshContinuation(GenreStateCollector genreStateCollector, qf.d_2 continuation) {
        super(continuation);
        this.collector = genreStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateGenres with this object so it continues from the saved label.
        return this.collector.updateGenres(null, this);
    }
}
