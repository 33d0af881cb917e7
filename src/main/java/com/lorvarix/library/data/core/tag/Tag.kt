/*
 * Holds one tag; an unset label copies id and an unset description becomes "#" plus label.
 */
package com.lorvarix.library.data.core.tag

data class Tag(
    val id: String,
    val label: String = id,
    val description: String = "#$label",
    val adult: Boolean? = null,
    val genreLabel: String? = null,
    val isNew: Boolean? = null,
    val searchId: Int? = null,
    val tab: String? = null
)
