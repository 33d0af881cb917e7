/*
 * Three states, each carrying its uppercase name as typeString.
 */
package com.lorvarix.api.common.enums

enum class UserWaitForFreeType(val typeString: String) {
    OPEN("OPEN"),
    CLOSE("CLOSE"),
    NONE("NONE")
}
