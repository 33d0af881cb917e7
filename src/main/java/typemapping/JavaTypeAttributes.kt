/*
 * Immutable bundle of options for mapping a Java type; withFlexibility returns a copy differing
 * only in flexibility, and equality and hashing are overridden to compare just the fields that
 * matter.
 */
package typemapping

import descriptors.TypeParameter
import domain.SimpleTypeRef
import domain.TypeUsage

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameter>? = null,
    val defaultType: SimpleTypeRef? = null
) {
    /**
     * The copy keeps every other field, including visitedTypeParameters.
     */
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    // visitedTypeParameters takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    /**
     * Combines defaultType (0 when null) with the same four other fields that equals checks, so
     * equal attributes hash equally.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
