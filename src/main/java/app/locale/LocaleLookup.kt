/*
 * Finds the ExploreMenuItem whose menu value equals the lowercased input; null input or no match
 * gives null.
 */
package app.locale

import java.util.Locale

object LocaleLookup {
    fun findByValue(value: String?): ExploreMenuItem? {
        val lowercaseValue = value?.lowercase(Locale.ROOT) ?: return null
        return ExploreMenuItem.entries.find { it.menu.value == lowercaseValue }
    }
}
