/*
 * CallbackDispatcher is one function object whose behaviour is fixed by an integer id set at
 * construction. Each call casts the two captured values and the call argument to the types that
 * case needs, so a mismatch throws ClassCastException at the cast. Case 0 handles an error state
 * for a main fragment: it resets the adult toggle, reacts to the HTTP error, then refreshes a
 * live-data holder. Case 1 forwards a comic click, case 2 registers the comment destinations in a
 * navigation graph, and every other id inserts a cached entity through a DAO on the connection it
 * is given.
 */
package app.main

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.sqlite.SQLiteConnection
import app.comic4.ComicViewHolder
import app.comment.nav.CommentListRouteContent
import app.comment.nav.CommentReplyRouteContent
import app.comment.nav.NavigationArguments
import app.errorflow.LiveDataHolder
import app.viewmodel3.SwitchFunction1
import app.recent.ActivityClickListener
import app.recent.ActivityDismissListener
import app.signin.SignInIntents
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.billing.model.DefaultPaymentMethodIdEntity
import com.lorvarix.library.data.cache.billing.model.RecommendCoinProductSnoozeTimeEntity
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.billing.play.model.PlayBillingReceiptEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeArtistEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeBannerEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeImageMetaEntity
import com.lorvarix.library.data.cache.book.recent.RecentBooksCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.book.recent.comic.RecentBooksComicPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.book.recent.comic.model.RecentBooksComicPreferenceEntity
import com.lorvarix.library.data.cache.book.recent.model.RecentBooksPreferenceEntity
import com.lorvarix.library.data.cache.calendar.CalendarPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.calendar.model.CalendarPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.CollectionsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.CollectionsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.CollectionsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsSearchEntity
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeArtistCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeBannerCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeImageMetaCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePermissionCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodePreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.ComicEpisodeSynopsisCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.bookmark.ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkSettingsEntity
import com.lorvarix.library.data.cache.comic.episode.bookmark.model.ComicEpisodeBookmarkTimeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePermissionEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodePreferenceEntity
import com.lorvarix.library.data.cache.comic.episode.model.ComicEpisodeSynopsisEntity
import com.lorvarix.library.data.cache.comic.episodes.ComicCollectionsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episodes.ComicEpisodesPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.library.model.LibraryPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.RecentsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.RecentsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.RecentsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsSearchEntity
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.rental.model.RentalsPreferenceEntity
import com.lorvarix.library.data.cache.comic.rental.model.RentalsSearchEntity
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsChangedCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * Single-argument callback that runs one of several cases, chosen by [id], on the two captured values.
 */
