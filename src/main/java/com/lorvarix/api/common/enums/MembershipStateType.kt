/*
 * Lists the membership states, each with its lowercase string form.
 */
package com.lorvarix.api.common.enums

enum class MembershipStateType(val state: String) {
    MEMBERSHIP("membership"),
    EXPIRED("expired"),
    PAUSE("pause"),
}
