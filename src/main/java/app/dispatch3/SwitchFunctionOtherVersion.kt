package app.dispatch3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.sqlite.SQLiteConnection
import app.adapter.ProductCardAdapter
import app.analytics2.AnalyticsTracker
import app.callback.ProductItemCallback
import app.comic.detail.ComicDetailKey
import app.comic.dialog.ExploreShortcutHolder
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentActionHandler
import app.comment.screen.CommentCallbackWrapper
import app.comment.screen.CommentViewModel
import app.comment.screen.ScreenActions
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.decoration.GridSpacingItemDecoration
import app.home.list.ThumbnailType
import app.locale.ExploreMenuItem
import app.model.ProductSection
import app.browse.AllProductFragment
import app.submit.AdapterSubmitter
import app.util7.redirectToLogin
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.comics.view.book.home.BooksHomeActivity
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl
import kotlinx.coroutines.flow.update
import app.calendar.RunnableDispatcher
import app.ui.download.DownloadUiEvent
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import com.lorvarix.library.data.core.comic.Episode

// The kinds of SwitchFunction (another version: 2, 5, 10-12 (EpisodePurchaseFragment / EpisodeListFragment3), 15, 16 and the product-list default) that no caller constructs, moved here unchanged; left out of the build.
class SwitchFunctionOtherVersion(val dispatchers: Any?, val delegates: Int, val handlers: Any?, val middlewares: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (delegates) {
            2 -> {
                val view = p1 as View
                val id = view.id
                val fragment = dispatchers as EpisodeViewerFragment
                val value = handlers as String
                // Only these three view ids change the speed, to 1.0, 1.5 or 2.0. Any other id
                // still collapses the menu and restarts playback.
                if (id == 2131362855) {
                    fragment.autoScrollSwitch?.setDefaultAutoScrollSpeed(1.0f, value)
                } else if (id == 2131362856) {
                    fragment.autoScrollSwitch?.setDefaultAutoScrollSpeed(1.5f, value)
                } else if (id == 2131362857) {
                    fragment.autoScrollSwitch?.setDefaultAutoScrollSpeed(2.0f, value)
                }
                (middlewares as ComicEpisodeFabView).setFabMenuExpanded(false)
                // Playback restarts after every click, whether or not an id matched.
                fragment.restartAutoPlay()
            }
            5 -> {
                p1 as ExploreMenuItem
                val value: String = p1.menu.value
                val b1 = dispatchers as ExploreShortcutHolder
                AnalyticsTracker.trackMenuSelect(value, "explore")
                val c: Context = handlers as Context
                val b = b1.onStartActivity
                when (p1) {
                    ExploreMenuItem.BOOKS -> {
                        val intent = Intent(c, BooksHomeActivity::class.java)
                        b.invoke(intent)
                    }

                    ExploreMenuItem.GENRE -> {
                        val intent = Intent(c, GenreDetailActivity::class.java)
                        b.invoke(intent)
                    }

                    ExploreMenuItem.SHORTS -> {
                        // Only KOREA gets the Korean address. Every other locale uses the English
                        // one.
                        val url: String = when (middlewares as LorvarixLocaleType) {
                            LorvarixLocaleType.KOREA -> {
                                "https://www.comicshorts.example/ko/shorts"
                            }

                            else -> {
                                "https://www.comicshorts.example/en/shorts"
                            }
                        }
                        val uri: Uri = Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                            // NEW_TASK is set only on this external view intent, not on the in-app
                            // activity intents.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        b.invoke(intent)
                    }

                    ExploreMenuItem.RANKING -> {
                        val intent = Intent(c, RankingActivity::class.java)
                        b.invoke(intent)
                    }

                    ExploreMenuItem.SALE -> {
                        val intent = Intent(c, SaleActivity::class.java)
                        b.invoke(intent)
                    }

                    else -> {
                        val intent = Intent(c, ExploreDetailActivity::class.java).apply {
                            // With no data URI, the menu value travels as an extra. With one, the
                            // menu value replaces the URI authority.
                            val dataUri: Uri? = data
                            if (dataUri == null) {
                                putExtra(ComicDetailKey.Shortcut.value, p1.menu.value)
                            } else {
                                data = dataUri.buildUpon()
                                    .authority(p1.menu.value)
                                    .build()
                            }
                        }
                        b.invoke(intent)
                    }
                }
            }
            15 -> {
                return TagSearchPreferenceCacheDataAccessObject_Impl.executeTagStatement(
                    dispatchers as String,
                    handlers as String,
                    middlewares as TagSearchPreferenceCacheDataAccessObject_Impl,
                    p1 as SQLiteConnection
                )
            }

            16 -> {
                val comment                  = p1 as Comment
                val navigationArguments      = dispatchers as NavigationArguments
                // The like request is sent only when redirectToLogin returns false.
                val isNotAuthorized          = redirectToLogin(navigationArguments, handlers as Context)

                if (isNotAuthorized.not()) {
                    // The verb follows the comment's current isLiked value: true sends like, false
                    // sends unlike.
                    val verb: ActivityVerb   = if (comment.isLiked) ActivityVerb.like else ActivityVerb.unlike
                    val thisViewModel        = middlewares as CommentViewModel

                    // A null id falls back to one shared map key for all comments without an id.
                    val commentId: String    = comment.commentId ?: ""
                    val updatedComment       = Comment.copyOf(comment, null, comment.isLiked, null, comment.likes, 0, null, false, 16498687)
                    // Optimistically store the updated comment under its id
                    thisViewModel.commentsState.update { it + Pair(commentId, updatedComment) }

                    val topCommentId: String = comment.commentId ?: ""

                    val successCallback = CommentActionHandler(verb, thisViewModel, navigationArguments, comment, 0)
                    val failureCallback = CommentActionHandler(verb, thisViewModel, navigationArguments, comment, 1)
                    val sendComicComment = ThumbnailType(thisViewModel, topCommentId, comment.episodeId, verb, 4)
                    val sendResolveResult = ScreenActions(thisViewModel, 2)

                    // The same CommentActionHandler class serves both outcomes. Selector 0 marks
                    // success and 1 marks failure, in both the handler and its wrapper.
                    thisViewModel.runRequest(
                        CommentCallbackWrapper(thisViewModel, successCallback, 0),
                        CommentCallbackWrapper(thisViewModel, failureCallback, 1),
                        sendComicComment,
                        sendResolveResult
                    )
                }
            }
            10 -> {
                val fragment = dispatchers as EpisodePurchaseFragment
                val view: View? = fragment.binding?.root
                // The work is deferred to the view's message queue. With no binding, nothing is
                // posted and the click has no effect. Branch 10 posts selector 11, branch 11 posts
                // 13, and branch 12 posts 12 with a list.
                view?.post(
                    RunnableDispatcher(
                        fragment,
                        11,
                        handlers as Episode,
                        middlewares as DownloadUiEvent
                    )
                )
            }

            11 -> {
                val fragment = dispatchers as EpisodeListFragment3
                val view: View? = fragment.binding?.root
                view?.post(
                    RunnableDispatcher(
                        fragment,
                        13,
                        handlers as Episode,
                        middlewares as DownloadUiEvent
                    )
                )
            }

            12 -> {
                val fragment = dispatchers as EpisodeListFragment3
                val view: View? = fragment.binding?.root
                view?.post(
                    RunnableDispatcher(
                        fragment,
                        12,
                        handlers as ArrayList<*>,
                        middlewares as DownloadUiEvent
                    )
                )
            }

            else -> {
                // This branch covers 19 and every other unmatched index.
                val section = handlers as ProductSection
                val fragment = dispatchers as AllProductFragment
                val list = middlewares as List<*>
                // The empty view and the product grid are shown in complement: an empty list shows
                // only the empty view. The content view is made visible in both cases.
                fragment.binding?.emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val productView: AllProductView? = fragment.binding?.allProductView
                if (productView != null) {
                    productView.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
                    val ccdnHost: String = fragment.server.ccdnHost()
                    val cardType = ThumbnailType.ALL_PRODUCT
                    val callback = ProductItemCallback(6, section.key, fragment)
                    val spacing = productView.resources.getDimensionPixelSize(2131166169)
                    // Grid, decoration and adapter are set up only once
                    if (productView.itemsSubmitter == null) {
                        productView.itemSpacing = spacing
                        // The span count is read once. The decoration uses the same count, so its
                        // spacing lines up with the grid columns.
                        val spanCount = productView.spanCount()
                        productView.layoutManager = GridLayoutManager(productView.context, spanCount)
                        val decoration = GridSpacingItemDecoration(spanCount, spacing)
                        productView.addItemDecoration(decoration)
                        productView.itemDecoration = decoration
                        val adapter = ProductCardAdapter(ccdnHost, cardType, callback)
                        // Later calls reuse this submitter. That is why the guard above checks it
                        // for null.
                        productView.itemsSubmitter = AdapterSubmitter(adapter, 3)
                        productView.adapter = adapter
                    }
                    // Every call submits the whole list, replacing what was shown before.
                    productView.itemsSubmitter?.submit(list)
                }
                fragment.binding?.contentView?.visibility = View.VISIBLE
            }
        }
        return Unit
    }
}