public class CallbackDispatcher public constructor(
    id: Int,
    arg0: Any?,
    arg1: Any?,
) : (Any?) -> Any? {

    /** Object the selected case works on. */
    public val arg0: Any? = arg0

    /** Second captured value used by the selected case. */
    public val arg1: Any? = arg1

    /** Selects the case to run. */
    public val id: Int = id

    /**
     * Fixes id to 0, so an instance built this way only handles error states, with the fragment as
     * arg0 and the holder to refresh as arg1.
     */
    public constructor(baseMainFragment: BaseMainFragment, liveDataHolder: LiveDataHolder) : this(0, baseMainFragment, liveDataHolder)

    /**
     * What p must be depends on id: an error state for 0, anything for 1 because it is ignored, a
     * NavGraphBuilder for 2, and an SQLiteConnection for every other id. Nothing here catches a
     * failed cast or an exception thrown by the work a case starts.
     */
    public override fun invoke(p: Any?): Any? {
        // Used only as a statement, so the value of the chosen branch is dropped and the call
        // always ends by returning Unit.
        when (id) {
0 -> {
  // The nullable cast lets a null argument through, and then case 0 does nothing at all, not even
  // the refresh. A non-null value that is not an Error still fails here.
  val state = p as CoroutineState.Error?
  if (state != null) { // Error state
    // Every non-null error state ends with the holder in arg1 being refreshed, after whichever
    // branch below runs, even when that branch shows nothing because the fragment is detached.
    val baseMainFragment = arg0 as BaseMainFragment
    val appBar = baseMainFragment.appBar
    // Runs before the error is examined, so the toggle is reset from isAppBarVisible for every
    // error. If appBar is null the reset is skipped and handling continues.
    appBar?.setAdultToggle(baseMainFragment.isAppBarVisible)
    // The cause is tested in order: Unauthorized first, then Forbidden, and any other cause,
    // including non-HTTP errors, falls to the generic dialog.
    when (state.cause) {
      is HttpError.Unauthorized -> {
        // An unauthorized error opens sign-in with the flag set to true. If the fragment has no
        // activity, nothing is started, but the refresh below still runs.
        baseMainFragment.activity?.run {
          startActivity(SignInIntents.createIntent(this, true))
        }
      }
      is HttpError.Forbidden -> {
        val adultEnabled = true
        if (adultEnabled) {
          // A Forbidden error opens the adult authentication screen, started from the fragment. If
          // there is no context, nothing is started.
          baseMainFragment.context?.also { context ->
            baseMainFragment.startActivity(Intent(context, AdultAuthenticationActivity::class.java))
          }
        } else {
          // The dialog is shown only when the context is a FragmentActivity. Otherwise the safe
          // cast yields null and the step is skipped without notice.
          baseMainFragment.context?.let { it as? FragmentActivity }?.run {
            MaterialAlertDialogBuilder(this)
              .setMessage(baseMainFragment.getString(2132017680))
              .setPositiveButton(2132017239, ActivityClickListener(1, this))
              .setOnDismissListener(ActivityDismissListener(5, this))
              .create()
              .show()
          }
        }
      }
      else -> {
        // For every other error the same FragmentActivity check applies. Its positive button has a
        // null listener, so pressing it only closes the dialog.
        baseMainFragment.context?.let { it as? FragmentActivity }?.run {
          MaterialAlertDialogBuilder(this)
            .setMessage(2132017642)
            .setPositiveButton(2132017236, null)
            .create()
            .show()
        }
      }
    }
    (arg1 as LiveDataHolder).refresh()
  }
}
// Case 1 ignores p. arg0 must be a ComicViewHolder and arg1 the Comic that is handed to its click
// handler.
1 -> {
  (arg0 as ComicViewHolder).onClickComic(arg1 as Comic)
}
2 -> {
  // For case 2, p is the receiver of a NavGraphBuilder block, so this dispatcher can stand in for
  // the lambda that builds a navigation graph. arg1 must be the NavHostController that both
  // destinations use.
  val this_ = p as NavGraphBuilder
  val navController = arg1 as NavHostController
  // The comment list destination takes no arguments and uses the graph's default transitions. arg0
  // is cast to NavigationArguments each time the content composes, not once when the route is
  // registered.
  this_.composable(
    route = "comment_list",
    content = { CommentListRouteContent(arg0 as NavigationArguments, navController)(this, it) }
  )
  // Each placeholder in the route pattern has a navArgument with the same name, and that matching
  // name is how Navigation binds the path segment. For example, in comment_reply/42/abc/true the
  // segment 42 goes to commentId. Argument setup uses SwitchFunction1 codes 15 to 17, and the four
  // transitions use codes 18 to 21.
  this_.composable(
    route = "comment_reply/{commentId}/{navArgs}/{isBest}",
    arguments = listOf(
      navArgument(
        name = "commentId",
        builder = SwitchFunction1(15) as NavArgumentBuilder.() -> Unit
      ), navArgument(
        name = "navArgs",
        builder = SwitchFunction1(16) as NavArgumentBuilder.() -> Unit
      ), navArgument(
        name = "isBest",
        builder = SwitchFunction1(17) as NavArgumentBuilder.() -> Unit
      )
    ),
    enterTransition = SwitchFunction1(18) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
    exitTransition = SwitchFunction1(19) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
    popEnterTransition = SwitchFunction1(20) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
    popExitTransition = SwitchFunction1(21) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
    content = { CommentReplyRouteContent(navController)(this, it) }
  )
}
// Cases 3 to 28 and the else branch share one pattern. arg0 is the DAO implementation, passed
// explicitly to that class's insert helper. arg1 is the entity or list to write, and p is the open
// connection the write runs on.
3 -> {
  val defaultPaymentMethodIdEntity = arg1 as DefaultPaymentMethodIdEntity
  val connection = p as SQLiteConnection
  DefaultPaymentMethodIdCacheDataAccessObject_Impl.insertEntity(arg0 as DefaultPaymentMethodIdCacheDataAccessObject_Impl, defaultPaymentMethodIdEntity, connection)
}
// Same shape as case 3. A snooze-time entity is written through its own DAO on the given
// connection.
4 -> {
  val recommendCoinProductSnoozeTimeEntity = arg1 as RecommendCoinProductSnoozeTimeEntity
  val connection = p as SQLiteConnection
  RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl.insertEntity(arg0 as RecommendCoinProductSnoozeTimeCacheDataAccessObject_Impl, recommendCoinProductSnoozeTimeEntity, connection)
}
5 -> {
  // Type erasure means this cast checks only that arg1 is an ArrayList, not the element type. A
  // list of the wrong entities gets past this line and fails later, inside the insert. The same
  // holds for cases 12, 13 and 15.
  val receipts = arg1 as ArrayList<PlayBillingReceiptEntity>
  val connection = p as SQLiteConnection
  PlayReceiptCacheDataAccessObject_Impl.insertEntity(arg0 as PlayReceiptCacheDataAccessObject_Impl, receipts, connection)
}
// Case 6 writes a recent-books preference entity, and case 7 below writes the comic variant
// through a separate DAO.
6 -> {
  val recentBooksPreferenceEntity = arg1 as RecentBooksPreferenceEntity
  val connection = p as SQLiteConnection
  RecentBooksCacheDataAccessObject_Impl.insertEntity(arg0 as RecentBooksCacheDataAccessObject_Impl, recentBooksPreferenceEntity, connection)
}
7 -> {
  val recentBooksComicPreferenceEntity = arg1 as RecentBooksComicPreferenceEntity
  val connection = p as SQLiteConnection
  RecentBooksComicPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as RecentBooksComicPreferenceCacheDataAccessObject_Impl, recentBooksComicPreferenceEntity, connection)
}
8 -> {
  val calendarPreferenceEntity = arg1 as CalendarPreferenceEntity
  val connection = p as SQLiteConnection
  CalendarPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as CalendarPreferenceCacheDataAccessObject_Impl, calendarPreferenceEntity, connection)
}
// Cases 9 to 11 cover the collections cache: changed, preference and search entities, each with
// its own DAO class.
9 -> {
  val collectionsChangedEntity = arg1 as CollectionsChangedEntity
  val connection = p as SQLiteConnection
  CollectionsChangedCacheDataAccessObject_Impl.insertEntity(arg0 as CollectionsChangedCacheDataAccessObject_Impl, collectionsChangedEntity, connection)
}
10 -> {
  val collectionsPreferenceEntity = arg1 as CollectionsPreferenceEntity
  val connection = p as SQLiteConnection
  CollectionsPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as CollectionsPreferenceCacheDataAccessObject_Impl, collectionsPreferenceEntity, connection)
}
11 -> {
  val collectionsSearchEntity = arg1 as CollectionsSearchEntity
  val connection = p as SQLiteConnection
  CollectionsSearchCacheDataAccessObject_Impl.insertEntity(arg0 as CollectionsSearchCacheDataAccessObject_Impl, collectionsSearchEntity, connection)
}
// Unlike the other cases, cases 12 and 13 call insertArtistsOnConnection and
// insertBannersOnConnection rather than insertEntity. Each passes a list.
12 -> {
  val artists = arg1 as ArrayList<ComicEpisodeArtistEntity>
  val connection = p as SQLiteConnection
  ComicEpisodeArtistCacheDataAccessObject_Impl.insertArtistsOnConnection(arg0 as ComicEpisodeArtistCacheDataAccessObject_Impl, artists, connection)
}
13 -> {
  val banners = arg1 as ArrayList<ComicEpisodeBannerEntity>
  val connection = p as SQLiteConnection
  ComicEpisodeBannerCacheDataAccessObject_Impl.insertBannersOnConnection(arg0 as ComicEpisodeBannerCacheDataAccessObject_Impl, banners, connection)
}
14 -> {
  val comicEpisodeEntity = arg1 as ComicEpisodeEntity
  val connection = p as SQLiteConnection
  ComicEpisodeCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodeCacheDataAccessObject_Impl, comicEpisodeEntity, connection)
}
// Case 15 passes the whole image-meta list in a single call, not one call per element.
15 -> {
  val list = arg1 as ArrayList<ComicEpisodeImageMetaEntity>
  val connection = p as SQLiteConnection
  ComicEpisodeImageMetaCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodeImageMetaCacheDataAccessObject_Impl, list, connection)
}
16 -> {
  val comicEpisodePermissionEntity = arg1 as ComicEpisodePermissionEntity
  val connection = p as SQLiteConnection
  ComicEpisodePermissionCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodePermissionCacheDataAccessObject_Impl, comicEpisodePermissionEntity, connection)
}
17 -> {
  val comicEpisodePreferenceEntity = arg1 as ComicEpisodePreferenceEntity
  val connection = p as SQLiteConnection
  ComicEpisodePreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodePreferenceCacheDataAccessObject_Impl, comicEpisodePreferenceEntity, connection)
}
18 -> {
  val comicEpisodeSynopsisEntity = arg1 as ComicEpisodeSynopsisEntity
  val connection = p as SQLiteConnection
  ComicEpisodeSynopsisCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodeSynopsisCacheDataAccessObject_Impl, comicEpisodeSynopsisEntity, connection)
}
// Cases 19 and 20 write bookmark settings and bookmark time, each through its own DAO.
19 -> {
  val comicEpisodeBookmarkSettingsEntity = arg1 as ComicEpisodeBookmarkSettingsEntity
  val connection = p as SQLiteConnection
  ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodeBookmarkSettingsCacheDataAccessObject_Impl, comicEpisodeBookmarkSettingsEntity, connection)
}
20 -> {
  val comicEpisodeBookmarkTimeEntity = arg1 as ComicEpisodeBookmarkTimeEntity
  val connection = p as SQLiteConnection
  ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodeBookmarkTimeCacheDataAccessObject_Impl, comicEpisodeBookmarkTimeEntity, connection)
}
21 -> {
  val comicCollectionsPreferenceEntity = arg1 as ComicCollectionsPreferenceEntity
  val connection = p as SQLiteConnection
  ComicCollectionsPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as ComicCollectionsPreferenceCacheDataAccessObject_Impl, comicCollectionsPreferenceEntity, connection)
}
22 -> {
  val comicEpisodesPreferenceEntity = arg1 as ComicEpisodesPreferenceEntity
  val connection = p as SQLiteConnection
  ComicEpisodesPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as ComicEpisodesPreferenceCacheDataAccessObject_Impl, comicEpisodesPreferenceEntity, connection)
}
23 -> {
  val libraryPreferenceEntity = arg1 as LibraryPreferenceEntity
  val connection = p as SQLiteConnection
  LibraryCacheDataAccessObject_Impl.insertEntity(arg0 as LibraryCacheDataAccessObject_Impl, libraryPreferenceEntity, connection)
}
// Cases 24 to 26 mirror the collections trio for recents: changed, preference and search.
24 -> {
  val recentsChangedEntity = arg1 as RecentsChangedEntity
  val connection = p as SQLiteConnection
  RecentsChangedCacheDataAccessObject_Impl.insertEntity(arg0 as RecentsChangedCacheDataAccessObject_Impl, recentsChangedEntity, connection)
}
25 -> {
  val recentsPreferenceEntity = arg1 as RecentsPreferenceEntity
  val connection = p as SQLiteConnection
  RecentsPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as RecentsPreferenceCacheDataAccessObject_Impl, recentsPreferenceEntity, connection)
}
26 -> {
  val recentsSearchEntity = arg1 as RecentsSearchEntity
  val connection = p as SQLiteConnection
  RecentsSearchCacheDataAccessObject_Impl.insertEntity(arg0 as RecentsSearchCacheDataAccessObject_Impl, recentsSearchEntity, connection)
}
27 -> {
  val rentalsPreferenceEntity = arg1 as RentalsPreferenceEntity
  val connection = p as SQLiteConnection
  RentalsPreferenceCacheDataAccessObject_Impl.insertEntity(arg0 as RentalsPreferenceCacheDataAccessObject_Impl, rentalsPreferenceEntity, connection)
}
// Case 28 is the last id with an explicit branch. Any higher or negative id falls through to the
// subscriptions insert below.
28 -> {
  val rentalsSearchEntity = arg1 as RentalsSearchEntity
  val connection = p as SQLiteConnection
  RentalsSearchCacheDataAccessObject_Impl.insertEntity(arg0 as RentalsSearchCacheDataAccessObject_Impl, rentalsSearchEntity, connection)
}
else -> {
  // Reached by every id outside 0 to 28. An unexpected id therefore attempts a
  // subscriptions-changed insert, and it throws at the casts unless the arguments happen to have
  // these types.
  val subscriptionsChangedEntity = arg1 as SubscriptionsChangedEntity
  val connection = p as SQLiteConnection
  SubscriptionsChangedCacheDataAccessObject_Impl.insertEntity(arg0 as SubscriptionsChangedCacheDataAccessObject_Impl, subscriptionsChangedEntity, connection)
}
        }
        // Whatever an insert helper returns is dropped, so callers can only rely on Unit and on
        // the side effects of the chosen case.
        return Unit
    }
}
