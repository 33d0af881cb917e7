/*
 * Draws a comment's header row, with the author's nickname at the start and the time text pushed
 * to the far end by SpaceBetween. Only USER gets the bare nickname; every other user type gets the
 * nickname followed, 2 dp apart, by the writer badge image. Both texts take their colours from the
 * current theme-colours composition local, so they follow the theme in effect where the header is
 * composed.
 */
package comment.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.comment2.UserType
import com.lorvarix.comics.R
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import typography.fontSize12
import typography.fontSize14

@Composable
fun renderHeader(
    userType: UserType,
    nickname: String,
    timeText: String?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check is an exact match on USER, so any other UserType value, including any added
        // later, falls into the badge branch.
        if (userType == UserType.USER) {
            LocalizedText(
                text = nickname,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
                fontSize = fontSize14,
                lineHeight = fontSize14,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
            )
        } else {
            // The nested Row keeps the nickname and badge together as one child, so SpaceBetween
            // places that pair at the start and the time at the end instead of spreading three
            // items.
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LocalizedText(
                    text = nickname,
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
                    fontSize = fontSize14,
                    lineHeight = fontSize14,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                )

                // ContentScale.None draws the badge at its intrinsic size, with no scaling to its
                // bounds.
                Image(
                    painter = painterResource(id = R.drawable.img_review_writer),
                    contentDescription = "image description",
                    contentScale = ContentScale.None
                )

            }
        }

        // timeText may be null, which shows as empty text.
        LocalizedText(
            text = timeText.orEmpty(),
            color = ThemeColorsProvider.themeColorsLocal.current.colorSlotK,
            fontSize = fontSize12,
            lineHeight = fontSize12,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
        )

    }
}
