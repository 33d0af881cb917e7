/*
 * Each countdown value runs a CountdownUpdater, built from that value, the dialog and the text
 * view, on the main dispatcher, and the countdown waits until the update finishes.
 */
package app.comic.dialog

import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Receives each countdown value and updates [view] on the main thread.
 */
class CountdownCollector(
    private val view: MaterialTextView,
    private val fragment: EpisodePurchaseDialog
) : suspend (Long) -> Unit {
    override suspend fun invoke(time: Long) {
        withContext(
            Dispatchers.Main,
            CountdownUpdater(
                time,
                fragment,
                view
            )
        )
    }
}
