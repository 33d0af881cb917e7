/*
 * fullLabel joins ancestor labels with dots, for example net.http.
 */
package io.privonor.logger

class LogTag(val label: String, val parent: LogTag? = null) {
    val fullLabel: String by lazy {
        "${parent?.fullLabel?.plus(".") ?: ""}${label}"
    }
}
