/*
 * Each constant carries a Korean status label as value; NONE carries an empty label.
 */
package com.lorvarix.api.common.enums

enum class PribeTo(val value: String) {
    SCHEDULED("연재중"),
    DELAYED("지연 - 돌발 휴재"),
    POSTPONED("지연 - 계획 휴재"),
    SUSPENDED("장기 휴재"),
    SEASON_END("시즌종료"),
    COMPLETED("완결"),
    DELETED("삭제"),
    NONE("")
}
