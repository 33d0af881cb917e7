package viewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.model.PageGroups
import app.pageturn2.PageTurnMode
import coil.ImageLoader
import kotlinx.coroutines.launch
import playback.PageImage

/**
 * Page mode counterpart of [ScrollViewer]: one pager item per [PageGroups] range (two facing
 * pages in double-page mode), laid out right to left unless [leftToRight]. Pages are 1-based
 * towards the caller: [seekToPage] moves the pager to the range holding that page, and
 * [onPageChanged] gets the last page of the range on screen.
 *
 * A tap in the middle third, or any tap while the menu is shown, toggles the menu. A tap on a
 * side turns one range towards that side in reading order; turning past the last range opens the
 * next episode ([onNextPage]) and turning back from the first the previous one ([onPreviousPage]).
 * [pageTurnEffect] NONE jumps, SLIDE and CURL animate the pager to the new range.
 */
@Composable
fun pageViewer(
    episodeId: Long,
    images: List<Any?>,
    loader: ImageLoader,
    seekToPage: Int,
    leftToRight: Boolean,
    isDoublePage: Boolean,
    pageTurnEffect: PageTurnMode,
    onPageChanged: (Int) -> Unit,
    onMenuToggle: () -> Unit,
    onPreviousPage: () -> Unit,
    onNextPage: () -> Unit,
    isMenuVisible: Boolean,
) {
    // The screen's state holds the decrypted pages as List<Any> (as for ScrollViewer).
    val pages = remember(images) { images.filterIsInstance<PageImage>() }
    val pageGroups = remember(pages, isDoublePage, leftToRight) {
        PageGroups(pages, isDoublePage, leftToRight)
    }
    val pagerState = rememberPagerState(
        initialPage = pageGroups.getRangeIndex((seekToPage - 1).coerceAtLeast(0)),
    ) { pageGroups.ranges.size }
    val scope = rememberCoroutineScope()
    // The last page asked for through seekToPage; pagerPageSync skips a repeat of it.
    val rememberedPage = remember(pageGroups) { mutableIntStateOf(0) }
    val currentOnPageChanged = rememberUpdatedState(onPageChanged)

    LaunchedEffect(seekToPage, pageGroups) {
        pagerPageSync(pageGroups, seekToPage, pagerState, currentOnPageChanged.value, rememberedPage)
    }

    // Reports the last page of the range on screen, 1-based, on start and on each change.
    LaunchedEffect(pagerState, pageGroups) {
        snapshotFlow { pagerState.currentPage }.collect { index ->
            if (index < pageGroups.ranges.size) {
                currentOnPageChanged.value(pageGroups.getRange(index).last + 1)
            }
        }
    }

    val tapState = rememberUpdatedState(
        PageTapTargets(isMenuVisible, leftToRight, pageTurnEffect, onMenuToggle, onPreviousPage, onNextPage),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(pagerState, pageGroups) {
                detectTapGestures(onTap = { offset ->
                    val targets = tapState.value
                    val third = size.width / 3f
                    when {
                        targets.isMenuVisible || (offset.x >= third && offset.x <= size.width - third) ->
                            targets.onMenuToggle()
                        else -> {
                            // In left-to-right reading the right side goes forward; in right-to-left
                            // reading the left side does.
                            val tappedRight = offset.x > size.width - third
                            val forward = tappedRight == targets.leftToRight
                            scope.launch { turnPage(pagerState, pageGroups, forward, targets) }
                        }
                    }
                })
            },
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            reverseLayout = !leftToRight,
            key = { index -> episodeId * 10_000L + index },
        ) { index ->
            if (index < pageGroups.ranges.size) {
                PageContentSlot(
                    pageRange = pageGroups.getRange(index),
                    isSpread = isDoublePage,
                    pageSize = episodeId,
                    pages = pages,
                    pageState = loader,
                    isReversed = leftToRight,
                )(Modifier.fillMaxSize())
            }
        }
    }
}

/** What a tap acts on, kept current across recompositions for the gesture detector. */
private class PageTapTargets(
    val isMenuVisible: Boolean,
    val leftToRight: Boolean,
    val pageTurnEffect: PageTurnMode,
    val onMenuToggle: () -> Unit,
    val onPreviousPage: () -> Unit,
    val onNextPage: () -> Unit,
)

/** Moves one range forward or back, or hands over to the next / previous episode at the ends. */
private suspend fun turnPage(pagerState: PagerState, pageGroups: PageGroups, forward: Boolean, targets: PageTapTargets) {
    val current = pagerState.currentPage
    val target = if (forward) current + 1 else current - 1
    when {
        target > pageGroups.ranges.lastIndex -> targets.onNextPage()
        target < 0 -> targets.onPreviousPage()
        targets.pageTurnEffect == PageTurnMode.NONE -> pagerState.scrollToPage(target)
        else -> pagerState.animateScrollToPage(target)
    }
}
