package io.privonor.sdk

/**
 * Result of setting the Playtime options.
 */
interface PlaytimeOptionsListener {
    fun onSuccess()

    /** The options were not applied; error is the cause's message. */
    fun onError(error: String)
}
