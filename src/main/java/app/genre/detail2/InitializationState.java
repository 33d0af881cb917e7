package app.genre.detail2;

public enum InitializationState {
    Initialized;

    /**
     * The entry list is built once from values() when the class loads.
     */
    private static final tf.a_2 $ENTRIES = app.collections3.O_2.j(values());
}
