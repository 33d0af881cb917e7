/*
 * Draws a 48dp header row for an episode list: a tappable sort label for the current order, a dot
 * separator, a storage size formatted from a byte count, and a tappable text pushed to the right
 * end. The caller holds the sort state and reacts to taps through onSortClick and onEditClick;
 * this function only displays and reports. Colors and text styles come from the MiscUtils theme
 * getters.
 */
@file:JvmName("EpisodeListSubHeaderKt")

package episodelist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import app.download.model.SortOrder
import app.download4.MiscUtils
import com.lorvarix.comics.R

@Composable
fun EpisodeListSubHeader(
    bytes: Long,
    sortOrder: SortOrder,
    onSortClick: () -> Unit,
    onEditClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sizes of 1000 MB and more are shown in GB
    val mega = bytes / 1048576.0
    // The value is in units of 1048576 bytes, and the GB figure divides by 1024 again: 524288000
    // bytes gives 500.0 MB, while 2147483648 bytes gives 2048 MB and so 2.0 GB.
    val sizeStr = if (mega >= 1000.0) stringResource(R.string.taken_size_gb, mega / 1024.0)
    else stringResource(R.string.taken_size_mb_decimal, mega)
    // The caller's modifier comes first, so its settings apply outside the full width, the fixed
    // height and the padding.
    Row(
        modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon and the label share this one clickable row, so a tap on either calls
        // onSortClick.
        Row(
            Modifier.clickable { onSortClick() },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painterResource(R.drawable.ic_arrow_dropdown),
                null,
                Modifier.size(24.dp),
                MiscUtils.getThemeColors().colorSlotJ
            )
            // Because this when produces a value, every SortOrder entry needs a branch here for
            // the code to compile.
            val label = when (sortOrder) {
                SortOrder.OLDEST_FIRST -> stringResource(R.string.episode_sort_oldest_first)
                SortOrder.NEWEST_FIRST -> stringResource(R.string.episode_sort_newest_first)
            }
            Text(label, color = MiscUtils.getThemeColors().colorSlotH, style = MiscUtils.getThemeTypography().bodySmSemiBold)
        }
        Spacer(Modifier.width(4.dp))
        Text("·", color = MiscUtils.getThemeColors().colorSlotJ, style = MiscUtils.getThemeTypography().bodyXsRegular)
        Spacer(Modifier.width(4.dp))
        Text(sizeStr, color = MiscUtils.getThemeColors().colorSlotJ, style = MiscUtils.getThemeTypography().bodyXsRegular)
        // The weighted spacer takes up the leftover width, which pushes the last text to the end
        // of the row.
        Spacer(Modifier.weight(1f))
        // clickable comes before padding, so the 12dp padding is part of the tap area.
        Text(
            stringResource(R.string.billing_learn_more),
            Modifier.clickable { onEditClick() }.padding(horizontal = 12.dp),
            MiscUtils.getThemeColors().colorSlotAI,
            style = MiscUtils.getThemeTypography().bodySmMedium,
            textAlign = TextAlign.End
        )
    }
}
