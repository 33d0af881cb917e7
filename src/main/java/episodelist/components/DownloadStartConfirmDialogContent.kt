/*
 * Produces a ColumnScope lambda with the same layout and callback wiring as the cellular
 * confirmation content, differing only in the title and body strings. The caller owns
 * visibleState: tapping anywhere on the icon row inverts it, and the confirm button reads its
 * current value and hands it to onConfirm. The dismiss button only calls onDismiss, so the toggle
 * is dropped on that path. The image shown comes only from iconRes, because this code never
 * changes it when the state flips.
 */
package episodelist.components

import com.lorvarix.comics.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import app.compose.util.addSpacer
import app.design.text.LocalizedText
import app.download4.MiscUtils
import app.ui.compose.LocalizedTextButton
import typography.fontSize14
import typography.fontSize20

/**
 * Content of the dialog that asks for confirmation before a download starts.
 * The row with [iconRes] toggles [visibleState]; the confirm button passes its value to [onConfirm].
 */
internal fun DownloadStartConfirmDialogContent(
    visibleState: MutableState<Boolean>,
    @DrawableRes iconRes: Int,
    onDismiss: () -> Unit,
    onConfirm: (Boolean) -> Unit
): @Composable ColumnScope.() -> Unit = {
        LocalizedText(
            text = stringResource(R.string.EpisodeListActivity_Str_041),
            fontSize = fontSize20,
            fontWeight = FontWeight.Medium,
            color = MiscUtils.getThemeColors().colorSlotK,
            lineHeight = 26.sp,
            textAlign = TextAlign.Start,
            maxLines = 2,
            softWrap = true
        )
        addSpacer(20f, Modifier)
        LocalizedText(
            text = stringResource(R.string.EpisodeListActivity_Str_040),
            fontSize = fontSize14,
            fontWeight = FontWeight.Normal,
            color = MiscUtils.getThemeColors().colorSlotL,
            lineHeight = 21.sp,
            textAlign = TextAlign.Start,
            maxLines = 10,
            softWrap = true
        )
        addSpacer(20f, Modifier)
        Row(
            modifier = Modifier.fillMaxWidth()
                .height(21.dp)
                .clickable { visibleState.value = !visibleState.value },
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no contentDescription, accessibility services announce only the row's text.
            // ContentScale.None keeps the drawable at its own size inside the 21dp-high row.
            Image(painter = painterResource(iconRes), null, contentScale = ContentScale.None)
            // This label is part of the clickable Row, so a tap on it also inverts visibleState.
            // Two taps return the state to where it started.
            LocalizedText(
                text = stringResource(R.string.Common_Str_543),
                fontSize = fontSize14,
                fontWeight = FontWeight.Normal,
                color = MiscUtils.getThemeColors().colorSlotL,
                lineHeight = 21.sp,
                textAlign = TextAlign.Start
            )
        }
        addSpacer(24f, Modifier)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onDismiss takes no argument, so a toggle changed before dismissing is lost. End
            // alignment with a 12dp gap pushes both 80dp buttons to the right, giving 172dp in
            // all.
            LocalizedTextButton(
                text = stringResource(id = R.string.Common_Btn_010),
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = MiscUtils.getThemeColors().colorSlotL,
                backgroundColor = MiscUtils.getThemeColors().colorSlotB,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.size(width = 80.dp, height = 40.dp),
                onClick = { onDismiss() }
            )
            // visibleState.value is evaluated inside the click handler. If the state starts true
            // and is tapped once, onConfirm receives false.
            LocalizedTextButton(
                text = stringResource(id = R.string.Common_Btn_013),
                fontSize = fontSize14,
                lineHeight = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = MiscUtils.getThemeColors().colorSlotN,
                backgroundColor = MiscUtils.getThemeColors().colorSlotY,
                cornerRadius = 4.dp,
                contentPadding = PaddingValues(0.dp),
                modifier = Modifier.size(width = 80.dp, height = 40.dp),
                onClick = { onConfirm(visibleState.value) }
            )
        }
    }
