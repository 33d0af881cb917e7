/*
 * Chooses the projection used for one type parameter of a Java type, based on the attribute
 * flexibility and the parameter's variance.
 */
package typemapping

import builtins.BuiltInsUtils
import descriptors.TypeParameter
import domain.Projections
import domain.TypeProjection
import domain.TypeProjectionImpl
import domain.TypeRef
import domain.VarianceKind
import erasure.TypeParameterUpperBoundEraser

object TypeMapper {
    fun computeProjection(
        parameter: TypeParameter,
        typeAttr: JavaTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        type: TypeRef
    ): TypeProjection {
        // Non-raw attributes are always treated as inflexible
        val attr = if (typeAttr.isRaw) typeAttr else typeAttr.withFlexibility(Flexibility.INFLEXIBLE)
        // Only raw attributes can reach FLEXIBLE_LOWER_BOUND, which keeps the type invariant as
        // given.
        return when (attr.flexibility) {
            Flexibility.INFLEXIBLE, Flexibility.FLEXIBLE_UPPER_BOUND -> {
                when {
                    // A parameter that cannot appear in out position gets invariant nullable Any;
                    // a type with its own parameters gets an out projection; otherwise Projections
                    // decides.
                    !parameter.variance.allowsOutPosition -> TypeProjectionImpl(BuiltInsUtils.builtIns(parameter).nullableAnyType, VarianceKind.INVARIANT)
                    type.typeConstructor().parameters.isNotEmpty() -> TypeProjectionImpl(type, VarianceKind.OUT_VARIANCE)
                    else -> Projections.projectionFor(parameter, attr)
                }
            }
            Flexibility.FLEXIBLE_LOWER_BOUND -> TypeProjectionImpl(type, VarianceKind.INVARIANT)
        }
    }
}
