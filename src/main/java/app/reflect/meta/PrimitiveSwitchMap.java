package app.reflect.meta;

public abstract class PrimitiveSwitchMap {
    public static final int[] switchMap;

    static {
        // Maps Nf.m_2 ordinals to 1 through 8, from BOOLEAN to DOUBLE. Unlisted constants read 0.
        // A caught NoSuchFieldError leaves that slot 0 instead of failing initialization.
        int[] ordinals = new int[Nf.m_2.values().length];
        try {
            ordinals[Nf.m_2.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Nf.m_2.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = ordinals;
    }
}
