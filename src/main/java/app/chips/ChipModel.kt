/*
 * Immutable chip state. withSelected returns a copy with only the selection flag changed.
 */
package app.chips

import com.lorvarix.library.data.core.genre.Genre

data class ChipModel(
    val title: String,
    val iconRes: Int?,
    val selected: Boolean,
    val data: Genre?
) {
    fun withSelected(selected: Boolean): ChipModel = copy(selected = selected)

    override fun toString(): String =
        "LdsChipModel(title=$title, iconRes=$iconRes, isSelected=$selected, data=$data)"
}
