package app.comic.dialog

import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the fragment's countdown towards [time] and shows its values in [view].
 */
class CountdownStarter(
    private val time: Long,
    private val fragment: EpisodePurchaseDialog,
    private val view: MaterialTextView
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. awaitCountdown gets the target time and a collector that forwards each
     * value to view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val time = this.time
        fragment.awaitCountdown(
            time,
            CountdownCollector(view, fragment)
        )
    }
}
