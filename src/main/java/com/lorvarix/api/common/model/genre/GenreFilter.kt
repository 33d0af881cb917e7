/*
 * Genre filter options, each paired with the string value it carries.
 */
package com.lorvarix.api.common.model.genre

enum class GenreFilter(val value: String) {
    ALL("all"), FREE("free"), COMPLETED("completed"),
    PRINTED("printed"), WAIT_FOR_FREE("dailyfree"), NONE("")
}
