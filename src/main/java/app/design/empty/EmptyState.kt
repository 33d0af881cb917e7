/*
 * Shows an empty-content placeholder: a drawable illustration stacked above a centered
 * description, with the group centered in a full-screen area that sits inside the navigation-bar
 * insets.
 */
package app.design.empty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.compose.util.addSpacer
import com.lorvarix.comics.R
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize14

@Composable
fun EmptyState(description: String) {
    // navigationBarsPadding comes before fillMaxSize, so the fill and the centering both use only
    // the space left after the bottom inset.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.None draws the drawable at its intrinsic size, so it is neither scaled
            // up nor cropped to fit.
            Image(
                painter = painterResource(R.drawable.ic_empty_view),
                contentDescription = "image description",
                contentScale = ContentScale.None
            )
            addSpacer(24f, Modifier)
            // Long descriptions wrap and stay centered line by line, and text past the available
            // height ends in an ellipsis. The color comes from the current theme's colorSlotJ.
            LocalizedText(
                text = description,
                fontSize = fontSize14,
                lineHeight = 21.sp,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotJ,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = true
            )
        }
    }
}
