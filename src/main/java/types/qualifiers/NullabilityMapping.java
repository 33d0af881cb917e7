/*
 * Lookup from a Nullability ordinal to a switch case number: NULLABLE maps to 1, NOT_NULL to 2,
 * and FORCE_FLEXIBILITY stays 0.
 */
package types.qualifiers;

public abstract class NullabilityMapping {

    public static final int[] $SwitchMap$types$qualifiers$Nullability;

    static {
        int[] ordinals = new int[Nullability.values().length];
        // A NoSuchFieldError leaves that slot at 0 rather than failing class initialization.
        try {
            ordinals[Nullability.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Nullability.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$qualifiers$Nullability = ordinals;
    }

}
