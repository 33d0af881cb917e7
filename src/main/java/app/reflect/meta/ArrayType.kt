package app.reflect.meta

/**
 * Wraps an element type as another JvmPrimitiveType subtype.
 */
class ArrayType(val elementType: JvmPrimitiveType) : JvmPrimitiveType()
