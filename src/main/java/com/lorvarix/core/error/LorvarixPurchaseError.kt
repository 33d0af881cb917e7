/*
 * A local error for a purchase that carries the purchase amount and whether it is counted in coins
 * or points, alongside the error code. Each constructor hands the code to LorvarixLocalError and
 * then stores amout and type. The constructors differ only in whether a message, a cause or both
 * are supplied.
 */
package com.lorvarix.core.error

import androidx.annotation.Keep

@Keep
class LorvarixPurchaseError: LorvarixLocalError {

    /**
     * Unit in which amout is counted.
     */
    enum class PurchaseType {
        COIN,
        POINT
    }

    val amout: Int
    val type: PurchaseType

    /**
     * Every constructor passes 4 as the first argument to LorvarixLocalError. Only this one builds
     * its own message, from generateCode(4, code) and getLabel().
     */
    constructor(code: Int, amout: Int, type: PurchaseType) :
            super(4, code, formatMessage(encode(4, code), "LorvarixPurchaseError")) {
        this.amout = amout
        this.type = type
    }

    /**
     * Uses detailMessage as given instead of building one from the code.
     */
    constructor(code: Int, detailMessage: String, amout: Int, type: PurchaseType) :
            super(4, code, detailMessage) {
        this.amout = amout
        this.type = type
    }

    constructor(code: Int, detailMessage: String, throwable: Throwable, amout: Int, type: PurchaseType) :
            super(4, code, detailMessage, throwable) {
        this.amout = amout
        this.type = type
    }

    /**
     * Supplies no message of its own, so the message depends on how LorvarixLocalError treats the
     * cause.
     */
    constructor(code: Int, throwable: Throwable, amout: Int, type: PurchaseType) :
            super(4, code, throwable) {
        this.amout = amout
        this.type = type
    }
}
