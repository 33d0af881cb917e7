/*
 * Renders the header shown while a download list is in selection mode: a back-title bar over a row
 * with a select-all checkbox, a pluralised count of selected items, a delete button and a close
 * button. It holds no state of its own. The caller passes in selectedCount and allSelected and
 * receives every tap through the callbacks, so the checkbox shows a new value only after the
 * caller recomposes with a different allSelected.
 */
@file:JvmName("EditModeTopBarKt")

package episodelist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.BackTitle
import beltator.BeltaTor
import app.theme.ThemeColorsProvider
import com.lorvarix.comics.R
import typography.fontSize14

// 选择模式顶部导航栏
@Composable
fun EditModeTopBar(
    selectedCount: Int,
    allSelected: Boolean,
    onBackClick: () -> Unit,
    onSelectAllClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Context is read here only for its resources, which the count label below uses to pick a
    // plural string.
    val context = LocalContext.current
    // The palette slots the episode list's other parts use (background, primary text, and the
    // list item's checkbox colours).
    val themeColors = ThemeColorsProvider.themeColorsLocal.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //顶部
        BeltaTor(
            appBarState = BackTitle(stringResource(R.string.download_manager_title)),
            backgroundColor = themeColors.colorSlotA,
            titleColor = themeColors.colorSlotH,
            onNavigationClick = onBackClick
        )

        //底部
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // allSelected true上打钩
            Checkbox(
                checked = allSelected,
                onCheckedChange = {
                    onSelectAllClick()
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = themeColors.colorSlotY,
                    uncheckedColor = themeColors.colorSlotP
                )
            )
            // getQuantityString chooses the plural form from the first selectedCount and fills the
            // second into the text, so a count of 3 gets the locale's form for 3 with 3 written
            // in.
            Text(
                text = context.resources.getQuantityString(
                    R.plurals.edit_selected_count,
                    selectedCount,
                    selectedCount,
                ),
                color = themeColors.colorSlotH,
                fontSize = fontSize14
            )
            //填充间隔
            Spacer(modifier = Modifier.weight(1f))
            // With zero items selected the delete button is disabled and ignores taps; the
            // weighted spacer before it pushes both buttons to the end of the row.
            IconButton(onClick = onDeleteClick, modifier = Modifier.size(48.dp),enabled = selectedCount>0) {
                // ConditionalIconContent is given the count, and the composable it returns is
                // invoked at once to draw the button's icon.
                ConditionalIconContent(selectedCount)()
            }

            IconButton(onClick = onCloseClick, modifier = Modifier.size(48.dp)) {
                // The close icon is drawn by invoking the shared CloseIconContent instance as a
                // composable.
                CloseIconContent.INSTANCE()
            }
        }

    }
}
