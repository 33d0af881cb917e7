/*
 * Represents a generic type made of a raw type, its type arguments and an optional owner, and is
 * built only through create, which validates and canonicalizes those parts. Equality uses Moshi's
 * Types.equals against any ParameterizedType. hashCode combines the arguments, the raw type and
 * the owner.
 */
package io.privonor.moshi.internal

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays

/**
 * The [ParameterizedType] implementation.
 */
internal class ParameterizedTypeImpl private constructor(
    private val ownerType: Type?,
    private val rawType: Type,
    @JvmField
    val typeArguments: Array<Type>,
) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        // Returning a clone keeps callers from changing the stored arguments through the returned
        // array.
        return typeArguments.clone()
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    override fun getRawType(): Type {
        return rawType
    }

    override fun equals(other: Any?): Boolean {
        return other is ParameterizedType && Types.equals(this, other)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(typeArguments) xor rawType.hashCode() xor Util.getHashCodeOrZero(ownerType)
    }

    override fun toString(): String {
        val length = typeArguments.size
        if (length == 0) return Util.typeToString(rawType)

        // The capacity is a size guess of about 30 characters per name; for example, two arguments
        // reserve 90.
        val stringBuilder = StringBuilder((length + 1) * 30)
        stringBuilder.append(Util.typeToString(rawType))
        stringBuilder.append("<").append(Util.typeToString(typeArguments[0]))

        for (i in 1 until length) {
            stringBuilder
                .append(", ")
                .append(Util.typeToString(typeArguments[i]))
        }

        return stringBuilder
            .append(">")
            .toString()
    }

    companion object {

        @JvmStatic
        fun create(
            ownerType: Type?,
            rawType: Type,
            vararg typeArguments: Type,
        ): ParameterizedTypeImpl {
            // The owner type must be present exactly when the raw type has an enclosing class,
            // and must then match that class.
            if (rawType is Class<*>) {
                val enclosingClass = rawType.enclosingClass

                require((ownerType != null) == (enclosingClass != null)) { "unexpected owner type for $rawType: $ownerType" }

                // The owner is compared by its raw type, so a parameterized owner still matches
                // its enclosing class.
                if ((ownerType != null) && (Types.getRawType(ownerType) != enclosingClass)) {
                    throw IllegalArgumentException("unexpected owner type for $rawType: $ownerType")
                }
            }

            // Copies the vararg array, so the in-place canonicalizing below never writes into an
            // array the caller passed.
            val types: Array<Type> = arrayOf(*typeArguments)
            for (t in types) {
                Util.checkNotPrimitive(t)
            }
            for (i in types.indices) {
                val t = types[i]
                types[i] = Util.canonicalize(t)
            }

            // All three parts go through Util.canonicalize, and a null owner stays null.
            return ParameterizedTypeImpl(
                if (ownerType != null) Util.canonicalize(ownerType) else null, Util.canonicalize(rawType), types,
            )
        }
    }
}
