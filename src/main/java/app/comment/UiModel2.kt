/*
 * Snapshot of tag detail state in which every field is nullable and defaults to null. Its toString
 * output labels the value as UiModel.
 */
package app.comment

import com.lorvarix.library.data.core.tag.TagDetailPreference

data class UiModel2(
    val state: LoadStatus? = null,
    val tagLabels: String? = null,
    val preference: TagDetailPreference? = null,
    val refresh: Boolean? = null,
    val error: Throwable? = null
) {
    override fun toString(): String =
        "UiModel(state=$state, tagLabels=$tagLabels, preference=$preference, refresh=$refresh, error=$error)"
}
