/*
 * Adapts a JavaElement to the Handle interface, adding only a descriptive toString.
 */
package app.annotations

import element.JavaElement
import source.Handle

internal class JavaElementWrapper(
    val javaElement: JavaElement
) : Handle {

    override fun toString(): String {
        return "${JavaElementWrapper::class.java.name}: $javaElement"
    }
}
