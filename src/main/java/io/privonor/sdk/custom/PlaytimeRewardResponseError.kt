/*
 * Carries an exception to callers, set only through the internal constructor.
 */
package io.privonor.sdk.custom

class PlaytimeRewardResponseError internal constructor(ex: Exception) {
    @JvmField
    val exception: Exception

    init {
        exception = ex
    }
}
