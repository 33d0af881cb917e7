/*
 * Receives countdown values in milliseconds, stores the latest in remainingTime and shows it on
 * the main thread.
 */
package app.comic.dialog

import android.text.format.DateUtils
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemainingTimeCollector(
    private val view: MaterialTextView,
    private val fragment: EpisodePurchaseDialog2,
) {
    var remainingTime: Long = 0L

    suspend operator fun invoke(l: Long) {
        remainingTime = l
        withContext(Dispatchers.Main) {
            // formatElapsedTime takes seconds, so 90500 ms becomes 90 and shows 01:30.
            view.text = DateUtils.formatElapsedTime(l / 1000L)
        }
    }
}
