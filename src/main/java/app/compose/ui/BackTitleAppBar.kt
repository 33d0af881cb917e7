/*
 * Draws a Material 3 top app bar with a text title and a back-arrow button that calls the supplied
 * callback.
 */
package app.compose.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BackTitleAppBar {
    /**
     * The opt-in is required because TopAppBar carries the ExperimentalMaterial3Api marker.
     * titleColor fills the bar container, while backgroundColor colors the title text, the
     * navigation icon and any action icons; it is passed both to Text and to topAppBarColors.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun render(
        title: String,
        titleColor: Color,
        backgroundColor: Color,
        onClick: () -> Unit,
    ) {
        // With no scroll behavior passed, the bar keeps a fixed height and color when content
        // scrolls under it.
        TopAppBar(
            title = {
                Text(
                    text = title,
                    color = backgroundColor,
                )
            },
            navigationIcon = {
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            colors =
                TopAppBarDefaults.topAppBarColors(
                    containerColor = titleColor,
                    navigationIconContentColor = backgroundColor,
                    titleContentColor = backgroundColor,
                    actionIconContentColor = backgroundColor,
                ),
            scrollBehavior = null,
        )
    }
}
