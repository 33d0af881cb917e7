package app.search5;

import app.unit.D_2;

public final class BooleanCollector implements Xg.j {

    public static final BooleanCollector instance = new BooleanCollector();

    // Accepts each emitted Boolean and ignores it.
    @Override
    public final Object emit(Object obj, qf.d_2 continuationCallback) {
        // The cast still throws if null or a non-Boolean value is emitted.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        D_2 unitValue = D_2.a;
        return unitValue;
    }
}
