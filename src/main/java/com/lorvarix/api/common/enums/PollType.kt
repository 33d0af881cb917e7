/*
 * Lists the kinds of poll, each with its lowercase string form.
 */
package com.lorvarix.api.common.enums

enum class PollType(val value: String) {
    REFUND("refund"),
    RETIRED("retired"),
    MEMBERSHIP_STOP("membership_stop")
}
