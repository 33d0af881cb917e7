/*
 * Turns an integer result code from an episode permission check into either a `true` return or a
 * thrown typed error. Each subclass fixes its own status number and can carry the
 * `ComicEpisodePermission` payload, a message and a cause. Callers use
 * `throwEpisodePermissionError` as a gate: they go on only when it returns.
 */
package com.lorvarix.library.data.core.comic.episode

/**
 * This extends `Error`, not `Exception`, so a `catch (e: Exception)` block will not catch it.
 * Callers must catch this type, `Error` or `Throwable`.
 */
sealed class ComicEpisodePermissionError(code: Int, _data: ComicEpisodePermission? = null, message: String? = null, cause: Throwable? = null) : Error(message, cause) {

    /**
     * Subclasses override this with their own constructor property, so the value seen is the
     * subclass's. `NotFound`, `Unauthorized`, `Forbidden`, `NotAcceptable` and `Fail` thrown from
     * the companion always get null here, because no data is passed to them.
     */
    open val data = _data
    /**
     * This holds the subclass's fixed number, not the input code. For example, -62641 becomes
     * `Forbidden` with code 403, so the raw value is not kept.
     */
    val code: Int = code

    companion object {
        // Non-negative codes mean access is granted; negative codes are turned into the matching error.
        fun throwEpisodePermissionError(code: Int, data: ComicEpisodePermission? = null, message: String? = null, cause: Throwable? = null): Boolean {
            // The range branch comes first, so 0 and every positive code return `true`. The
            // function never returns `false`. `episode` separates codes sharing a class: -62646
            // gives `BadRequest(episode = true)`, while -62627 gives `BadRequest(episode =
            // false)`. Any unlisted negative code, such as -5, falls to `Fail`.
            when (code) {
                in 0..Int.MAX_VALUE -> return true
                -62627 -> throw BadRequest(data = data, message = message, cause = cause, episode = false)
                -62626 -> throw NotFound(message = message, cause = cause, episode = false)
                -62625 -> throw Gone(data = data, message = message, cause = cause, episode = false)
                -62624 -> throw NotFound(message = message, cause = cause, episode = false)
                -62623 -> throw NotFound(message = message, cause = cause, episode = false)
                -9998 -> throw NotFound(message = message, cause = cause, episode = false)
                -62646 -> throw BadRequest(data = data, message = message, cause = cause, episode = true)
                -62644 -> throw Gone(data = data, message = message, cause = cause, episode = true)
                -62638 -> throw Locked(data = data, message = message, cause = cause)
                -62637 -> throw TooEarly(data = data, message = message, cause = cause)
                -62402 -> throw PaymentRequired(data = data, message = message, cause = cause)
                -62640 -> throw Unauthorized(message = message, cause = cause)
                -62641, -62648, -62649 -> throw Forbidden(message = message, cause = cause)
                -62639 -> throw NotAcceptable(message = message, cause = cause)
                -62645 -> throw NotFound(message = message, cause = cause, episode = true)
                -62643, -62642 -> throw NotFound(message = message, cause = cause, episode = true)
                else -> throw Fail(message = message, cause = cause)
            }
        }
    }

    /**
     * As a data class, equality and `copy` use only these constructor properties. `code` is always
     * 400 for this class.
     */
    data class BadRequest(override val data: ComicEpisodePermission? = null, val episode: Boolean, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(400, data, message, cause)
    data class NotFound(override val data: ComicEpisodePermission? = null, val episode: Boolean, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(404, data, message, cause)
    data class Gone(override val data: ComicEpisodePermission? = null, val episode: Boolean, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(410, data, message, cause)
    data class Locked(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(423, data, message, cause)
    data class TooEarly(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(425, data, message, cause)
    data class PaymentRequired(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(402, data, message, cause)
    data class Unauthorized(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(401, data, message, cause)
    data class Forbidden(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(403, data, message, cause)
    data class NotAcceptable(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(406, data, message, cause)
    /**
     * `Fail` uses -1 as its catch-all code, so its code never matches any input that was not
     * listed.
     */
    data class Fail(override val data: ComicEpisodePermission? = null, override val message: String? = null, override val cause: Throwable? = null) : ComicEpisodePermissionError(-1, data, message, cause)

}
