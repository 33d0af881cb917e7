package app.pribeto;

import app.unit.D_2;

/**
 * Discards the value, but the Boolean cast still applies.
 */
public final class NoOpBooleanCollector implements Xg.j {
    public static final NoOpBooleanCollector INSTANCE = new NoOpBooleanCollector();

    @Override
    public final Object emit(Object obj, qf.d_2 continuationCallback) {
        ((Boolean) obj).booleanValue();
        return D_2.a;
    }
}
