package io.privonor.johttp

import io.privonor.utils.Time

/**
 * A data class to hold configuration for retrying HTTP requests.
 *
 * @param maxAttempts The total number of attempts to make. 1 means no retries.
 * @param shouldRetry A predicate to determine if a retry should be attempted based on the attempt number and the error.
 * @param backoff A function that calculates the delay duration for the next retry attempt.
 */
data class RetryPolicy(
    /** The maximum number of times to attempt the request. Defaults to 1 (no retry). */
    val maxAttempts: Int = 1,

    /** A predicate that determines whether a retry should be attempted for a given error. */
    val shouldRetry: (attempt: Int, error: HttpError) -> Boolean = RetryableErrorPredicate,

    /** A function that calculates the delay before the next retry attempt. */
    val backoff: (attempt: Int) -> Time = BackoffDelayFunction
) {
    /**
     * Provides static factory methods for creating common RetryPolicy instances.
     */
    companion object {
        /**
         * Represents a policy that disables retries. A request will only be attempted once.
         */
        val None = RetryPolicy(maxAttempts = 1)

        /**
         * Creates a [RetryPolicy] that uses an exponential backoff strategy.
         *
         * @param maxAttempts The maximum number of attempts to make (including the initial one).
         * @return A new RetryPolicy instance.
         */
        fun exponential(maxAttempts: Int): RetryPolicy {
            // Only maxAttempts is set, so the defaults still apply: RetryableErrorPredicate
            // decides retries and BackoffDelayFunction doubles the delay per attempt from 250 ms
            // up to a 5000 ms cap. maxAttempts = 1 behaves like None.
            return RetryPolicy(maxAttempts = maxAttempts)
        }
    }
}
