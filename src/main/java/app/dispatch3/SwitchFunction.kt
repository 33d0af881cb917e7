package app.dispatch3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.SQLiteConnection
import app.adapter.ProductCardAdapter
import app.analytics2.AnalyticsTracker
import app.callback.ProductItemCallback
import app.calendar.RunnableDispatcher
import app.comic.detail.ComicDetailKey
import app.home4.ComicBannerHolder
import app.home4.ComicGridHolder
import app.home4.ComicHeaderHolder
import app.comic.dialog.ExploreShortcutHolder
import app.home4.UiEventHolder
import app.home4.UiEventViewHolder
import app.comment.nav.NavigationArguments
import app.comment.screen.CommentActionHandler
import app.comment.screen.CommentCallbackWrapper
import app.comment.screen.CommentViewModel
import app.comment.screen.ScreenActions
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.decoration.GridSpacingItemDecoration
import app.ui.download.DownloadUiEvent
import app.episodes.ComicUtils
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.home.list.ThumbnailType
import app.locale.ExploreMenuItem
import app.membership.settings.AccountDeletionReasonDialogFragment
import membership.status.PaymentAction
import app.membership2.MembershipAdapter
import app.membership2.MembershipUiModel
import app.membership2.PaymentMethodFragment
import app.model.ProductSection
import app.browse.AllProductFragment
import app.submit.AdapterSubmitter
import app.util7.redirectToLogin
import app.viewer2.EpisodeViewerFragment
import com.braze.enums.Month
import com.lorvarix.comics.R
import com.lorvarix.comics.view.book.home.BooksHomeActivity
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.flow.update

// Function whose behaviour is selected by [delegates].
class SwitchFunction(val dispatchers: Any?,
                     val delegates: Int,
                     val handlers: Any?,
                     val middlewares: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor fixes delegates to 0 and takes its arguments in the order dispatchers,
     * middlewares, handlers. That matches the Int?, Month, Int? casts in branch 0 (SwitchFunctionLibraryRepeats).
     */
    constructor(dispatchers: Int?, middlewares: Month?, handlers: Int?) :
            this(dispatchers, 0, handlers, middlewares)

    /**
     * Each branch casts the stored fields to the types it needs. A field of the wrong type throws
     * ClassCastException here, not at construction. Branches without a return yield Unit.
     */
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
            3 -> {
                (dispatchers as MutableState<Boolean>).value = true
                (middlewares as MutableState<Float>).value = (handlers as State<Number>).value.toFloat()
            }
            4 -> {
                val view = middlewares as RecyclerView
                p1 as Comic
                val title: String = p1.title
                // For example, handlers "banner" gives the referer "home.banner".
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as UiEventHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                // Errors from building or launching the intent are swallowed. Tracking ran above,
                // so the selection is recorded even when the launch fails.
                runCatching {
                    val c: Context? = view.context
                    if (c != null) {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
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
            6 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as ComicBannerHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                // Branches 6 and 9 have no runCatching, so an exception from creating or launching
                // the intent reaches the caller.
                val c: Context = (middlewares as RecyclerView).context
                val intent = ComicUtils.createComicEpisodesIntent(c, p1.alias, null)
                b1.onStartActivity.invoke(intent)
            }
            7 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as ComicHeaderHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                // A null activity skips the launch, but the selection has already been tracked.
                val c: Activity? = middlewares as Activity?
                if (c != null) {
                    runCatching {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
            }
            8 -> {
                val b1 = dispatchers as ComicGridHolder
                val a: String = handlers as String
                val view = middlewares as RecyclerView
                p1 as Comic
                // Tracking sits inside runCatching here too, so a tracker failure is also
                // swallowed.
                runCatching {
                    val title: String = p1.title
                    val referer = "home.$a"
                    AnalyticsTracker.trackComicSelect(title, referer)
                    val c: Context? = view.context
                    if (c != null) {
                        b1.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(c, p1.alias, null))
                    }
                }
            }
            9 -> {
                p1 as Comic
                val title: String = p1.title
                val referer = "home." + (handlers as String)
                val b1 = dispatchers as UiEventViewHolder
                AnalyticsTracker.trackComicSelect(title, referer)
                val c: Context = (middlewares as RecyclerView).context
                val intent = ComicUtils.createComicEpisodesIntent(c, p1.alias, null)
                b1.onStartActivity.invoke(intent)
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

            13 -> {
                // p1 holds the item index, the membership and the payment action, in that order.
                p1 as Triple<*, *, *>
                val b1 = p1.second
                when (p1.third as PaymentAction) {
                    PaymentAction.Stop -> {
                        val v: Membership = b1 as Membership
                        val fragment = dispatchers as PaymentMethodFragment
                        // The dialog is shown only when the class has a canonical name, which
                        // serves as the fragment tag.
                        AccountDeletionReasonDialogFragment::class.java.canonicalName?.let {
                            val id: String = v.id
                            val dialog = AccountDeletionReasonDialogFragment()
                            dialog.setStyle(2, 2132083359)
                            val bundle = Bundle()
                            bundle.putString("key_membership_id", id)
                            dialog.arguments = bundle
                            fragment.addFragmentWithTag(dialog, it)
                        }
                    }
                    PaymentAction.Restart -> {
                        // The toast needs a context. Without one, the failure passes silently.
                        val c: Context? = (handlers as RecyclerView).context
                        c?.let {
                            Toast.makeText(it, R.string.error_payment_problem_occurred, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    else -> {}
                }
                // The row refresh runs after every action, including Stop, Restart and the
                // ignored ones.
                val index = (p1.first as Number).toInt()
                val v: Membership = b1 as Membership
                val adapter = middlewares as MembershipAdapter
                // Only an index the adapter still holds has its cached model replaced and redrawn.
                // Out-of-range indexes change nothing.
                adapter.getItem(index)?.let {
                    adapter.uiModelCache[index] = MembershipUiModel(v)
                    adapter.notifyItemChanged(index)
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
            // The keyboard is hidden, if one exists, before the callback receives the current
            // text.
            17 -> {
                (dispatchers as SoftwareKeyboardController?)?.hide()
                (handlers as (String) -> Unit).invoke((middlewares as MutableState<String>).value)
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
