/*
 * Shows the count in the fragment's count text, formatted with a unit for the loaded locale's
 * country, and skips when the binding is null.
 */
package app.episodes

import app.util7.formatCountWithUnit

class EpisodeCountUpdater(
    private val count: Int,
    private val fragment: EpisodeListFragment
) {

    fun update() {
        fragment.binding?.countText?.let {
            val country = fragment.lorvarixLocale.loadLocaleType().country
            it.text = formatCountWithUnit(it.context, count, country)
        }
    }

}
