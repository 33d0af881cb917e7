package app.comic.dialog

import android.text.format.DateUtils
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.CoroutineScope

/**
 * The Main-thread step of CountdownCollector: shows one countdown value in [view].
 */
class CountdownUpdater(
    private val time: Long,
    private val fragment: EpisodePurchaseDialog,
    private val view: MaterialTextView
) : suspend (CoroutineScope) -> Unit {
    /**
     * The value is in milliseconds and is shown as whole seconds, e.g. 3725000 gives "1:02:05"
     * (the same text the other purchase dialog's RemainingTimeCollector shows).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        view.text = DateUtils.formatElapsedTime(time / 1000L)
    }
}
