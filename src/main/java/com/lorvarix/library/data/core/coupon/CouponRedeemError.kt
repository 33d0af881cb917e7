/*
 * Typed coupon-redeem failures, where each subclass fixes an HTTP-style status in code. The
 * companion turns a raw result code into a thrown subclass: negative codes throw and all other
 * codes pass. Because the base extends Error rather than Exception, a catch that handles only
 * Exception will not stop these failures.
 */
package com.lorvarix.library.data.core.coupon

sealed class CouponRedeemError(val code: Int, message: String? = null, cause: Throwable? = null) : Error(message, cause) {
    
    data class Fail(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(-1, message, cause)
    data class BadRequest(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(400, message, cause)
    data class Forbidden(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(403, message, cause)
    data class NotFound(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(404, message, cause)
    data class Gone(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(410, message, cause)
    data class NotModified(override val message: String? = null, override val cause: Throwable? = null) : CouponRedeemError(304, message, cause)
    
    companion object {
        
        /**
         * Returns true only for codes of zero or above and never returns false, so callers can
         * treat a returned value as success.
         */
        fun throwCouponRedeemError(code: Int, message: String? = null, cause: Throwable? = null): Boolean {
            if (code < 0) {
                // Example: -284102 throws Gone with code 410, while any other negative code, such
                // as -1, throws Fail with code -1.
                when (code) {
                    -284100 -> throw NotFound(message, cause)
                    -284101 -> throw NotModified(message, cause)
                    -284102 -> throw Gone(message, cause)
                    -284103 -> throw BadRequest(message, cause)
                    -284104 -> throw Forbidden(message, cause)
                    else -> throw Fail(message, cause)
                }
            }
            return true
        }
    }
}
