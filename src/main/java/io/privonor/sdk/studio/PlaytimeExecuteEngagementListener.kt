package io.privonor.sdk.studio

/**
 * Result of starting an engagement (opening a partner app's offer).
 */
interface PlaytimeExecuteEngagementListener {
    /** The engagement was started. */
    fun onFinished()

    /** An engagement is already being started; this request was dropped. */
    fun onAlreadyEngaging()

    /** The engagement could not be started; null when no cause is known. */
    fun onError(error: PlaytimeResponseError?)
}
