package app.calendar4;

public final class StringSink implements Xg.j {
    public static final StringSink INSTANCE = new StringSink();

    @Override
    public final Object emit(Object value, qf.d_2 continuation) {
        // Ignores the value and returns the unit object without suspending.
        return app.unit.D_2.a;
    }
}
