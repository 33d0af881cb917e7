package app.calendar

import alert.createAlertDialog
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsTracker
import app.artistfilter.ArtistsBottomSheet
import artistroute.IxvaFenRoute
import app.thumbnail.BannerAdapter
import app.thumbnail.HomeBannerFragment
import app.coin.charge.CoinChargeAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.view.artist.ArtistsActivity
import com.lorvarix.comics.view.comic.episodes.ComicCollectionsActivity
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import app.comics.ComicListAdapter
import commondialog.CommonDialogScope
import app.ui.DownloadDialogFragment
import app.episode.ComicEpisodeViewModel
import velnorio.EpisodeContentsItemViewHolder
import episodesroute.EpisodesRoute
import app.membership.RestartExpiredError
import events.ComicClicked
import app.signup.gender.Gender2
import app.home.HomeFragment
import kotlinx.coroutines.launch
import app.viewer2.DialogButtonListener
import livedata.update
import app.main.MainViewModel
import app.main.UiState
import mapping.IndexMapper
import app.membership2.MembershipAdapter
import app.paging2.FooterPagingAdapter
import app.paging2.PagingLoadingAdapter
import app.home2.PresentRewardAdapter
import app.recent.RecentOriginalComicAdapter
import app.recent.RecentOriginalContainerFragment
import app.recent.TabPagerAdapter
import app.home4.ComicSectionHolder
import app.home4.SectionViewHolder
import app.settings2.SettingsFragment
import app.ui.tabs.requestLayoutFix
import tabs.TabTitleStrategy
import tracking.ScreenKey
import app.collections3.findActivity

// The cases of DispatchingCallback that no caller constructs (0, 1, 4 (built only by the left-out
// episode/TimerCollector), 6, 12-14, 16, 18, 19, 21-24):
// another version's app code, moved here unchanged; left out of the build.
class DispatchingCallbackOtherVersion(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(source: Any?): Any? {
        when (caseId) {
            4 -> {
                // The value is ignored, but the cast still fails on null or a non-Boolean.
                source as Boolean
                val viewModel = target as ComicEpisodeViewModel
                viewModel.loadState.update(CoroutineState.Success)
                viewModel.loaded.update(true)
            }
            0 -> {
                // The pending action runs only on false. A null source throws here, because the
                // cast is to non-null Boolean.
                if (!(source as Boolean)) {
                    (target as PendingAction?)?.invoke()
                }
            }
            1 -> {
                val states = source as CombinedLoadStates
                (target as AllProductView).loadStateListener?.onLoadStateChanged(states)
            }
            6 -> {
                val error = source as CoroutineState.Error?
                val context = (target as HomeFragment).context
                // The dialog needs both a live context and a non-null error. Otherwise nothing is
                // shown.
                if (context != null && error != null) {
                    createAlertDialog(2132017642, context)
                        .setPositiveButton(2132017236, DialogButtonListener(0))
                        .show()
                }
            }
            12 -> {
                val list = source as PagedList<*>?
                (target as CoinChargeAdapter).submitPagedList(list)
            }
            13 -> {
                val show = source as Boolean
                val adapter = target as FooterPagingAdapter
                // The old flag is kept so the notification can tell an insert, a removal and a
                // change apart. showFooter is already updated before itemCount is read below.
                val wasShown = adapter.showFooter
                adapter.showFooter = show
                when (wasShown) {
                    true -> when (show) {
                        true -> adapter.notifyItemChanged(adapter.itemCount)
                        false -> adapter.notifyItemRemoved(adapter.itemCount)
                    }
                    false -> when (show) {
                        true -> adapter.notifyItemInserted(adapter.itemCount)
                        false -> adapter.notifyItemChanged(adapter.itemCount - 1)
                    }
                }
            }
            14 -> {
                PagingLoadingAdapter.onLoadingChanged(target as PagingLoadingAdapter, source as Boolean)
            }
            16 -> {
                val index = source as Int
                return (target as IndexMapper).map(index)
            }
            18 -> {
                val list = source as PagedList<*>?
                (target as ComicListAdapter).submitPagedList(list)
            }
            19 -> {
                val comic = source as Comic
                (target as SectionViewHolder).onAction.invoke(ComicClicked(comic))
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val banners = source as List<Nothing>
                val empty = banners.isEmpty()
                val fragment = target as HomeBannerFragment
                // An empty list hides the banner and never reaches the modulo by size below.
                if (empty) {
                    fragment.binding?.root?.visibility = View.GONE
                } else {
                    fragment.binding?.root?.visibility = View.VISIBLE
                    fragment.binding?.pager?.let { pager ->
                        val size = banners.size
                        val callback = fragment.pageCallback
                        // The count is set before the callback is re-registered.
                        callback.itemCount = size
                        // Unregistering first keeps the callback registered at most once.
                        pager.unregisterOnPageChangeCallback(callback)
                        pager.registerOnPageChangeCallback(callback)
                        pager.adapter = BannerAdapter(fragment.server, fragment.viewLifecycleOwner, banners)
                        // Start near the middle of the int range so the banner can be swiped both ways.
                        pager.setCurrentItem(banners.size - 1073741823 % banners.size + 1073741823, false)
                        // The start position is always a multiple of size, so the indicator starts
                        // at 1/size. For size 3, 1073741823 % 3 = 0, giving 3 - 0 + 1073741823 =
                        // 1073741826, and 1073741826 % 3 = 0.
                        fragment.binding?.titleText?.text =
                            "${pager.currentItem % banners.size + 1}/${banners.size}"
                    }
                }
            }
            22 -> {
                // The cast only checks the type, because the dialog scope itself is not used.
                source as CommonDialogScope
                val viewModel = (target as SettingsFragment).viewModel
                // Deletion runs on the io dispatcher and is cancelled along with the ViewModel's
                // scope.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io()) {
                    viewModel.deleteDownloads()
                }
            }
            23 -> {
                val screen = source as String?
                if (screen != null) {
                    val key = ScreenKey(screen)
                    (target as ComicCollectionsActivity).screenTracker.track(key)
                }
            }
            24 -> {
                val screen = source as String?
                if (screen != null) {
                    val key = ScreenKey(screen)
                    (target as ComicEpisodesActivity).screenTracker.track(key)
                }
            }
        }
        return Unit
    }
}
