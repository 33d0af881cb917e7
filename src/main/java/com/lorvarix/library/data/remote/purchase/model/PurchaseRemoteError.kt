/*
 * Models purchase failures as an abstract Error hierarchy in which each subclass fixes one
 * ErrorCode that carries a numeric code. Each subclass overrides message and cause as its own
 * properties.
 */
package com.lorvarix.library.data.remote.purchase.model

abstract class PurchaseRemoteError(
        val code: ErrorCode,
        message: String? = null,
        cause: Throwable? = null) : Error(message, cause) {

    /**
     * An empty companion lets extension functions be declared on PurchaseRemoteError.Companion.
     */
    companion object;

    /**
     * Each constant is passed as code by the subclass of the same name; Fail uses -1.
     */
    enum class ErrorCode(val code: Int) {
        ComicEpisodePurchaseUnavailable(-12602),
        PurchaseUnavailable(-21602),
        AlreadyPurchased(-21605),
        Fail(-1)
    }

    /**
     * Data class equality compares only message and cause, because code is fixed for each
     * subclass.
     */
    data class ComicEpisodePurchaseUnavailable(override val message: String? = null, override val cause: Throwable? = null) : PurchaseRemoteError(ErrorCode.ComicEpisodePurchaseUnavailable, message)

    data class PurchaseUnavailable(override val message: String? = null, override val cause: Throwable? = null) : PurchaseRemoteError(ErrorCode.PurchaseUnavailable, message)

    data class AlreadyPurchased(override val message: String? = null, override val cause: Throwable? = null) : PurchaseRemoteError(ErrorCode.AlreadyPurchased, message)

    data class Fail(override val message: String? = null, override val cause: Throwable? = null) : PurchaseRemoteError(ErrorCode.Fail, message)

}
