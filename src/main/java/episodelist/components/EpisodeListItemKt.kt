/*
 * Draws one row of a downloaded-episode list as a bordered, rounded card with the display name and
 * episode title, a status area and, in selection mode, a trailing checkbox. The selected flag
 * switches the row between browsing and selecting. It reroutes the whole-card click from
 * onContentClick to onSelectClick, removes the status area's own click handler and adds the
 * checkbox, whose state comes from checked. Colours and text styles are read from MiscUtils on
 * each composition instead of being passed in.
 */
@file:JvmName("EpisodeListItemKt")

package episodelist.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.download.model.DownloadedEpisodeItem
import playback.DownloadState
import app.download4.MiscUtils
import app.compose.util.addSpacer

/**
 * selected means the list is in selection mode and checked means this row is chosen; the row keeps
 * no state, so both flags and every tap go through the caller.
 */
@Composable
fun EpisodeListItem(
    item: DownloadedEpisodeItem,
    selected: Boolean,
    checked: Boolean,
    onContentClick: () -> Unit,
    onStatusClick: () -> Unit,
    onSelectClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = MiscUtils.getThemeColors().colorSlotA;
    val shape = RoundedCornerShape(6.dp)
    // In selection mode a tap anywhere on the card calls onSelectClick, the same callback the
    // checkbox uses; otherwise it calls onContentClick.
    Surface(
        modifier = modifier.fillMaxWidth()
            .clickable(onClick = if (selected) onSelectClick else onContentClick),
        shape = shape,
        color = backgroundColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(1.dp, MiscUtils.getThemeColors().colorSlotV),
    ) {
        Row(
            modifier = Modifier.height(80.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text column whatever width the status area and checkbox leave,
            // so long names are cut with an ellipsis instead of pushing those out of the row.
            Column(
                modifier = Modifier.weight(1f).padding(horizontal = 24.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    item.displayName,
                    color = MiscUtils.getThemeColors().colorSlotK,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MiscUtils.getThemeTypography().bodyMdMedium,
                )
                addSpacer(4f, Modifier);
                Text(
                    item.episodeTitle,
                    color = MiscUtils.getThemeColors().colorSlotJ,
                    style = MiscUtils.getThemeTypography().bodyXsRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                );
            }


//            # 处于多选状态时,状态文本不可点击
            var statusModifier = if (selected) {
                Modifier
            } else if (item.downloadState != DownloadState.COMPLETED) {
                // The status is clickable only outside selection mode and only while the download
                // is not COMPLETED. For a completed item, or in selection mode, a tap on the
                // status falls through to the card's own click.
                Modifier.clickable(onClick = onStatusClick)
            } else {
                Modifier
            };
            // EpisodeStatusArea receives the item together with the modifier chosen above.
            EpisodeStatusArea(item, statusModifier);

            // onCheckedChange ignores the new value and calls onSelectClick, so the box changes
            // only when the caller passes a new checked.
            if (selected) {
//# 右侧选中,未选中
                val checkBoxColors = CheckboxDefaults.colors(
                        checkedColor = MiscUtils.getThemeColors().colorSlotY,
                        uncheckedColor = MiscUtils.getThemeColors().colorSlotP,
                        checkmarkColor = MiscUtils.getThemeColors().colorSlotN
                    );
                // The 16dp end padding keeps the checkbox off the card's right edge.
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onSelectClick(); },
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    colors = checkBoxColors
                );
            }
        }
    }
}
