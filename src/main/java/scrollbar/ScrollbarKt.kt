/*
 * Draws a vertical scrollbar beside a lazy list or lazy grid. Its thumb follows the scroll
 * position, fades in and out by an animated alpha, and can be dragged to scroll. Each public entry
 * point derives a ScrollbarState from its lazy state through a provider and builds a scroll-to
 * callback tied to a coroutine scope. Both go to VerticalDraggableScrollbarImpl, which keeps the
 * track height, flags and drag offset in remembered states that it shares with loadingStateUpdater
 * and ScrollbarDragHandler. maxRowSpan and itemHeight read sizes from a grid's visible items.
 */
@file:JvmName("ScrollbarKt")

package scrollbar

import kotlin.math.roundToInt
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun VerticalListScrollbar(
	state: LazyListState,
	modifier: Modifier,
	trackConfig: ScrollbarTrackConfig = ScrollbarTrackConfig(),
	thumbConfig: ScrollbarThumbConfig = ScrollbarThumbConfig(),
	contentPadding: PaddingValues = PaddingValues(top = 8.dp, bottom = 8.dp, end = 4.dp, start = 0.dp),
	delayMillis: Long = 1500,
	fadeDurationMillis: Int = 500,
) {
	val coroutineScope = rememberCoroutineScope()

	// Reading .value here subscribes this function to the derived state, so it recomposes only
	// when the provider's result changes, not on every scroll frame. Keying on state rebuilds the
	// provider when the list state is swapped.
	val scrollbarState = remember(state) {
		derivedStateOf(LazyListScrollbarStateProvider(state, 0))
	}.value

	val onScrollTo = remember(coroutineScope, state) {
		ListScrollTo(coroutineScope, state)
	}

	// A fresh lambda is passed on each recomposition, and the impl reads it through
	// rememberUpdatedState, so drags always call the latest one.
	VerticalDraggableScrollbarImpl(
		scrollbarState = scrollbarState as ScrollbarState,
		isScrollInProgress = state.isScrollInProgress,
		onScrollTo = { index, offset -> onScrollTo(index, offset) },
		modifier = modifier,
		trackConfig = trackConfig,
		thumbConfig = thumbConfig,
		contentPadding = contentPadding,
		delayMillis = delayMillis,
		fadeDurationMillis = fadeDurationMillis
	)
}

@Composable
fun VerticalGridScrollbar(
	state: LazyGridState,
	modifier: Modifier,
	trackConfig: ScrollbarTrackConfig = ScrollbarTrackConfig(),
	thumbConfig: ScrollbarThumbConfig = ScrollbarThumbConfig(),
	contentPadding: PaddingValues = PaddingValues(top = 8.dp, bottom = 8.dp, end = 4.dp, start = 0.dp),
	delayMillis: Long = 1500,
	fadeDurationMillis: Int = 500,
) {
	val scope = rememberCoroutineScope()

	// Same derivation as the list version; the provider built with 0 gives the state the thumb is
	// drawn from, and the one built with 1 feeds spanState.
	val primaryState = remember(state) {
		derivedStateOf(LazyGridScrollbarStateProvider(state, 0))
	}.value

	// The .value of this state is not read here, so span changes do not recompose this function.
	// Only the holder is handed to GridScrollTo.
	val spanState = remember(state) {
		derivedStateOf(LazyGridScrollbarStateProvider(state, 1))
	}

	val onScrollTo = remember(state, scope, spanState) {
		GridScrollTo(scope, state, spanState)
	}

	VerticalDraggableScrollbarImpl(
		scrollbarState = primaryState as ScrollbarState,
		isScrollInProgress = state.isScrollInProgress,
		onScrollTo = { index, offset -> onScrollTo(index, offset) },
		modifier = modifier,
		trackConfig = trackConfig,
		thumbConfig = thumbConfig,
		contentPadding = contentPadding,
		delayMillis = delayMillis,
		fadeDurationMillis = fadeDurationMillis
	)
}

