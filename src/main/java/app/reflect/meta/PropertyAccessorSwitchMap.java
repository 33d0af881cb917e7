/*
 * Maps Bg.c_2 ordinals to case numbers, PROPERTY_GETTER to 1, PROPERTY_SETTER to 2 and PROPERTY to
 * 3; other constants, or one missing at run time, read 0.
 */
package app.reflect.meta;

public abstract class PropertyAccessorSwitchMap {
    public static final int[] switchMap;

    static {
        int[] ordinals = new int[Bg.c_2.values().length];
        try {
            ordinals[Bg.c_2.PROPERTY_GETTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bg.c_2.PROPERTY_SETTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Bg.c_2.PROPERTY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        switchMap = ordinals;
    }
}
