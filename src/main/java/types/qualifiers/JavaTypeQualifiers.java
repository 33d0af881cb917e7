/*
 * Immutable value of four qualifier fields with value equality: equals and hashCode both read all
 * four fields, and toString prints each one by name. Either enum field can be null; null compares
 * by identity and hashes as 0.
 */
package types.qualifiers;

public final class JavaTypeQualifiers {
    /**
     * The all-empty value: nullability and mutability are null and both flags are false.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);

    public final Nullability nullability;

    public final Mutability mutability;

    public final boolean definitelyNotNull;

    public final boolean isNullabilityQualifierForWarning;

    public JavaTypeQualifiers(Nullability nullability, Mutability mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
    }

    public JavaTypeQualifiers(Nullability nullability, boolean definitelyNotNull) {
        // Shorthand that leaves mutability null and the warning flag false.
        this(nullability, null, definitelyNotNull, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) other;
        // Enum fields are compared by identity, which matches value equality for enums and also
        // handles null.
        if (this.nullability != javaTypeQualifiers.nullability) {
            return false;
        }
        if (this.mutability != javaTypeQualifiers.mutability) {
            return false;
        }
        if (this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull) {
            return false;
        }
        return this.isNullabilityQualifierForWarning == javaTypeQualifiers.isNullabilityQualifierForWarning;
    }

    @Override
    public final int hashCode() {
        Nullability nullability = this.nullability;
        // A null field hashes as 0. For example, null nullability with MUTABLE mutability gives (0
        // * 31 + MUTABLE's hash) * 31 before a_2.j mixes in definitelyNotNull.
        int hashCode = (nullability == null ? 0 : nullability.hashCode()) * 31;
        Mutability mutability = this.mutability;
        // The warning flag is added last through Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.isNullabilityQualifierForWarning) + androidx.compose.animation.a_2.j(this.definitelyNotNull, (hashCode + (mutability != null ? mutability.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("JavaTypeQualifiers(nullability=").append(this.nullability).append(", mutability=").append(this.mutability).append(", definitelyNotNull=").append(this.definitelyNotNull).append(", isNullabilityQualifierForWarning=");
        return androidx.compose.animation.a_2.u(builder, this.isNullabilityQualifierForWarning, ')');
    }
}
