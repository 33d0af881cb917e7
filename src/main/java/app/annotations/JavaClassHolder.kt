/*
 * Pairs a loaded class with its Kotlin metadata; equality and hashing depend only on the class and
 * ignore the metadata.
 */
package app.annotations

import header.KotlinMetadata

internal class JavaClassHolder(
    val clazz: Class<*>,
    val metadata: KotlinMetadata
) {
    /**
     * Resource-style path, e.g. class a.b.C maps to a/b/C.class.
     */
    val classFilePath: String
        get() = clazz.name.replace('.', '/') + ".class"

    override fun equals(other: Any?): Boolean {
        return if (other !is JavaClassHolder) {
            false
        } else {
            clazz == other.clazz
        }
    }

    override fun hashCode(): Int {
        return clazz.hashCode()
    }

    override fun toString(): String {
        return "${JavaClassHolder::class.java.name}: $clazz"
    }
}
