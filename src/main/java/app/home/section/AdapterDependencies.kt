/*
 * Bundles the locale settings and the server provider into one value object.
 */
package app.home.section

import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider

data class AdapterDependencies(
    val locale: LocaleSettings,
    val server: ServerProvider
)
