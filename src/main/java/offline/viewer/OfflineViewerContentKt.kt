/*
 * Renders the offline reader screen from one OfflineViewerUiState: a full-screen box shows a
 * spinner while loading, an error with a back button when an error type is set, and otherwise a
 * scroll or page viewer chosen by viewerMode. Over that content it stacks a navigation guide, a
 * top status layer and a bottom control panel that slide in while the menu is visible, and a
 * settings sheet. Later Box children draw above earlier ones, so the sheet covers the menus and
 * the menus cover the guide. Apart from the remembered image loader it keeps no state; every user
 * action leaves through a callback, and nothing changes until the caller supplies a new uiState.
 */
@file:JvmName("OfflineViewerContentKt")
package offline.viewer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.download4.MiscUtils
import app.viewer3.OfflineViewerUiState
import coil.ImageLoader
import viewer.ScrollViewer
import viewer.settingsBottomSheet
import app.viewer.ViewerMode
import viewer.pageViewer

/**
 * Shows a side icon whose position follows the reading direction; it appears at once with no enter
 * animation and fades out over 300 ms with no delay.
 */
@Composable
internal fun NavigationGuideOverlay(visible: Boolean, isRight: Boolean, onDismiss: () -> Unit) {
    // Keyed on visible, so each change cancels any running DelayedAction and starts a new one with
    // the current value, and a pending one from the old value does not carry over.
    LaunchedEffect(visible) {
        DelayedAction(visible, onDismiss)
    }
    // isRight true gives CenterEnd with a 24dp end gap, and false gives CenterStart with a 24dp
    // start gap, so the icon always sits 24dp from the edge it hugs.
    val alignment = if (isRight) Alignment.CenterEnd else Alignment.CenterStart
    val paddingStart = if (isRight) 0.dp else 24.dp
    val paddingEnd = if (isRight) 24.dp else 0.dp
    // Chosen by the same isRight flag as the alignment, so the icon and its side always switch
    // together.
    val iconRes = if (isRight) 2131231032 else 2131231033
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = EnterTransition.None,
        exit = fadeOut(tween(300, 0), 0f)
    ) {
        // Content is called as a member of the NavigationGuideIcon instance, inside the
        // AnimatedVisibility scope so it shares the fade-out.
        with(NavigationGuideIcon(alignment, iconRes, paddingStart, paddingEnd)) { Content() }
    }
}

