package app.genre.detail2;

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based use.
 */
public enum GenresState {
    GenresInitializing,
    GenresError,
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error;

    private static final tf.a_2 $ENTRIES = app.collections3.O_2.j(values());
}
