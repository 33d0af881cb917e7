/*
 * Runs the fragment's tickCountdown with the given value, forwarding every value it emits to a new
 * RemainingTimeCollector that updates the text view.
 */
package app.comic.dialog

import com.google.android.material.textview.MaterialTextView

class RemainingTimeLauncher(
    private val remainingTime: Long,
    private val fragment: EpisodePurchaseDialog2,
    private val view: MaterialTextView,
) {
    suspend fun launch() {
        val collector = RemainingTimeCollector(view, fragment)
        fragment.tickCountdown(fragment, remainingTime) { collector(it) }
    }
}
