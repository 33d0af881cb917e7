/*
 * Lists the answers a poll can offer, with NONE holding an empty string.
 */
package com.lorvarix.api.common.enums

enum class PollSelectType(val selected: String) {
    PRICE("price"),
    COMPETITOR("competitor"),
    FREQUENCY("frequency"),
    CONTENTS("contents"),
    PREFERENCE("preference"),
    ETC("etc"),
    NONE("")
}
