/*
 * Draws a fixed-height control row for a comment list: a sort label with an arrow icon and, only
 * when the list scope is Episode, an info icon with underlined text. The caller's sort type picks
 * the label string, and isSelected picks the arrow direction. Both groups forward taps through
 * singleClickable to the caller's callbacks. The composable keeps no state of its own, so it
 * redraws whenever the caller passes new values.
 */
package comment.main.components

import com.lorvarix.comics.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.comment2.ContentScope
import app.comment2.SortType
import app.design.text.LocalizedText
import app.theme.ThemeColorsProvider
import app.compose2.singleClickable
import typography.fontSize13

@Composable
fun SortOptionsBar(
    sortType: SortType,
    commentListType: ContentScope,
    isSelected: Boolean,
    onGuideLineClicked: () -> Unit,
    onSortClicked: (() -> Unit)?
) {
    // This one flag both adds the left-hand group and switches the row's arrangement, so the two
    // stay in step.
    val isForEpisode = commentListType == ContentScope.Episode

    // The arrow depends only on isSelected; the sort type never changes which arrow is drawn.
    val arrowDescResId = when {
        isSelected -> R.drawable.comment_listarrow_up
        else -> R.drawable.comment_listarrow_down
    }

    // This when covers every SortType value as an expression, so adding a new enum value stops
    // compilation until it is mapped to a string here.
    val sortTextResId = when (sortType) {
        SortType.POPULAR -> R.string.Comment_PopularComment
        SortType.RECENT -> R.string.Comment_Accuracy_ListingOnly_RecentComment
        SortType.EPISODE -> R.string.Login_Buttons_Login_Now
    }

    // The 12dp top padding comes before the 28dp height, so the row takes 40dp vertically, while
    // the horizontal padding sits inside the full width and insets the content 16dp on each side.
    Row(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .height(28.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = if (isForEpisode) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With SpaceBetween this group sits at the start and the sort group at the end; without
        // it, End pushes the lone sort group to the right.
        if (isForEpisode) {
            Row(
                modifier = Modifier.singleClickable { onGuideLineClicked() },
                horizontalArrangement = Arrangement.spacedBy(
                    space = 2.dp,
                    alignment = Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ContentScale.None draws the icon at its own size inside the 16dp box without
                // scaling it.
                Image(
                    painter = painterResource(id = R.drawable.comment_info),
                    contentDescription = "image description",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.None
                )

                // Underlined text in theme slot colorSlotAI.
                LocalizedText(
                    text = stringResource(id = R.string.Cancel_Subscription),
                    fontSize = fontSize13,
                    lineHeight = fontSize13,
                    fontWeight = FontWeight.Normal,
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotAI,
                    textAlign = TextAlign.Start,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // The sort group is shown for every scope; when onSortClicked is null, a tap still reaches
        // the handler but invokes nothing.
        Row(
            modifier = Modifier.singleClickable { onSortClicked?.invoke() },
            horizontalArrangement = Arrangement.spacedBy(
                space = 2.dp,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes first and the arrow second, 2dp apart.
            LocalizedText(
                text = stringResource(sortTextResId),
                fontSize = fontSize13,
                lineHeight = fontSize13,
                fontWeight = FontWeight.Normal,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotJ,
                textAlign = TextAlign.Start
            )

            Image(
                painter = painterResource(id = arrowDescResId),
                contentDescription = "Sort Button",
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.None
            )
        }
    }
}
