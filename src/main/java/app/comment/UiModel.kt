/*
 * Pairs an optional InitState with an optional TagDetailPreference.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class UiModel(
    val state: InitState?,
    val preference: TagDetailPreference?
)