@Composable
fun VerticalDraggableScrollbarImpl(
	scrollbarState: ScrollbarState,
	isScrollInProgress: Boolean,
	onScrollTo: (Int, Int) -> Unit,
	modifier: Modifier,
	trackConfig: ScrollbarTrackConfig,
	thumbConfig: ScrollbarThumbConfig,
	contentPadding: PaddingValues,
	delayMillis: Long,
	fadeDurationMillis: Int,
) {
	val density = LocalDensity.current
	// Shared with loadingStateUpdater and the drag handler. While it is true the thumb uses
	// thumbDragOffset, and each flip restarts the effect below.
	val showThumb = remember { mutableStateOf(false) }
	// Written through onSizeChanged and stays 0 until the first measure, which keeps the thumb
	// hidden.
	val trackHeightPx = remember { mutableStateOf(0f) }
	// Only this flag sets the fade target: alpha animates to 1 when it is true and to 0 when it is
	// false.
	val dragActive = remember { mutableStateOf(false) }
	val thumbDragOffset = remember { mutableStateOf(0f) }
	val showThumbValue = showThumb.value
	// Restarts, cancelling the previous run, whenever scrolling starts or stops, showThumb flips,
	// or delayMillis changes, because the remembered block is itself a key.
	LaunchedEffect(isScrollInProgress, showThumbValue, remember<suspend kotlinx.coroutines.CoroutineScope.() -> Unit>(isScrollInProgress, delayMillis) {
		{ loadingStateUpdater(isScrollInProgress, delayMillis, showThumb, dragActive) }
	})
	// At alpha 0 the scrollbar is still laid out and still receives pointer input, because alpha
	// only changes drawing.
	val alpha by animateFloatAsState(
		targetValue = if (dragActive.value) 1f else 0f,
		animationSpec = tween(fadeDurationMillis),
		label = "scrollbarAlpha"
	)
	val isScrollable = scrollbarState.isScrollable
	val trackHeightPxValue = trackHeightPx.value
	val isVisible = isScrollable && trackHeightPxValue > 0f
	
	// onSizeChanged sits after padding and width, so it reports the inner track size without
	// contentPadding. Its setter is remembered once, with no keys.
	val effectiveModifier = modifier
		.padding(contentPadding)
		.width(trackConfig.width)
		.alpha(alpha)
		.onSizeChanged(remember { StateSetter(trackHeightPx as MutableState<Any?>, 0) }::invoke)
	// TopStart alignment makes the thumb's offset count from the track's top-left corner.
	Box(modifier = effectiveModifier, contentAlignment = Alignment.TopStart) {
		if (isVisible) {
			val thumbHeightPx = with(density) { thumbConfig.height.toPx() }
			// Range the thumb can travel. A 400px track with a 48px thumb leaves 352px, so
			// progress 0.5 puts the thumb at 176px.
			val availableSpace = trackHeightPxValue - thumbHeightPx
			val scrollProgress = scrollbarState.scrollProgress
			val thumbOffset = scrollProgress * availableSpace
			
			// This animation lives inside the visible branch, so hiding and then showing starts it
			// again at the current target.
			val animatedOffset by animateFloatAsState(
				targetValue = thumbOffset,
				animationSpec = tween(100),
				label = "thumbOffset"
			)
			
			// While dragging the thumb follows the pointer instead of the animated scroll position
			val actualOffset = if (showThumb.value) thumbDragOffset.value else animatedOffset
			
			Box(
				modifier = Modifier
					.fillMaxHeight()
					.width(trackConfig.width)
					.background(trackConfig.color, RoundedCornerShape(trackConfig.cornerRadius))
			)
			
			// Centers the thumb horizontally inside the track
			val centerOffset = (trackConfig.width - thumbConfig.width) / 2
			// Keyed on actualOffset, so a new provider is built for every new offset. centerOffset
			// goes in as a plain dp number: an 8dp track and a 4dp thumb give 2.
			val offsetProvider = remember(density, actualOffset, centerOffset) {
				OffsetProvider(density, actualOffset, centerOffset.value)
			}

			// These holders keep the same identity across recompositions, so the handler below is
			// built once but still reads current values.
			val currentAvailable = rememberUpdatedState(availableSpace)
			val currentOffset = rememberUpdatedState(thumbOffset)
			val currentMaxScroll = rememberUpdatedState(scrollbarState.maxScrollOffset)
			val currentItemHeight = rememberUpdatedState(scrollbarState.averageItemHeight)
			val currentOnScrollTo = rememberUpdatedState(onScrollTo)
			
			val dragHandler = remember(
				currentOffset,
				currentAvailable,
				currentMaxScroll,
				currentItemHeight,
				currentOnScrollTo
			) {
				ScrollbarDragHandler(
					showThumb,
					currentOffset,
					thumbDragOffset,
					currentAvailable,
					currentMaxScroll,
					currentItemHeight,
					currentOnScrollTo
				)
			}

			// pointerInput is keyed on Unit, so recomposition never restarts its gesture
			// coroutine. That is why geometry reaches the handler only through the holders above.
			Box(
				modifier = Modifier
					.offset { offsetProvider(this) }
					.width(thumbConfig.width)
					.height(thumbConfig.height)
					.background(thumbConfig.color, RoundedCornerShape(thumbConfig.cornerRadius))
					.pointerInput(Unit, dragHandler as suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit)
			)
		}
	}
}

// Height of a grid item; Java cannot call the mangled size getter
fun itemHeight(item: androidx.compose.foundation.lazy.grid.LazyGridItemInfo): Int = item.size.height

// Largest total span of any visible row, or 1 when nothing is visible
fun maxRowSpan(state: LazyGridState): Int {
	val visibleItems = state.layoutInfo.visibleItemsInfo
	// A row's span is the sum of the spans of its visible items.
	val rows = visibleItems.groupBy { it.row }
	// LazyGridItemInfo (foundation 1.7) has no span: an item's span is its width over the
	// narrowest visible item's width (one cell), rounded, so cross-axis spacing does not count.
	val cellWidth = visibleItems.minOfOrNull { it.size.width }?.coerceAtLeast(1) ?: 1
	var maxSpan: Int? = null
	for (entry in rows.entries) {
		// cellWidth is at least 1, so there is no division by zero, and each item counts at least
		// 1. With a 100px cell, widths 100 and 210 give 1 and 2 (2.1 rounds down), so the row span
		// is 3.
		val rowSpan = entry.value.sumOf { (it.size.width.toFloat() / cellWidth).roundToInt().coerceAtLeast(1) }
		val currentMax = maxSpan
		if (currentMax == null || currentMax < rowSpan) {
			maxSpan = rowSpan
		}
	}
	// With no visible items there are no rows, maxSpan stays null, and the function returns 1.
	return maxSpan ?: 1
}
