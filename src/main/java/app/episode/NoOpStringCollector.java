package app.episode;

public final class NoOpStringCollector implements Xg.j {
    public static final NoOpStringCollector instance = new NoOpStringCollector();

    @Override
    public final Object emit(Object value, qf.d_2 continuation) {
        // A non-null value that is not a String throws ClassCastException; otherwise the string is
        // ignored.
        String str = (String) value;
        return app.unit.D_2.a;
    }
}
