/*
 * Audience kinds as string codes, separate from ContentGrade's integer values.
 */
package com.lorvarix.api.common.model

enum class AdultKind(val value: String) {

    KID("kid"),
    ADULT("adult"),
    ALL("all"),
    NONE(""),
    ERROR("adult_kind_error_for_test"),
}
