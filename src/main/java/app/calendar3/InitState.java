package app.calendar3;

public enum InitState {
    Initialized;

    /**
     * Single constant, so the entries hold exactly one element.
     */
    private static final tf.a_2 entries = app.collections3.O_2.j(values());
}
