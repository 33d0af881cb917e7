/*
 * Shows a modal bottom sheet where the user picks a sort order for a comment list.
 * SortOptionBottomSheet owns the sheet state and frame, and passes the ContentScope, the selected
 * SortType and the change callback to OptionContentSection. OptionContentSection draws a header
 * and one row per offered SortType. A tap on a row reports that SortType through
 * onSortTypeChanged. The selection is not stored here, so the highlighted row moves only when the
 * caller recomposes with a new sortType.
 */
package comment.screen.popup

import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comment2.ContentScope
import app.comment2.SortType
import app.theme.ThemeColorsProvider
import app.design.text.LocalizedText
import app.compose2.singleClickable
import typography.fontSize14
import typography.fontSize16

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun SortOptionBottomSheet(
    listType: ContentScope,
    sortType: SortType,
    onSortTypeChanged: (SortType) -> Unit,
    onDismissRequest: () -> Unit,
) {

    // The sheet state is remembered across recompositions, so the sheet keeps its position while
    // the caller passes in new selections.
    val sheetState = rememberModalBottomSheetState()

    // With dragHandle null and a rectangular shape, the sheet has no handle and square corners;
    // the sheet's own dismissal is reported through onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = ThemeColorsProvider.themeColorsLocal.current.colorSlotA,
        dragHandle = null
    ) {
        OptionContentSection(listType, sortType, onSortTypeChanged)
    }
}

/**
 * Holds no state: the highlighted row comes only from selectedOption, so the caller must pass back
 * the value sent to onSortTypeChanged before the check mark moves.
 */
@Composable
fun OptionContentSection(
    listType: ContentScope,
    selectedOption: SortType,
    onSortTypeChanged: (SortType) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            LocalizedText(
                text = stringResource(id = R.string.StringCommentTxtSort),
                fontSize = fontSize14,
                lineHeight = fontSize14,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotK,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Rows follow SortType declaration order. EPISODE is skipped only when listType is
        // ContentScope.Episode, so an episode-scoped list shows two rows (POPULAR, RECENT) and any
        // other scope shows all three.
        SortType.entries.forEach { sortType ->
            if (listType != ContentScope.Episode || sortType != SortType.EPISODE) {
                // This when has no else branch, so adding a SortType entry needs a title mapping
                // here before the code compiles.
                val title = when(sortType) {
                    SortType.POPULAR -> R.string.StringCommentTxtPopular
                    SortType.RECENT -> R.string.StringCommentTxtLatest
                    SortType.EPISODE-> R.string.StringCommentTxtEpisodeOrder
                }
                // The selected row gets colorSlotAI text and Medium weight, and every other row
                // gets colorSlotH and Normal. For example, with selectedOption RECENT only the
                // RECENT row is emphasised.
                val textColor = if (selectedOption == sortType) ThemeColorsProvider.themeColorsLocal.current.colorSlotAI else ThemeColorsProvider.themeColorsLocal.current.colorSlotH
                val fontWeight = if (selectedOption == sortType) FontWeight.Medium else FontWeight.Normal
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(ThemeColorsProvider.themeColorsLocal.current.colorSlotA)
                        .padding(horizontal = 16.dp)
                        .singleClickable {
                            // The lambda captures this row's sortType. Nothing here closes the
                            // sheet, so dismissing it after a choice is up to the caller.
                            onSortTypeChanged(sortType)
                        },
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // 이름
                    LocalizedText(
                        text = stringResource(id = title),
                        fontSize = fontSize16,
                        lineHeight = fontSize16,
                        fontWeight = fontWeight,
                        color = textColor,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .weight(1f)
                    )
                    // The check icon is drawn only on the selected row; the label's weight(1f)
                    // takes the remaining width and pushes the icon to the right edge.
                    if(selectedOption == sortType) {
                        Image(
                            painter = painterResource(id = R.drawable.icon_check),
                            contentDescription = "image description",
                            contentScale = ContentScale.None,
                        )
                    }
                }
            }
        }

    }
}
