/*
 * Maps each badge kind to a short code string; codes are case-sensitive, so SIDE_STORY ("s") and
 * IN_DISCOUNT ("S") differ only by case.
 */
package com.lorvarix.api.common.enums

enum class Badge(val value: String) {
    ADULT("a"),

    /** 배경음악 */
    BGM("b"),
    COMPLETED("t"),
    CROSS_VIEW("c"),
    FOR_NEVER_PURCHASED_USER("V"),
    IN_DISCOUNT("S"),
    REST("x"),
    NEW("n"),
    SIDE_STORY("s"),
    UPDATED("u"),
    FREE("w"),
    PRE_SUBSCRIBE_EVENT("p"),
    EVENT("e"),
    AWARD("i"),
    NONE("");
}
