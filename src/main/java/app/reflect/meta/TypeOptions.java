/*
 * Immutable type flags plus three linked TypeOptions, resolved through a bit mask; DEFAULT is
 * built on an instance with every bit set.
 */
package app.reflect.meta;

public final class TypeOptions {
    public static final TypeOptions DEFAULT;
    public final boolean annotated;
    public final boolean flexible;
    public final boolean mutable;
    public final boolean nullable;
    public final TypeOptions parent;
    public final TypeOptions primary;
    public final boolean raw;
    public final TypeOptions secondary;
    public final boolean strict;
    public final boolean includeAnnotations;

    static {
        // Mask 1023 sets all ten bits: nullable, mutable and includeAnnotations become true, the
        // other flags false, and parent, primary and secondary null, with strict false.
        TypeOptions typeOptions = new TypeOptions(false, false, false, false, false, null, false, null, null, 1023);
        // Mask 988 clears bits 1, 2 and 32: nullable and mutable stay false, parent is the
        // instance above, bits 128 and 256 copy it into primary and secondary, and strict is
        // false.
        DEFAULT = new TypeOptions(false, false, false, false, false, typeOptions, false, null, null, 988);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TypeOptions(boolean nullable, boolean mutable, boolean flexible, boolean raw, boolean annotated, TypeOptions parent, boolean includeAnnotations, TypeOptions primary, TypeOptions secondary, int mask) {
        if ((mask & 1) != 0) {
            nullable = true;
        }
        if ((mask & 2) != 0) {
            mutable = true;
        }
        if ((mask & 4) != 0) {
            flexible = false;
        }
        if ((mask & 8) != 0) {
            raw = false;
        }
        if ((mask & 16) != 0) {
            annotated = false;
        }
        if ((mask & 32) != 0) {
            parent = null;
        }
        if ((mask & 64) != 0) {
            includeAnnotations = true;
        }
        primary = (mask & 128) != 0 ? parent : primary;
        secondary = (mask & 256) != 0 ? parent : secondary;
        // strict has no argument of its own: it is true unless bit 512 is set.
        boolean strict = (mask & 512) == 0;
        this.nullable = nullable;
        this.mutable = mutable;
        this.flexible = flexible;
        this.raw = raw;
        this.annotated = annotated;
        this.parent = parent;
        this.includeAnnotations = includeAnnotations;
        this.primary = primary;
        this.secondary = secondary;
        this.strict = strict;
    }
}
