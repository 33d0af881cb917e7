/*
 * Wraps a sort-option picker for a bottom sheet. Invoking it inside a ColumnScope forwards the
 * sheet scope, the current sort type and the change callback to OptionContentSection.
 */
package comment.screen.popup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.comment2.ContentScope
import app.comment2.SortType

class SortOptionBottomSheetContent(
    val sheet: ContentScope,
    val options: SortType,
    val onOptionSelected: (SortType) -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        OptionContentSection(listType = sheet, selectedOption = options, onSortTypeChanged = onOptionSelected)
    }
}
