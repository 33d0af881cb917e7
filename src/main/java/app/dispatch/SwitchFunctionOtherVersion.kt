package app.dispatch

import app.coroutine.TwoArgFunction
import kotlinx.coroutines.flow.zip
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import app.analytics.AnalyticsParams
import app.animation.DeferredTask
import app.login.TwitterAuthState
import app.comic.dialog.EpisodeViewHelper
import app.comic.permission.ComicEpisodePermissionParameter
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.main.MainActivityCallback
import app.main.MainDialogClickListener
import app.main.MainDialogDismissListener
import app.recent2.RecentOriginalViewModel
import app.recent2.RecentOriginalViewModel2
import app.recent3.RecentBooksViewModel
import app.recent3.RecentBooksViewModel2
import app.settings.account3.SettingsAccountFragment
import app.tracking.BannerTracker
import app.video.tracking.MainBannerTrackingData
import app.video.tracking.VideoState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.ui.main.MainActivity
import app.analytics2.AnalyticsTracker

// The kinds of SwitchFunction (another version: 14, 19's EpisodePurchaseFragment part, 20, 21, 24, 25, 28 and the drag default) that no caller constructs, moved here unchanged; left out of the build.
class SwitchFunctionOtherVersion(@JvmField val target: Any?, @JvmField val caseId: Int) :
    TwoArgFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val owner = target
        when (caseId) {
            14 -> {
                val genre = first as Genre
                val position = second as Int

                val fragment = owner as SearchFragment2
                val binding = fragment._binding
                // With no binding the posted task is skipped, but the genre is still selected.
                binding?.topGenre?.let { topGenre ->
                    topGenre.postDelayed(
                        DeferredTask(topGenre, position, null, 0),
                        0
                    )
                }
                val genreId = genre.id

                fragment.getResultsViewModel().selectGenre(genreId)
                return unit
            }

            19 -> {
                val content = first as Comic
                val episode = second as Episode

                val purchaseFragment = owner as EpisodePurchaseFragment
                val contentTitle = content.title
                // Tracking needs the comic title; a missing episode title is sent as an empty
                // string.
                if (contentTitle != null) {
                    AnalyticsTracker.trackEpisodeSelect(
                        comicTitle = contentTitle,
                        episodeTitle = episode.title.orEmpty(),
                        referrerComicAlias = "collection_episode_list"
                    )
                }
                // The loading overlay is shown before the episode opens.
                purchaseFragment.setLoading(desired = true, secondary = true)
                EpisodeViewHelper.applyState(
                    purchaseFragment, ComicEpisodePermissionParameter(
                        comicAlias = content.alias,
                        episodeAlias = episode.alias,
                        referer = ComicReferer.Collections,
                        episodeTitle = episode.title
                    )
                )
                return unit
            }

            20 -> {
                val comic = first as Comic
                val episode = second as Episode

                val fragment = owner as EpisodeListFragment3
                val title = comic.title
                // Tracking needs the comic title; a missing episode title is sent as an empty
                // string.
                if (title != null) {
                    fragment.pendingJobs.trackEpisodeClick(
                        contentTitle = title,
                        episodeTitle = episode.title.orEmpty(),
                        source = "episode_list"
                    )
                }
                // The progress overlay is shown before the episode opens.
                fragment.setParentProgress(loading = true, showOverlay = true)
                EpisodeViewHelper.openEpisode(
                    fragment, ComicEpisodePermissionParameter(
                        comicAlias = comic.alias,
                        episodeAlias = episode.alias,
                        referer = ComicReferer.Episodes,
                        episodeTitle = episode.title
                    )
                )
                return unit
            }

            21 -> {
                val screenName = first as String?
                val fromScreenName = second as String?
                val activity = owner as MainActivity
                // A null fromScreenName runs the helper callback with no event or dialog;
                // otherwise the event is logged and the dialog shown.
                if (fromScreenName == null) {
                    val helper = activity.getHelper()
                    val callback = MainActivityCallback(activity, 9)
                    helper.execute(callback)
                } else {
                    Firebase.analytics.logEvent("detect_rooting") {
                        param("event_category", "\ub8e8\ud305\ud0d0\uc9c0")
                        param("event_action", "detect_rooting")
                        // The screen name is added only when present; event_from is always set on
                        // this path.
                        if (screenName != null) {
                            AnalyticsParams.addScreenName(this, screenName)
                        }
                        param("event_from", fromScreenName)
                    }
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(2132018791)
                        .setMessage(2132018790)
                        .setPositiveButton(
                            2132017236,
                            MainDialogClickListener(
                                activity,
                                3
                            )
                        )
                        .setOnDismissListener(
                            MainDialogDismissListener(
                                activity,
                                2
                            )
                        )
                        .create()
                        .show()
                }
                return unit
            }

            24 -> {
                val item = first as VideoState
                val trackingData = second as MainBannerTrackingData
                val data = item.data
                val bannerView = owner as LdsMainBannerView

                BannerTracker.track(
                    callback = bannerView.trackingCallback(data),
                    data = data,
                    trackingData = trackingData
                )
                return unit
            }

            25 -> {
                val startPage = first as Int
                val preCount = second as Int

                val viewModel = owner as RecentOriginalViewModel
                val getRecentOriginals = viewModel.getRecentOriginals
                val licenses = viewModel.user.contentSettings.isEnabled()
                val mPreference = viewModel.authority.value

                val recentOriginalsResult = getRecentOriginals(
                    licenses,
                    preference = mPreference ?: RecentOriginalPreference.Authority.All,
                    order = viewModel.order.value
                        ?: RecentOriginalComicPreference.Order.Recent,
                    startPage,
                    preCount
                )

                val busFlow = viewModel.refresh.invoke()

                val transform = RecentOriginalViewModel2(3, null)

                // Combine the bus flow and recent originals result
                return busFlow.zip(recentOriginalsResult, transform as suspend (Any?, Any?) -> Any?)
            }

            28 -> {
                val startPage = first as Int
                val preCount = second as Int

                val viewModel = owner as RecentBooksViewModel
                val getRecentBooksPaging = viewModel.getRecentBooksPaging
                val licenses = viewModel.user.contentSettings.isEnabled()
                val mPreference = viewModel.authority.value

                val recentBooksResult = getRecentBooksPaging(
                    licenses = licenses,
                    preference = mPreference ?: RecentBooksPreference.Authority.All,
                    order = viewModel.order.value ?: RecentBooksComicOrder.Recent,
                    startPage = startPage,
                    preCount = preCount
                )

                val busFlow = viewModel.refresh.invoke()

                val flowWrapper = RecentBooksViewModel2(3, null)

                // Combine the bus flow and recent books result
                return busFlow.zip(recentBooksResult, flowWrapper as suspend (Any?, Any?) -> Any?)
            }

            else -> {
                // Every caseId not listed above ends up here; onDrag is read from the State's current
                // value at call time, and its result is returned.
                val x = first as Offset
                val right = second as Float
                val offset = owner as State<ViewerDependencies>
                val onDrag = offset.value.onDrag
                return onDrag(x, right)
            }
        }
        return unit
    }
}
