/*
 * Represents an array type whose component is a generic type, with the component stored after
 * passing through Util.canonicalize. Equality is delegated to Moshi's Types.equals against any
 * GenericArrayType, so an instance can equal other implementations of the interface.
 */
package io.privonor.moshi.internal

import com.squareup.moshi.Types
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * The [GenericArrayType] implementation.
 */
internal class GenericArrayTypeImpl private constructor(
    private val componentType: Type,
) : GenericArrayType {

    override fun getGenericComponentType(): Type {
        return componentType
    }

    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType && Types.equals(this, other)
    }

    override fun hashCode(): Int {
        return componentType.hashCode()
    }

    override fun toString(): String {
        return "${Util.typeToString(componentType)}[]"
    }

    companion object {

        @JvmStatic
        fun create(componentType: Type): GenericArrayTypeImpl {
            return GenericArrayTypeImpl(Util.canonicalize(componentType))
        }
    }
}
