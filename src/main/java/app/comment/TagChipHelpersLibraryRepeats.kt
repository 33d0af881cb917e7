package app.comment

/**
 * Functions that were kept in TagChipHelpers.kt but repeat kotlin-reflect / kotlin-metadata and
 * kotlinx-serialization internals (hash seeding, primitive unwrapping, class metadata lookup,
 * polymorphic serializer failures, accessor-name rules, enhanced enum defaults, type attributes).
 * No project code calls them, and the libraries serve the originals. Kept out of the build.
 */

internal fun String.hashWithSeed(seed: Int): Int = androidx.datastore.preferences.protobuf.a_2.b(seed, 31, this)

/**
 * With eraseNames false, the argument is returned unchanged. Otherwise it must be an hg.m_2 or the
 * cast throws. Only an hg.l_2 with a non-null i is replaced.
 */
internal fun unwrapPrimitive(possiblyPrimitiveType: Any, eraseNames: Boolean): Any {
    if (!eraseNames) return possiblyPrimitiveType
    val type = possiblyPrimitiveType as hg.m_2
    if (type !is hg.l_2) return type
    return type.i?.let { hg.h.d(wg.b.b(it.h()).d()) }
        ?: type
}

internal fun Vf.b.loadClassMetadata(classId: og.b, metadataVersion: ng.f):
    Vf.c_2? {

    // Returns null when the lookup finds nothing. The cast throws if b_3 holds a different type.
    return a(classId, metadataVersion)?.b_3 as Vf.c_2?
}

internal fun <Base : Any>
    fh.f<Base>.throwSubclassNotRegistered(
    decoder: ih.c_2,
    serializedClassName: String?
): Nothing {

    // fails with ClassCastException for any other module type
    decoder.serializersModule as mh.a_2

    // The return type is Nothing, so this call must throw and never return.
    jh.a0_2.m(serializedClassName, a)
}

internal fun <Base : Any> fh.f<Base>.encodePolymorphic(
    encoder: ih.f,
    value: Any
): Nothing {

    // fails with ClassCastException for any other module type
    encoder.serializersModule as mh.a_2

    val actualClass = value::class

    // simpleName is null for anonymous and local classes, so toString() supplies the name.
    jh.a0_2.m(actualClass.simpleName ?: actualClass.toString(), a)

}

fun og.g.getNameWithoutPrefix(prefix: String, newPrefix: String? = null, capitalizeOrLowercaseIsAny: Boolean = true): og.g? {
    if (b) return null

    val identifier = f()

    // Example with prefix "is": "is" returns null (nothing left after it), and so does "island"
    // (lowercase 'l' follows).
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null

    if (identifier[prefix.length] in 'a'..'z') return null

    // Example: "isOpen" with newPrefix "set" becomes "setOpen", with no case change.
    if (newPrefix != null) return og.g.h(newPrefix + identifier.removePrefix(prefix))

    // With the flag false, the original name is returned, prefix included.
    if (!capitalizeOrLowercaseIsAny) {
        return this
    }

    var nameWithoutPrefix = identifier.removePrefix(prefix)

    if (nameWithoutPrefix.isNotEmpty() && Fh.b.y(0, nameWithoutPrefix)) {

        if (nameWithoutPrefix.length != 1 && Fh.b.y(1, nameWithoutPrefix)) {

            val indexOfFirst = nameWithoutPrefix.indices.firstOrNull {

                !Fh.b.y(it, nameWithoutPrefix)
            }
            // Indices 0 and 1 already passed, so any first failing index is at least 2 and it - 1
            // is never below 1. When every index passes, the whole remainder goes to Fh.b.G.
            nameWithoutPrefix = indexOfFirst
                ?.let {
                    Fh.b.G(nameWithoutPrefix.substring(0, it - 1)) + nameWithoutPrefix.substring(it - 1)
                } ?: Fh.b.G(nameWithoutPrefix)

        } else {

            // lowercases only an ASCII capital first letter
            val first = nameWithoutPrefix[0]
            if (first in 'A'..'Z') {
                nameWithoutPrefix = first.lowercaseChar().toString() + nameWithoutPrefix.substring(1)
            }
        }
    }

    // Whatever was built must pass og.g.i; otherwise the result is null.
    return if (og.g.i(nameWithoutPrefix)) og.g.h(nameWithoutPrefix) else null
}

fun createAnnotationsContext(
    context: O.a_2,
    owner: fg.b
): cg.c_2 {
    return cg.c_2(
        context,
        owner,
        false
    )
}

fun pickEnumValue(
    allowedValues: Set<Enum<*>?>,
    defaultValue: Enum<*>,
    prevDefaultValue: Enum<*>?,
    manuallyPickedValue: Enum<*>?,
    enhancedAnnotationExist: Boolean
):

    Enum<*>? {

    // Defaults count only if they are in allowedValues, and defaultValue wins over
    // prevDefaultValue.
    return if (enhancedAnnotationExist) {

        val defaultValueFromFirBuilder = defaultValue.takeIf { allowedValues.contains(it) }

        val defaultValueFromAnnotation = prevDefaultValue.takeIf { allowedValues.contains(it) }

        val resultDefaultValue = defaultValueFromFirBuilder ?: defaultValueFromAnnotation

        // This is also true when manuallyPickedValue and prevDefaultValue are both null.
        val isAnnotationEmpty = resultDefaultValue == defaultValue && manuallyPickedValue == prevDefaultValue

        return if (isAnnotationEmpty) null else manuallyPickedValue ?: resultDefaultValue
    } else {
        (if (manuallyPickedValue != null) (allowedValues + manuallyPickedValue).toList() else allowedValues)
            .singleOrNull()
    }

}

fun Fg.Y_2.createTypeAttributes(
    isForAnnotation: Boolean = false,
    isRaw: Boolean = false,
    bound: app.metadata.E_2? = null
): eg.a_2 {

    // visited is null when there is no bound; otherwise it holds just the bound.
    val visited = bound?.let { setOf(it) }

    return eg.a_2(this, isRaw, isForAnnotation, visited, 34)
}
