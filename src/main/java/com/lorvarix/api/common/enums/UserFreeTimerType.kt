/*
 * typeString repeats each constant's name exactly: OPEN, CLOSE or NONE.
 */
package com.lorvarix.api.common.enums

enum class UserFreeTimerType(val typeString: String) {
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    NONE("NONE")
}
