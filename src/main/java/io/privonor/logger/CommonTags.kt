package io.privonor.logger

/**
 * Tags that any part of the SDK may put on its log items.
 */
object CommonTags {
    @JvmField
    val unknown = LogTag("Unknown")
}
