package app.reflect.meta;

import Fg.d0;

public abstract class VarianceSwitchMap {
    public static final int[] switchMap;

    static {
        // Only IN_VARIANCE (1) and INVARIANT (2) are mapped; every other d0 ordinal reads 0.
        int[] ordinals = new int[d0.values().length];
        try {
            ordinals[d0.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[d0.INVARIANT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = ordinals;
    }
}
