package io.privonor.sdk.studio

/**
 * An error handed to a Playtime Studio listener, with the exception that caused it.
 */
class PlaytimeResponseError(@JvmField val exception: Exception)
