@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.collector

import kotlinx.coroutines.flow.zip
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import app.coin.CoinExpirationViewModel
import app.coin.viewmodel.CoinUsageViewModel
import app.comic.viewer.ComicViewerFragment
import app.pageturn.ScrollState
import app.comment.CommentUtils
import app.http.headers.DeepLinkUtils
import app.main2.MainViewModel
import app.main.helper.ActionHandlerHelper
import app.pageturn2.PageTurnMode
import app.emit.SearchComicsViewModel
import app.calendar.sync.SearchPublisherViewModel
import app.flow2.SearchTagSectionsViewModel
import app.artist3.startActivitySafely
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerTrackingData
import app.xapi.XApiParams
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.original.OriginalPreference
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import com.lorvarix.ui.webview.WebPaymentActivity
import java.net.URISyntaxException

// Kinds 0-6, 8, 9, 11 and 12 of ActionHandler, app code of another version split out verbatim: no caller constructs them
// (built kinds: 7, 10, 13, 14). Their view models lack searchPaging/coinPaging/originalsPaging and the fragment members
// they read. Left out of the build.
internal fun ActionHandler.invokeOtherVersionKind(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> run {
                val itemId = p1 as Int
                val viewType = p2 as Int
                val viewModel = receiver as CollectionDetailFragment
                // A null query falls back to a single space.
                var query: String = (viewModel.query.value as String?) ?: " "
                if (query.startsWith('#')) {
                    // One leading '#' is dropped, so "#tag" searches for "tag".
                    query = query.substring(1)
                }
                // A missing flag counts as false.
                val requiresAuth = (argument as Boolean?) ?: false
                val flow = viewModel.searchPaging.invoke(query, requiresAuth, itemId, viewType)
                TransformFlow(0, flow, viewModel)
            }
            1 -> run {
                val itemId = p1 as Int
                val viewType = p2 as Int
                val viewModel = receiver as SearchComicsViewModel
                var query: String = (viewModel.query.value as String?) ?: " "
                if (query.startsWith('#')) {
                    query = query.substring(1)
                }
                val requiresAuth = (argument as Boolean?) ?: false
                val flow = viewModel.searchPaging.invoke(query, requiresAuth, itemId, viewType)
                TransformFlow(1, flow, viewModel)
            }
            2 -> run {
                val itemId = p1 as Int
                val viewType = p2 as Int
                val viewModel = receiver as SearchPublisherViewModel
                var query: String = (viewModel.query.value as String?) ?: " "
                if (query.startsWith('#')) {
                    query = query.substring(1)
                }
                val requiresAuth = (argument as Boolean?) ?: false
                val flow = viewModel.searchPaging.invoke(query, requiresAuth, itemId, viewType)
                TransformFlow(2, flow, viewModel)
            }
            3 -> run {
                val itemId = p1 as Int
                val viewType = p2 as Int
                val viewModel = receiver as SearchTagSectionsViewModel
                var query: String = (viewModel.query.value as String?) ?: " "
                if (query.startsWith('#')) {
                    query = query.substring(1)
                }
                val requiresAuth = (argument as Boolean?) ?: false
                val flow = viewModel.searchPaging.invoke(query, requiresAuth, itemId, viewType)
                TransformFlow(3, flow, viewModel)
            }
            4 -> run {
                val params = p1 as XApiParams
                val extensions = p2 as XApiExtensions
                // Returns a copy of the extensions with a fixed source label, the target id taken
                // from receiver and the target name taken from argument.
                extensions.copy(
                    sourceLabel = "comicapp service viewed download list",
                    targetId = receiver as String?,
                    targetName = argument as String?
                )
            }
            5 -> run {
                val forward = p1 as Boolean
                val speed = p2 as Float
                val fragment = receiver as ComicViewerFragment
                val adapter = fragment.pageAdapter
                // A tap turns the page only when the mode is not SLIDE and scrolling is idle. A
                // null adapter passes both checks.
                if ((adapter == null || adapter.settings.pageTurnMode != PageTurnMode.SLIDE) &&
                    (adapter == null || adapter.scrollHelper.scrollState == ScrollState.IDLE)
                ) {
                    // If the menu is open, the tap only hides it and does not turn the page.
                    if ((fragment.menuViewModel().isMenuVisible().value as Boolean?) == true) {
                        fragment.menuViewModel().hideMenu()
                    } else if (speed == 1.0f) {
                        val currentPosition = fragment.pageViewModel().currentPage().value as Int?
                        if (currentPosition != null) {
                            val row = currentPosition
                            val episodeResult = argument as ComicEpisode
                            // Missing episode properties count as left-to-right. In right-to-left
                            // mode forward moves to the lower index, so from page 5 forward goes
                            // to 6 left-to-right and 4 right-to-left.
                            val isLeftToRight = episodeResult.episode?.properties?.leftToRight ?: true
                            if (forward) {
                                val targetIndex = if (isLeftToRight) row + 1 else row - 1
                                fragment.movePage(targetIndex, row)
                            } else {
                                val targetIndex = if (isLeftToRight) row - 1 else row + 1
                                fragment.movePage(targetIndex, row)
                            }
                        }
                    }
                }
                Unit
            }
            // 6: WebPaymentActivity's URL interceptor, now app.view.ViewBoundCallback kind 6.
            8 -> run {
                val position = p1 as Int
                val id = p2 as Int
                val viewModel = receiver as CoinExpirationViewModel
                val userId = viewModel.userSession.userId()
                viewModel.coinPaging.invoke(userId, argument as CoinType, position, id)
            }
            9 -> run {
                val position = p1 as Int
                val id = p2 as Int
                val viewModel = receiver as CoinUsageViewModel
                // Position 0 clears the stored start and end, and that load runs without bounds.
                // Other positions reuse the stored range.
                val startMillis = if (position == 0) {
                    viewModel.startMillis.value = null
                    viewModel.endMillis.value = null
                    null
                } else viewModel.startMillis.value as Long?
                val endMillis = if (position == 0) null else viewModel.endMillis.value as Long?
                val userId = viewModel.userSession.userId()
                val coinType = argument as CoinType
                val flow = viewModel.coinPaging.invoke(userId, coinType, startMillis, endMillis, id)
                TransformFlow(9, flow, viewModel)
            }
            11 -> run {
                val banner = p1 as BannerUiData
                val trackingInfo = p2 as MainBannerTrackingData
                (receiver as LdsMainBannerView).autoScrollController.stop()
                val targetUrl = banner.appTargetUrl
                (argument as (String?) -> Unit).invoke(targetUrl)
                CommentUtils.trackBannerClick(LdsMainBannerView.trackingTarget(banner), banner, trackingInfo)
                Unit
            }
            12 -> run {
                val triggerId = p1 as Int
                val itemId = p2 as Int
                val viewModel = receiver as MainViewModel
                val prefFlow = viewModel.originalsPaging.invoke(argument as OriginalPreference, triggerId, itemId)
                val lifecycleFlow = viewModel.lifecycleEvents.invoke()
                val handler = ActionHandlerHelper(viewModel, 1)
                lifecycleFlow.zip(prefFlow, handler as suspend (Any?, Any?) -> Any?)
            }
            else -> throw IllegalArgumentException("arity $arity")
        }
}
