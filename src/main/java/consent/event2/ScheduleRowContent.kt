/*
 * Lays out each schedule item, in list order, as a row of label, thin vertical divider and value,
 * emitted as children of a flow row. Label and value share the same size and color slot and differ
 * only in weight, SemiBold against Normal. Because each item is a single Row child, the flow row
 * can wrap between items but never splits one.
 */
package consent.event2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.design.text.LocalizedText
import app.download4.MiscUtils.getThemeColors
import typography.fontSize14

/**
 * Content of the schedule flow row: every item is shown as label, divider and value.
 */
@OptIn(ExperimentalLayoutApi::class)
internal class ScheduleRowContent(
    private val items: List<ScheduleItem>,
) {

    @Composable
    operator fun invoke(
        scope: FlowRowScope,
    ) {
        // Walks the list from index 0. An empty list emits nothing.
        val iterator: ListIterator<ScheduleItem> = this.items.listIterator(0)
        while (iterator.hasNext()) {
            val item: ScheduleItem = iterator.next()

            // spacedBy puts the same gap between label and divider and between divider and value.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(ItemSpacing),
            ) {

                LocalizedText(
                    item.label,
                    null,
                    fontSize14,
                    17.sp,
                    FontWeight.SemiBold,
                    getThemeColors().colorSlotH,
                    TextAlign.Center,
                    1
                )

                // A filled Box serves as the divider, DividerThickness wide and SectionSpacing
                // tall, in colorSlotF.
                Box(
                    modifier = Modifier
                        .width(DividerThickness)
                        .height(SectionSpacing)
                        .background(getThemeColors().colorSlotF)
                )

                LocalizedText(
                    item.value,
                    null,
                    fontSize14,
                    17.sp,
                    FontWeight.Normal,
                    getThemeColors().colorSlotH,
                    TextAlign.Center,
                    1
                )
            }

        }
    }

}
