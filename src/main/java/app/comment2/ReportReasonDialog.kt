package app.comment2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.download4.MiscUtils.getThemeColors
import app.util5.CommonDialog
import comment.screen.popup.ReportReasonDialogContent

/**
 * The report dialog: the reasons as radio rows; submitting sends the chosen reason's text, and
 * nothing while none is chosen.
 */
@Composable
fun reportReasonDialog(
    reportReasonData: List<String>?,
    onCancel: () -> Unit,
    onSubmitClick: (String) -> Unit
) {
    val selectedReason = remember { mutableStateOf<ReportReasonModel?>(null) }
    CommonDialog(onDismissRequest = onCancel, scrollable = false) {
        Column {
            with(
                ReportReasonDialogContent(
                    reasons = reportReasonData.orEmpty().map { ReportReasonModel(it, it, true) },
                    selectedReason = selectedReason,
                    onConfirm = onCancel,
                    activeColor = getThemeColors().colorSlotN,
                    inactiveColor = getThemeColors().colorSlotY,
                    onReasonSelected = { reason -> reason?.let { onSubmitClick(it.reportText) } }
                )
            ) { Content() }
        }
    }
}
