package io.privonor.sdk.custom

class PlaytimePayoutError {
    var exception : Exception? = null
        /**
         * Settable only inside this class, so values are fixed by the constructors.
         */
        private set
    var reason : Int = UNKNOWN
        private set


    companion object {
        // Unknown error
        const val UNKNOWN = 0
        // User has not accepted the terms of service
        const val TOS_NOT_ACCEPTED = 1
        // The user does not have enough coins for the payout
        const val NOT_ENOUGH_COINS = 400
    }

    internal constructor(reason : Int) {
        this.reason = reason
    }

    /**
     * Reason keeps its default UNKNOWN when only an exception is given.
     */
    internal constructor(ex : Exception) {
        this.exception = ex
    }

    internal constructor(reason : Int, ex : Exception) {
        this.reason = reason
        this.exception = ex
    }
}
