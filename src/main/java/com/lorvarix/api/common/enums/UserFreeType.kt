/*
 * Lists the free-access states, each keeping its uppercase name as a string.
 */
package com.lorvarix.api.common.enums

enum class UserFreeType(val typeString: String) {
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    NONE("NONE")
}
