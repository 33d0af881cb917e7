/*
 * Renders an episode title as a full-width tappable column holding one text element, underlined or
 * plain depending on the viewed flag.
 */
@file:JvmName("EpisodeTitleKt")
package app.content.compose

import app.design.text.LocalizedText
import app.compose2.singleClickable
import app.theme.ThemeColorsProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import typography.fontSize12

/**
 * The default onClick is wrapped in remember so the same instance survives recomposition instead
 * of a new one being built each time. It does nothing (the dispatcher's kind 20 was a no-op).
 */
@Composable
internal fun EpisodeTitle(
    title: String,
    isViewed: Boolean = true,
    onClick: () -> Unit = remember { {} }
) {
    // With the default isViewed of true the title is underlined; only an explicit false removes
    // the decoration.
    val textDecoration = when (isViewed) {
        true -> TextDecoration.Underline
        false -> TextDecoration.None
    }
    // The whole width is the tap target, and singleClickable forwards the tap to onClick, so with
    // the default callback a tap does nothing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .singleClickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // lineHeight is the same value as fontSize, so lines get no extra spacing between them.
        LocalizedText(
            text = title,
            fontSize = fontSize12,
            lineHeight = fontSize12,
            fontWeight = FontWeight.Normal,
            color = ThemeColorsProvider.themeColorsLocal.current.colorSlotK,
            textDecoration = textDecoration,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
