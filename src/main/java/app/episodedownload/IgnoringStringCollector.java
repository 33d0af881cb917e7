package app.episodedownload;

/**
 * Shared collector that discards every emitted value and returns at once.
 */
public final class IgnoringStringCollector implements Xg.j {
    public static final IgnoringStringCollector INSTANCE = new IgnoringStringCollector();

    @Override
    public final Object emit(Object obj, qf.d_2 continuation) {
        return app.unit.D_2.a;
    }
}
