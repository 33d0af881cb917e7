/*
 * Defines three initialization modes, each carrying a fixed string tag.
 */
package io.privonor.internal

internal enum class InitType(val type: String) {
    AUTO("autoInit"),
    EXPLICIT("explicitInit"),
    IMPLICIT("implicitInit")
}
