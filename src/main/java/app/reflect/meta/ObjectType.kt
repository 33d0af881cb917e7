package app.reflect.meta

/**
 * Holds an internalName string as a JvmPrimitiveType subtype.
 */
class ObjectType(val internalName: String) : JvmPrimitiveType()
