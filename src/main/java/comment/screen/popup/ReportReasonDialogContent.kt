/*
 * Renders a dialog body for picking a report reason: a title, a scrolling list of radio rows for
 * the active reasons, and two action buttons. The caller owns the selection as a MutableState, and
 * both a row and its radio button write to it, so recomposition moves the mark. The submit button
 * hands the current selection, possibly null, to onReasonSelected, while the other button only
 * calls onConfirm. Content must be called inside a Column because it relies on ColumnScope weight.
 */
package comment.screen.popup

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comment2.ReportReasonModel
import app.compose.util.addSpacer
import app.compose2.singleClickable
import app.ui.compose.LocalizedTextButton
import androidx.compose.material3.RadioButton
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize14
import typography.fontSize18

class ReportReasonDialogContent(
    val reasons: List<ReportReasonModel>,
    val selectedReason: MutableState<ReportReasonModel?>,
    val onConfirm: Function0<Unit?>,
    val activeColor: Color,
    val inactiveColor: Color,
    val onReasonSelected: (ReportReasonModel?) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        LocalizedText(text = stringResource(id = R.string.comment_controlBar_submitReason), color = ThemeColorsProvider.themeColorsLocal.current.colorSlotK, fontSize = fontSize18, lineHeight = 26.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Start, maxLines = 2, useIncludeFontPadding = true)
        addSpacer(20f, Modifier)
        // weight(1f, fill = false) lets the list shrink to its content but caps it at the space
        // left after the title and buttons, so a long list scrolls instead of pushing the buttons
        // out of the dialog.
        Column(modifier = Modifier.weight(1f, false).verticalScroll(state = rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            for (reason in reasons) {
                // Only active reasons are offered for selection
                if (reason.isActive) {
                    // The whole row is clickable and sets the same state as the radio button, so
                    // tapping the text also selects the reason.
                    Row(modifier = Modifier.fillMaxWidth().singleClickable { selectedReason.value = reason }, horizontalArrangement = Arrangement.spacedBy(space = 6.dp, alignment = Alignment.Start), verticalAlignment = Alignment.Top) {
                        // Selection is checked with ==, so reasons that are equal under
                        // ReportReasonModel's equals all show as selected.
                        RadioButton(modifier = Modifier.padding(top = 2.dp), onClick = { selectedReason.value = reason }, selected = selectedReason.value == reason)
                        LocalizedText(text = reason.reportText, color = ThemeColorsProvider.themeColorsLocal.current.colorSlotL, fontSize = fontSize14, lineHeight = 21.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Start, maxLines = Int.MAX_VALUE, useIncludeFontPadding = false)
                    }
                    // This spacer follows every active reason, including the last one, so the list
                    // ends with a 12 gap before the 24 spacer below.
                    addSpacer(12f, Modifier)
                }
            }
        }
        addSpacer(24f, Modifier)
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(space = 12.dp, alignment = Alignment.End), verticalAlignment = Alignment.CenterVertically) {
            // This button is labeled with the cancel string but calls onConfirm, and it leaves
            // selectedReason unchanged.
            LocalizedTextButton(text = stringResource(id = R.string.cancel), fontSize = fontSize14, lineHeight = 14.sp, fontWeight = FontWeight.SemiBold, textColor = ThemeColorsProvider.themeColorsLocal.current.colorSlotL, borderColor = ThemeColorsProvider.themeColorsLocal.current.colorSlotV, cornerRadius = 4.dp, contentPadding = PaddingValues(12.dp, 0.dp), modifier = Modifier.height(40.dp).defaultMinSize(minWidth = 80.dp), onClick = { onConfirm() })
            LocalizedTextButton(text = stringResource(id = R.string.comment_controlBar_submitReason_button), secondary = true, fontSize = fontSize14, lineHeight = 14.sp, fontWeight = FontWeight.SemiBold, textColor = activeColor, borderColor = inactiveColor, cornerRadius = 4.dp, contentPadding = PaddingValues(12.dp, 0.dp), modifier = Modifier.height(40.dp).defaultMinSize(minWidth = 80.dp)) {
                // Passes null when no reason has been picked, because the dialog itself does not
                // block submission.
                onReasonSelected.invoke(selectedReason.value)
            }
        }
    }
}
