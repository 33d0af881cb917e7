package io.privonor.core.net

import io.privonor.core.net.LoggerHolder.LOGGER

/**
 * Lock kept in shared preferences under the `semto_bf` (timeout) and `sem_bf` (owner UUID) keys.
 */
object SemaphoreManager {
    private const val SEMAPHORE_TIMEOUT_MS = 60000L
    private val TAG = LogTags.PLAYTIME
    internal val lock = Any()

    /**
     * Acquires a lease, or returns `null` while another owner holds an unexpired one.
     *
     * An expired lease is taken over; a warning is logged when its owner did not release it.
     *
     * @return Lease if acquired, or `null` if another owner holds it.
     */
    fun acquireSemaphore(sharedPref: KeyValueStore): SemaphoreLease? {
        synchronized(lock) {
            val timeoutKey = "semto_" + "bf"
            val timeout = sharedPref.prefs.get(timeoutKey, 0L)
            // A stored timeout of 0 means released; any timeout at or before now counts as free.
            if (timeout <= System.currentTimeMillis()) {

                // Nonzero but past means the previous owner's lease expired without being
                // released.
                if (timeout != 0L) {
                    LOGGER.value
                        .warn("SemaphoreManager#getSemOrNull: Previous owner did not release sem.")
                        .apply {
                            withTag(TAG)
                            withError(Exception())
                        }
                        .log()
                }

                val createdSem = SemaphoreLease(
                    System.currentTimeMillis() + SEMAPHORE_TIMEOUT_MS
                )
                sharedPref.put("semto_" + "bf", createdSem.expiryTime)
                sharedPref.put("sem_" + "bf", createdSem.semUUID)
                return createdSem
            }
        }
        // Reached only while the stored timeout is still in the future.
        return null
    }
}
