/*
 * Builds, once at class initialization, a table from kotlin-reflect PrimitiveType ordinals to
 * fixed case numbers, so a switch can branch on those numbers instead of on ordinals.
 */
package app.reflect.meta;

public abstract class PrimitiveSwitchMap {
    /**
     * Indexed by ordinal; its length is the number of PrimitiveType constants, so every ordinal is
     * in range. Example: switchMap[PrimitiveType.INT.ordinal()] is 5, and for LONG it is 7.
     */
    public static final int[] switchMap;

    static {
        // Maps PrimitiveType ordinals to 1 through 8, from BOOLEAN to DOUBLE. Unlisted constants
        // read 0.
        // A caught NoSuchFieldError leaves that slot 0 instead of failing initialization.
        int[] ordinals = new int[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.values().length];
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.INT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned only after all eight slots have been tried, so the static field holds the
        // filled table.
        switchMap = ordinals;
    }
}
