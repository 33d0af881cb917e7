/*
 * Renders a message-only snackbar as an elevated rounded card with centered text of up to three
 * lines. The visuals' action label is never read, so no action is shown. The card's background and
 * content colors come from MiscUtils, while the text color is read from the ThemeColorsProvider
 * composition local.
 */
@file:JvmName("NoticeSnackBarKt")
package app.ui.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColorsProvider
import app.download4.MiscUtils
import app.design.text.LocalizedText
import typography.fontSize16

@Composable
fun NoticeSnackBar(snackBarData: SnackbarData){
    // The padding comes before the surface in the modifier chain, so it lies outside the card.
    // This keeps the card 24dp from each side and 112dp above the bottom of the area the snackbar
    // host provides.
    Surface(
        Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 112.dp),
        RoundedCornerShape(4.dp),
        MiscUtils.getThemeColors().colorSlotE, MiscUtils.getThemeColors().colorSlotM,
        tonalElevation = SnackbarWhiteTonalElevation,
        shadowElevation = SnackbarWhiteTonalElevation,
        border = null
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            contentAlignment = Alignment.Center
        ){
            // wrapContentWidth lets short messages shrink to their own width while the Box keeps
            // them centered.
            LocalizedText(
                text = snackBarData.visuals.message,
                fontSize = fontSize16,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotM,
                modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
        }
    }
}

/**
 * The same 6dp value sets both the tonal and the shadow elevation of the card.
 */
private val SnackbarWhiteTonalElevation = 6.dp
