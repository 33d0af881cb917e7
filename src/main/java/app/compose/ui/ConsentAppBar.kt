package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.download4.MiscUtils

/**
 * The consent event screen's top bar (ConsentAppBarContent's case 1): the back-title app bar with the screen's title,
 * coloured as EpisodeListTopBar colours the same bar. Kotlin, because BackTitleAppBar.render's Color parameters give it a
 * JVM name Java cannot call.
 */
@Composable
fun ConsentAppBar(onClick: () -> Unit) {
    BackTitleAppBar.render(
        title = stringResource(id = 2132017679),
        titleColor = MiscUtils.getThemeColors().colorSlotH,
        backgroundColor = MiscUtils.getThemeColors().colorSlotA,
        onClick = onClick,
    )
}
