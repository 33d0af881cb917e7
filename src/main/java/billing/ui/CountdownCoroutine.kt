/*
 * Runs a once-a-second countdown while its coroutine is active and posts on the main thread either
 * an hours/minutes/seconds update or an end-of-timer update.
 */
package billing.ui

import app.billing.coinproduct.CoinProductGroup2
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.CountdownCoroutine(
    holder: CoinProductGroupViewHolder,
    item: CoinProductGroup2
) {
    while (isActive) {
        val current = Calendar.getInstance().timeInMillis
        // Time left until the group ends, measured from the item's base time plus the time elapsed since binding
        val diff = (item.meta?.endedAt ?: 0L) - (item.baseTime + (current - holder.timerEnd))
        if (diff > 0) {
            // Example: diff 3,723,000 ms gives hour 1, minute 2, time 3; hours are not wrapped at
            // 24.
            val time = diff / 1000 % 60
            val minute = diff / 1000 / 60 % 60
            val hour = diff / 1000 / 60 / 60

            withContext(Dispatchers.Main.immediate, BillingTimeTextCoroutine(holder, hour, minute, time, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main.immediate, TextUpdateCoroutine(holder, null) as suspend CoroutineScope.() -> Unit)
            // When this loop itself runs as refreshJob, as PaymentMessageAdapter launches it, this
            // cancel ends it at the next delay.
            holder.refreshJob?.cancel()
            holder.refreshJob = null
        }
        delay(1000L)
    }
}
