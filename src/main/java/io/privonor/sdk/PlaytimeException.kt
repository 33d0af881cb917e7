package io.privonor.sdk

/**
 * An error of a Playtime call: what kind of error it is, its code and its message.
 */
class PlaytimeException @JvmOverloads constructor(
    val errorType: String,
    val code: Int,
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)
