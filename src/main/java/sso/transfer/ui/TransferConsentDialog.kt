/*
 * Shows a modal consent dialog and the pieces its content is built from. TransferConsentDialog
 * keeps an agreed flag, starting false, and passes it with the callbacks to
 * TransferConsentSurface, and the dialog's dismiss requests go to onCancel. ConsentBullet draws
 * one bulleted line of text, and DialogButton draws a fixed-size rounded button that fades and
 * ignores taps when disabled.
 */
package sso.transfer.ui

import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.download4.MiscUtils.getThemeTypography

@Composable
fun TransferConsentDialog(
    onDetailClick: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // rememberSaveable keeps the flag through recomposition and configuration changes, and the
    // MutableState itself, not its value, is passed on so the surface can change it.
    val agreedState = rememberSaveable { mutableStateOf(false) }
    Dialog(
        onDismissRequest = onCancel,
        // dismiss on back press, dismiss on outside click and platform default width are all off
        properties = DialogProperties(false, false, false),
    ) {
        // The arguments go in the order state, cancel, confirm, detail, which differs from this
        // function's own parameter order.
        TransferConsentSurface(agreedState, onCancel, onConfirm, onDetailClick)
    }
}

@Composable
fun ConsentBullet(text: String) {
    // Top alignment keeps the bullet level with the first line when the text wraps.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = "\u2022",
            color = colorResource(id = R.color.transfer_consent_text),
            style = getThemeTypography().bodySmRegular,
        )
        Spacer(Modifier.width(4.dp))
        // weight(1f) gives the text the width left after the bullet and spacer, so long text wraps
        // in its own column.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.transfer_consent_text),
            style = getThemeTypography().bodySmRegular,
        )
    }
}

@Composable
fun DialogButton(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Modifier order matters here: alpha fades the whole box, background included, to 0.4 when
    // disabled, and clip comes before background so the fill gets rounded corners. clickable is
    // attached only when enabled, so a disabled button ignores taps.
    Box(
        modifier = Modifier
            .size(width = 80.dp, height = 40.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .clip(RoundedCornerShape(4.dp))
            .background(backgroundColor)
            .then(
                if (enabled) Modifier.clickable(onClick = onClick) else Modifier,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = getThemeTypography().bodySmSemiBold,
        )
    }
}