@Composable
internal fun OfflineViewerContent(
    uiState: OfflineViewerUiState,
    onBackClick: () -> Unit,
    onPreviousEpisode: () -> Unit,
    onNextEpisode: () -> Unit,
    onPreviousPage: () -> Unit = {},
    onNextPage: () -> Unit = {},
    onPageChanged: (Int) -> Unit,
    onPageSeek: (Int) -> Unit,
    onSettingsClick: () -> Unit,
    onAutoScrollToggle: () -> Unit,
    onAutoScrollSpeedChange: (Float) -> Unit,
    onViewerModeChange: (ViewerMode) -> Unit,
    onPageTurnEffectChange: (Any?) -> Unit = {},
    onDirectionChange: (Any?) -> Unit = {},
    onDismissSettings: () -> Unit,
    onAutoScrollStopped: () -> Unit,
    onMenuToggle: () -> Unit,
    onMenuHide: () -> Unit,
    onMenuShow: () -> Unit,
    onNavigationGuideDismiss: () -> Unit = {}
) {
    // Read once and reused by the viewer switch, the guide condition and the settings sheet, so
    // all three agree within one composition.
    val viewerMode = uiState.viewerMode
    val context = LocalContext.current
    // The served coil loader, built once per context.
    val loader = remember(context) { ImageLoader.Builder(context).build() }

    // Insets cover only the horizontal and bottom sides, so content can run under the top edge,
    // where the status layer is aligned.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MiscUtils.getThemeColors().colorSlotA)
            .windowInsetsPadding(
                WindowInsets.navigationBars
                    .union(WindowInsets.displayCutout)
                    .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order sets priority: with isLoading true and errorType set, only the spinner
        // shows; the error view needs loading to be false.
        when {
            uiState.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MiscUtils.getThemeColors().colorSlotD
                )
            }

            // errorType only gates this branch, and the text itself comes from errorMessage.
            uiState.errorType != null -> {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // clip comes before clickable, so the press indication is drawn inside the
                    // circle.
                    Surface(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .clickable { onBackClick() },
                        shape = CircleShape,
                        color = Color.Black.copy(alpha = 0.5f),
                        content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, modifier = Modifier.padding(12.dp), tint = Color.White) }
                    )
                    // A null errorMessage falls back to a string resource, so a non-null errorType
                    // never shows empty text.
                    val errorMsg = uiState.errorMessage ?: stringResource(2132018293)
                    Text(
                        text = errorMsg,
                        color = MiscUtils.getThemeColors().colorSlotH,
                        style = MiscUtils.getThemeTypography().bodyMdRegular
                    )
                }
            }

            else -> {
                when (viewerMode) {
                    ViewerMode.SCROLL -> {
                        // Keying on the episode id discards the viewer's remembered state when the
                        // episode changes, so initialPage applies afresh to the new episode.
                        key(uiState.currentEpisodeId) {
                            // For example, seekToPage 1 opens item 0, and reaching item 4 reports
                            // page 5 to onPageChanged.
                            ScrollViewer(
                                keySeed = uiState.currentEpisodeId,
                                images = uiState.images,
                                imageLoader = loader,
                                autoScrollEnabled = uiState.isAutoScrolling,
                                autoScrollSpeed = uiState.autoScrollSpeed,
                                // The list's items count from 0, the screen's pages from 1 (as pageViewer's).
                                initialPage = uiState.seekToPage - 1,
                                onPageChanged = { onPageChanged(it + 1) },
                                onSingleTap = onMenuToggle,
                                onScrollStarted = onMenuHide,
                                onEdgeReached = onMenuShow
                            )
                        }
                    }

                    ViewerMode.PAGE -> {
                        key(uiState.currentEpisodeId) {
                            // Double pages need the doublePage setting and a non-cuttoon title:
                            // doublePage true with isCuttoon true still shows single pages.
                            val isDoublePage =
                                uiState.doublePage && viewerMode == ViewerMode.PAGE && !uiState.isCuttoon
                            val isMenuVisible = uiState.isMenuVisible
                            // Unlike ScrollViewer, this viewer receives seekToPage and
                            // onPageChanged unconverted, in the screen's page numbering that
                            // starts at 1.
                            pageViewer(
                                uiState.currentEpisodeId,
                                uiState.images,
                                loader,
                                uiState.seekToPage,
                                uiState.leftToRight,
                                isDoublePage,
                                uiState.pageTurnEffect,
                                onPageChanged,
                                onMenuToggle,
                                onPreviousPage,
                                onNextPage,
                                isMenuVisible
                            )
                        }
                    }
                }
            }
        }

        // The guide needs page mode and a viewer actually on screen, so it stays hidden while
        // loading or on error even when showNavigationGuide is set.
        val showNavGuide = uiState.showNavigationGuide &&
                viewerMode == ViewerMode.PAGE &&
                !uiState.isLoading &&
                uiState.errorType == null
        // leftToRight puts the guide on the right edge, and otherwise it goes on the left.
        NavigationGuideOverlay(
            visible = showNavGuide,
            isRight = uiState.leftToRight,
            onDismiss = onNavigationGuideDismiss
        )
        // Offsets of -it slide the layer in from a full height above and back out upward.
        AnimatedVisibility(
            visible = uiState.isMenuVisible,
            modifier = Modifier.align(Alignment.TopCenter),
            enter = slideInVertically(
                initialOffsetY = { -it }
            ) + EnterTransition.None,
            exit = slideOutVertically(
                targetOffsetY = { -it }
            ) + ExitTransition.None
        ) {
            // The back callback is passed as content.
            OfflineViewerStatusBarLayer(
                uiState = uiState,
                content = onBackClick
            )
        }
        // Pinned to the bottom; its panel slides in from a full height below (offset it) and back
        // down.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnimatedVisibility(
                visible = uiState.isMenuVisible,
                enter = slideInVertically(
                    initialOffsetY = { it }
                ) + EnterTransition.None,
                exit = slideOutVertically(
                    targetOffsetY = { it }
                ) + ExitTransition.None
            ) {
                OfflineViewerContentBody(
                    uiState = uiState,
                    onAutoScrollSpeedChange = onAutoScrollSpeedChange,
                    onAutoScrollToggle = onAutoScrollToggle,
                    onMenuHide = onMenuHide,
                    onAutoScrollStopped = onAutoScrollStopped,
                    onPageSeek = onPageSeek,
                    onPreviousEpisode = onPreviousEpisode,
                    onNextEpisode = onNextEpisode,
                    onSettingsClick = onSettingsClick
                )
            }
        }
        // Composed only while the flag is set, and as the last Box child it draws above everything
        // else.
        if (uiState.isSettingsSheetVisible) {
            val isPage = viewerMode == ViewerMode.PAGE
            // Page mode is passed as a boolean (true for PAGE) and mapped back in
            // onViewerModeChange; doublePageEnabled follows the same page-and-not-cuttoon rule as
            // isDoublePage.
            settingsBottomSheet(
                viewerMode = isPage,
                viewerModeEnabled = uiState.isCrossView,
                doublePage = uiState.doublePage,
                doublePageEnabled = isPage && !uiState.isCuttoon,
                pageTurnEffect = uiState.pageTurnEffect,
                onViewerModeChange = { onViewerModeChange(if (it) ViewerMode.PAGE else ViewerMode.SCROLL) },
                onPageTurnEffectChange = onPageTurnEffectChange,
                onDoublePageChange = onDirectionChange,
                onDismiss = onDismissSettings
            )
        }
    }
}
