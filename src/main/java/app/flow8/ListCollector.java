package app.flow8;

public final class ListCollector implements Xg.j {
    public static final ListCollector INSTANCE = new ListCollector();

    @Override
    public final Object emit(Object value, qf.d_2 continuation) {
        return app.unit.D_2.a;
    }
}
