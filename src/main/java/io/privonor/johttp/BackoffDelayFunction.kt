package io.privonor.johttp

import io.privonor.utils.Time
import io.privonor.utils.millis
import kotlin.random.Random

/**
 * A simple exponential backoff strategy for retries.
 * The base delay is 250ms and has +/- 20% jitter.
 */
internal object BackoffDelayFunction : (Int) -> Time {
    /**
     * Attempt 1 gives 250 ms, attempt 3 gives 1000 ms, and from attempt 6 on the delay is capped
     * at 5000 ms.
     */
    override fun invoke(attempt: Int): Time {
        val baseDelay = 250L
        val maxDelay = 5000L
        // Calculate the base exponential backoff time
        val exponentialBackoff = (baseDelay shl (attempt - 1)).coerceAtMost(maxDelay)
        // Add jitter (a random value between -20% and +20%)
        val jitter = (0.8 + Random.nextDouble() * 0.4)
        // The jitter factor lies in [0.8, 1.2), so attempt 3 waits 800 to under 1200 ms.
        return (exponentialBackoff * jitter).toLong().millis()
    }
}
