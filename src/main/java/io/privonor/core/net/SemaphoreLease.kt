package io.privonor.core.net

import android.os.Build
import io.privonor.sdk.internal.SdkUtils
import java.util.UUID

/**
 * A single-owner lease on the lock stored under the `semto_bf` and `sem_bf` keys.
 *
 * Subsequent [SemaphoreManager.acquireSemaphore] calls return `null` until the stored
 * lease times out or is cleared.
 *
 * @property semUUID Unique identifier for this lease. Stored in prefs to verify ownership.
 * @property expiryTime When this lease expires.
 */
class SemaphoreLease internal constructor(
    internal val expiryTime: Long
) {
    /**
     * Random for each lease, so the stored `sem_bf` value tells which lease holds the lock.
     */
    internal val semUUID = UUID.randomUUID().toString()

    /**
     * Clears the stored lock if this lease has not expired yet and the stored lock
     * has expired, belongs to this lease or has no owner. Does nothing below Android Q.
     *
     * @param sharedPref Shared preferences used to verify and clear the lease.
     */
    fun releaseExpired(sharedPref: KeyValueStore) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // An expired lease clears nothing; the next acquirer takes over the stored lock
            // instead.
            if (System.currentTimeMillis() < expiryTime) {
                // Shares SemaphoreManager.lock so a release cannot interleave with an acquire in
                // this process.
                synchronized(SemaphoreManager.lock) {
                    val semToBfTime = sharedPref.prefs.get("semto_bf", 0L)
                    val semBfUuid = sharedPref.prefs.get("sem_bf", "")?.toString() ?: ""
                    // Another lease's unexpired lock is left in place; only a passed timeout, a
                    // matching owner or an empty owner gets cleared.
                    if (semToBfTime < System.currentTimeMillis() || semUUID == semBfUuid || semBfUuid.isEmpty()) {
                        sharedPref.put("semto_bf", 0L)
                        sharedPref.put("sem_bf", "")
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "PrivonorSem{" +
                "semUUID='" + semUUID + '\'' +
                ", semKey='bf'" +
                ", expiryTime=" + SdkUtils.formatTime(expiryTime) +
                '}'
    }
}
