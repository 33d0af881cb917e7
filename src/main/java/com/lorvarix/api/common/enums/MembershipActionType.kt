/*
 * Lists the membership actions, each with the lowercase string form used for it.
 */
package com.lorvarix.api.common.enums

enum class MembershipActionType(val type: String) {
    STOP("stop"),
    RESTART("restart"),
    RETRY_PURCHASE("retry_purchase"),
    CHANGE_PAYMENT_METHOD("change_payment_method"),
    NONE("")
}
