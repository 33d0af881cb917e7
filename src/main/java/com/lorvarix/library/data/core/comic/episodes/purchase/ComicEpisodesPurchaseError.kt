/*
 * Turns a numeric result code from a comic episode purchase into a typed throwable, or reports
 * success. Each subclass carries the comic id, an optional episode id and a fixed HTTP-style
 * status number. Callers pass a raw code to throwEpisodesPurchaseError, which returns normally
 * only for success and otherwise throws a subclass. All of these extend Error, not Exception, so a
 * catch of Exception does not catch them.
 */
package com.lorvarix.library.data.core.comic.episodes.purchase

/**
 * code is fixed by each subclass, with Fail using -1; the subclasses override the other fields so
 * they take part in data-class equality and copy.
 */
sealed class ComicEpisodesPurchaseError(
    val code: Int,
    open val comicId: Long,
    open val episodeId: Long? = null,
    message: String? = null,
    cause: Throwable? = null
) : Error(message, cause) {

    data class Fail(
        override val comicId: Long,
        override val episodeId: Long? = null,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(-1, comicId, episodeId, message, cause)

    data class Conflict(
        override val comicId: Long,
        override val episodeId: Long? = null,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(409, comicId, episodeId, message, cause)

    /**
     * episode is true when built from an episode-level code (-12602), false for a comic-level one
     * (-11602).
     */
    data class Gone(
        override val comicId: Long,
        override val episodeId: Long? = null,
        val episode: Boolean,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(410, comicId, episodeId, message, cause)

    data class NotFound(
        override val comicId: Long,
        override val episodeId: Long? = null,
        val episode: Boolean,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(404, comicId, episodeId, message, cause)

    /**
     * coin is only filled here, passed through from the caller.
     */
    data class PaymentRequired(
        override val comicId: Long,
        override val episodeId: Long? = null,
        val coin: Int? = null,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(402, comicId, episodeId, message, cause)

    data class BadRequest(
        override val comicId: Long,
        override val episodeId: Long? = null,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(400, comicId, episodeId, message, cause)

    data class Forbidden(
        override val comicId: Long,
        override val episodeId: Long? = null,
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : ComicEpisodesPurchaseError(403, comicId, episodeId, message, cause)

    companion object {

        // Returns true for success; every negative code throws, so any value it returns is true.
        fun throwEpisodesPurchaseError(
            code: Int,
            comicId: Long,
            episodeId: Long? = null,
            message: String? = null,
            coin: Int? = null,
            cause: Throwable? = null
        ): Boolean {
            // Zero counts as success.
            if (code >= 0) return true
            // Exact codes distinguish comic-level (-11xxx) from episode-level (-12xxx) errors
            when (code) {
                -12602 -> throw Gone(comicId, episodeId, true, message, cause)
                -12404 -> throw NotFound(comicId, episodeId, true, message, cause)
                -11602 -> throw Gone(comicId, episodeId, false, message, cause)
                -11404 -> throw NotFound(comicId, episodeId, false, message, cause)
            }
            // Kotlin's % keeps the dividend's sign, so -13602 % 1000 = -602 gives Forbidden, and
            // -12601 gives -601, which is PaymentRequired.
            when (code % 1000) {
                -601 -> throw PaymentRequired(comicId, episodeId, coin, message, cause)
                -602 -> throw Forbidden(comicId, episodeId, message, cause)
                -605 -> throw Conflict(comicId, episodeId, message, cause)
                -612 -> throw PaymentRequired(comicId, episodeId, coin, message, cause)
                -400 -> throw BadRequest(comicId, episodeId, message, cause)
                else -> throw Fail(comicId, episodeId, message, cause)
            }
        }
    }
}
