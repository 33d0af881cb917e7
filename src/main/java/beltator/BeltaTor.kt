package beltator

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.compose.ui.AppBarState
import app.compose.ui.BackTitle
import app.compose.ui.BackTitleAppBar
import app.compose.ui.CommentList
import app.design.text.LocalizedText
import typography.fontSize18

/**
 * Draws the bar for appBarState: BackTitle through BackTitleAppBar, CommentList as a bar with a
 * back arrow and the comment list's semibold title. BeltaTorKt.java is the compiled form of this
 * function; like it, navigationEnabled and modifier change nothing in the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BeltaTor(
    appBarState: AppBarState,
    navigationEnabled: Boolean = true,
    backgroundColor: Color,
    titleColor: Color,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
) {
    when (appBarState) {
        // BackTitleAppBar.render takes the container colour second and the title colour third.
        is BackTitle -> BackTitleAppBar.render(appBarState.title, backgroundColor, titleColor, onNavigationClick)
        is CommentList -> TopAppBar(
            title = { LocalizedText(text = appBarState.title, fontSize = fontSize18, lineHeight = fontSize18, fontWeight = FontWeight.SemiBold, color = titleColor) },
            navigationIcon = {
                IconButton(onClick = onNavigationClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor, navigationIconContentColor = titleColor),
        )
    }
}
