/*
 * Shows a list of images as one vertical column that can be pinch-zoomed and panned as a whole,
 * over a tiled checkered backdrop, with a scrollbar at the right edge. A single LazyListState is
 * the hub: derived states read from it report the first visible item as the page, reaching the end
 * and the first manual scroll, each turned into a callback by a LaunchedEffect keyed on that
 * value. The same state feeds auto-scroll and the scrollbar, and its index is saved across
 * configuration changes.
 */
package viewer

import com.lorvarix.comics.R
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.ImageLoader
import autoscroll.AutoScrollSpeed
import app.util4.AutoScrollEffect
import scrollbar.VerticalListScrollbar
import zoom.animateZoomScale
import zoom.rememberZoomState

@Composable
fun ScrollViewer(
    keySeed: Long,
    images: List<Any?>,
    imageLoader: ImageLoader,
    autoScrollEnabled: Boolean,
    autoScrollSpeed: AutoScrollSpeed,
    initialPage: Int,
    onPageChanged: (Int) -> Unit,
    onSingleTap: () -> Unit,
    onScrollStarted: () -> Unit,
    onEdgeReached: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    val density = LocalDensity.current.density
    // The screen width in dp becomes pixels at the current density, e.g. 360 dp at density 3.0
    // gives 1080 px, and is passed to each page.
    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.roundToPx()
    }
    val context = LocalContext.current

    // Tiled background pattern built from a drawable
    val transparentGridBackground = remember {
        // Built once; if the drawable cannot be loaded the brush is null and no backdrop is drawn
        // below. The drawable is rasterised at its intrinsic size and repeated in both directions,
        // so one small tile covers any screen.
        ContextCompat.getDrawable(context, R.drawable.checkered_bg)?.let { drawable ->
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            ShaderBrush(
                ImageShader(
                    bitmap.asImageBitmap(),
                    TileMode.Repeated,
                    TileMode.Repeated
                )
            )
        }
    }

    // Calculate current page based on visible items
    val currentPage by remember {
        derivedStateOf {
            // derivedStateOf notifies only when the index changes, not on every scrolled pixel, so
            // the effect below restarts once per page.
            lazyListState.firstVisibleItemIndex
        }
    }

    LaunchedEffect(currentPage) {
        onPageChanged(currentPage)
    }

    // Page position kept across configuration changes
    val savedPage = rememberSaveable { mutableIntStateOf(initialPage) }
    // Plain remember, so it is false again after a configuration change.
    var restored by remember { mutableStateOf(false) }

    // On first composition this restores the rememberSaveable page, which starts at initialPage and
    // survives configuration changes. A later initialPage (a seek) is scrolled to instead. The scroll
    // is skipped for an empty list. Afterwards the saved page follows the first visible item.
    LaunchedEffect(initialPage) {
        if (restored) savedPage.intValue = initialPage
        restored = true
        if (images.isNotEmpty()) {
            lazyListState.scrollToItem(savedPage.intValue)
        }
        // collect never returns, so this coroutine keeps mirroring the index until initialPage
        // changes and the effect is cancelled and relaunched.
        snapshotFlow { lazyListState.firstVisibleItemIndex }.collect { savedPage.intValue = it }
    }

    // Notify when the end of the list is reached
    val reachedEndForFullscreen by remember {
        derivedStateOf {
            // canScrollForward is also false when the content does not fill the viewport, so a
            // short or empty list reports the edge at once.
            !lazyListState.canScrollForward
        }
    }

    // Keyed on the boolean, so the callback fires once per arrival at the end; scrolling back and
    // returning fires it again.
    LaunchedEffect(reachedEndForFullscreen) {
        if (reachedEndForFullscreen) {
            onEdgeReached()
        }
    }

    // Detect scroll start
    val isScrolling by remember {
        derivedStateOf { lazyListState.isScrollInProgress }
    }

    // Plain remember, so after a configuration change the first manual scroll is reported again.
    var hasScrolled by remember { mutableStateOf(false) }

    LaunchedEffect(isScrolling) {
        // Scrolls while auto-scroll is enabled are ignored, and hasScrolled is never reset here,
        // so only the first scroll the user makes is reported.
        if (isScrolling && !autoScrollEnabled && !hasScrolled) {
            hasScrolled = true
            onScrollStarted()
        }
    }

    AutoScrollEffect(
        lazyListState,
        autoScrollEnabled,
        autoScrollSpeed,
        density,
    )

    val zoomState = rememberZoomState()
    val zoomScale = animateZoomScale(zoomState)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .let { base ->
                if (transparentGridBackground != null) {
                    base.drawBehind {
                        drawRect(brush = transparentGridBackground)
                    }
                } else {
                    base
                }
            }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        zoomState.onTransform(zoom, pan, size)
                    }
                }
                .graphicsLayer {
                    // Scale and offset are set on one layer around the whole column, so all pages
                    // zoom together while the scrollbar, a sibling outside this layer, stays
                    // unscaled.
                    scaleX = zoomScale
                    scaleY = zoomScale
                    translationX = zoomState.offsetX.floatValue
                    translationY = zoomState.offsetY.floatValue
                }
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                state = lazyListState,
            ) {
                items(images.size) { index ->
                    ScrollViewerPage(
                        image = images[index],
                        keySeed = keySeed,
                        imageLoader = imageLoader,
                        screenWidthPx = screenWidth,
                        zoomState = zoomState,
                        onSingleTap = onSingleTap,
                    )
                }
            }
        }

        // Placed after the zoom layer in the outer box, so it is drawn on top at the right edge.
        VerticalListScrollbar(
            state = lazyListState,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .fillMaxHeight(),
            contentPadding = PaddingValues(top = 64.dp, bottom = 64.dp, end = 4.dp),
        )
    }
}
