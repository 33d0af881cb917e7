/*
 * Builds a lambda for a ColumnScope that a caller-supplied dialog column runs. The lambda stacks a
 * title, a body text, a clickable toggle row and a right-aligned pair of buttons. visibleState
 * belongs to the caller and is shared by two pieces: the toggle row flips it, and the confirm
 * button reads it. Because the read happens at click time, onConfirm always gets the latest
 * toggled value. onDismiss gets no value at all. The icon is whatever iconRes the caller passes,
 * since nothing here swaps the image when the state changes.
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
 * Content of the dialog that asks for confirmation before downloading over a cellular connection.
 * The row with [iconRes] toggles [visibleState]; the confirm button passes its value to [onConfirm].
 */
internal fun CellularConfirmDialogContent(
    visibleState: MutableState<Boolean>,
    @DrawableRes iconRes: Int,
    onDismiss: () -> Unit,
    onConfirm: (Boolean) -> Unit
): @Composable ColumnScope.() -> Unit = {
        LocalizedText(
            text = stringResource(R.string.EpisodeListActivity_Str_019),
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
            text = stringResource(R.string.EpisodeListActivity_Str_020),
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
            modifier = Modifier
                .fillMaxWidth()
                .height(21.dp)
                .clickable { visibleState.value = !visibleState.value },
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription leaves the text beside the icon as the only label for
            // accessibility. ContentScale.None draws the drawable at its intrinsic size rather
            // than fitting it to the 21dp row.
            Image(painter = painterResource(iconRes), null, contentScale = ContentScale.None)
            // The clickable modifier sits on the whole Row, so tapping this label flips
            // visibleState just as tapping the icon does. Each tap inverts the value: false
            // becomes true, and a second tap restores false.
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
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dismiss ignores visibleState entirely, so any toggle made before dismissing is not
            // reported through either callback. With spacedBy(12.dp, Alignment.End) the two fixed
            // 80x40dp buttons sit at the right edge and take 80 + 12 + 80 = 172dp.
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
            // The state is read when the click happens, not when the lambda is built. For example,
            // a value that starts false and is toggled three times reaches onConfirm as true.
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
