package io.privonor.sdk

/**
 * Result of initialising Playtime.
 */
interface PlaytimeInitialisationListener {
    fun onInitialisationFinished()

    /** Initialisation failed; null when no cause is known. */
    fun onInitialisationError(exception: Exception?)
}
