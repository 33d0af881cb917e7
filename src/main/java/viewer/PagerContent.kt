/*
 * Composes one pager slot. It records the slot's drawn content into a graphics layer and registers
 * that layer under the page index in the shared map. It then draws the layer back onto the screen.
 * It also builds a remembered page change listener and a content slot for the page's image range,
 * and passes both to PageTurnHost together with the drawing modifier and the navigation callbacks.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CoroutineScope
import coil.ImageLoader
import app.model.PageGroups
import app.pageturn2.PageTurnMode
import playback.PageImage

/**
 * [PagerContent] は、Comic の見開き整合マッピング済みコンテンツを表示するコンポーネント。
 * [pageTurnEffect] に応じたページ遷移を行い、
 * レイヤーコンポジション（[androidx.compose.ui.graphics.layer.GraphicsLayer]）へのキャプチャを行う。
 */
internal class PagerContent(
    private val pageMapper: PageGroups,
    private val isSpread: Boolean,
    private val isFirstPage: Boolean,
    private val pagerState: PagerState,
    private val leftPage: () -> Unit,
    private val centerPage: () -> Unit,
    private val rightPage: () -> Unit,
    private val pageTurnEffect: PageTurnMode,
    private val curlController: PageTransitionState,
    private val captureFunction: suspend (Int) -> Bitmap?,
    private val scope: CoroutineScope,
    private val pageLayer: ViewerDependencies,
    private val layers: SnapshotStateMap<Int, GraphicsLayer>,
    private val isRtl: Boolean,
    private val viewportSize: Long,
    private val pages: List<PageImage>,
    private val pageState: ImageLoader,
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, stabilizedPage: Int) {
        // stabilizedPage indexes page groups, and getRange gives the image indices that group
        // covers.
        val pageRange = pageMapper.getRange(stabilizedPage)

        val layer = rememberGraphicsLayer()
        // Keyed on page and layer, so a new index or layer registers again; on dispose the entry
        // is removed, so lookups for pages no longer composed miss.
        DisposableEffect(stabilizedPage, layer) {
            layers[stabilizedPage] = layer
            onDispose {
                layers.remove(stabilizedPage)
            }
        }

        // 常時コンテンツをレイヤーに記録し、そのレイヤーを描画する。
        val curlTransformModifier = Modifier
            .fillMaxSize()
            .drawWithContent {
                // Recording on every draw keeps the layer holding the latest frame of this page,
                // so a capture taken from the map shows what was last drawn.
                layer.record { this@drawWithContent.drawContent() }
                // Recording does not draw anything by itself, so without this line the page would
                // be blank.
                drawLayer(layer)
            }

        // The listener is rebuilt only when one of these keys changes, so a new mapper or turn
        // mode yields a listener with fresh range checks.
        val pageMovingListener = remember(
            pagerState,
            pageMapper,
            pageTurnEffect,
            curlController,
            isSpread,
            isRtl,
            captureFunction,
            scope,
        ) {
            PageChangeListener(
                pagerState = pagerState,
                pageMapper = pageMapper,
                pageTurnEffect = pageTurnEffect,
                curlController = curlController,
                isRtl = isRtl,
                captureFunction = captureFunction,
                scope = scope,
            )
        }

        // Unlike the listener, the slot is rebuilt on every recomposition.
        val contentBuilder = PageContentSlot(
            pageRange = pageRange,
            isSpread = isSpread,
            pageSize = viewportSize,
            pages = pages,
            pageState = pageState,
            // isReversed is set for left-to-right reading, as in pageViewer.
            isReversed = !isRtl,
        )

        // totalPages is the last valid group index, so 10 groups give 9.
        PageTurnHost(
            mod = curlTransformModifier,
            isSpread = isSpread,
            isFirstPage = isFirstPage,
            currentPage = pagerState.currentPage,
            totalPages = pageMapper.ranges.size - 1,
            leftPage = leftPage,
            centerPage = centerPage,
            rightPage = rightPage,
            pageMovingListener = pageMovingListener,
            pageLayer = pageLayer,
            contentBuilder = contentBuilder,
        )
    }
}
