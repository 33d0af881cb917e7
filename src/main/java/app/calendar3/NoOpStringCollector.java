package app.calendar3;

import app.unit.D_2;

/**
 * Accepts any value, including null, without casting.
 */
public final class NoOpStringCollector implements Xg.j {
    public static final NoOpStringCollector INSTANCE = new NoOpStringCollector();

    @Override
    public final Object emit(Object obj, qf.d_2 continuationCallback) {
        return D_2.a;
    }
}
