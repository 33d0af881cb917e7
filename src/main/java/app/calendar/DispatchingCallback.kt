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
import content.ContentType
import app.ui.DownloadDialogFragment
import app.episode.ComicEpisodeViewModel
import velnorio.EpisodeContentsItemViewHolder
import episodesroute.EpisodesRoute
import app.membership.RestartExpiredError
import events.ComicClicked
import app.free.BannerFragment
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

/**
 * Routes one callback to one of 30 handlers chosen by caseId. target is the object acted on and
 * source is the value passed in. Case 16 returns the delegated result. Every other case
 * returns Unit, and any caseId outside 0..28, negative ones included, falls to the
 * ArtistsBottomSheet handler.
 */
class DispatchingCallback(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(source: Any?): Any? {
        when (caseId) {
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
            2 -> {
                val fragment = target as DownloadDialogFragment
                val resId = source as Int
                // Fragment.getString throws once the fragment is detached. Any failure is
                // swallowed, so a late message update is simply dropped.
                try {
                    fragment.binding?.footerTitle?.text = fragment.getString(resId)
                } catch (e: Throwable) {
                }
            }
            4 -> {
                // The value is ignored, but the cast still fails on null or a non-Boolean.
                source as Boolean
                val viewModel = target as ComicEpisodeViewModel
                viewModel.loadState.update(CoroutineState.Success)
                viewModel.loaded.update(true)
            }
            5 -> {
                val item = source as MenuItem
                if (item.itemId == 2131364653) {
                    (target as SignUpGenderFragment).selectGender(Gender2.GENDER_NONE)
                }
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
            8 -> {
                val list = source as PagedList<*>?
                (target as RecentOriginalComicAdapter).submitPagedList(list)
            }
            9 -> {
                val preference = source as RecentOriginalPreference?
                val fragment = target as RecentOriginalContainerFragment
                // The pager is built only once, on the first emission. Later emissions only move
                // to the matching tab.
                if (fragment.binding?.viewPager?.adapter as? TabPagerAdapter == null) {
                    // First setup requires a preference, so a null one throws here.
                    preference!!
                    fragment.binding?.viewPager?.let { pager ->
                        pager.adapter = TabPagerAdapter(fragment, fragment.authorityTabs())
                        // Unregistering first keeps the callback registered at most once across
                        // rebuilds.
                        pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                        pager.registerOnPageChangeCallback(fragment.pageChangeCallback)
                        var position: Int? = null
                        for ((index, tab) in fragment.authorityTabs().withIndex()) {
                            if (tab.authority == preference.authority) {
                                position = index
                                break
                            }
                        }
                        // If no tab matches the preferred authority, the pager falls back to the
                        // first tab. false jumps without a smooth scroll.
                        pager.setCurrentItem(position ?: 0, false)
                    }
                    fragment.binding?.let { binding ->
                        TabLayoutMediator(
                            binding.tabLayout,
                            binding.viewPager,
                            TabTitleStrategy(fragment, 5)
                        ).attach()
                        binding.tabLayout.requestLayoutFix()
                    }
                } else {
                    fragment.binding?.viewPager?.let { pager ->
                        val index = fragment.authorityTabs().indexOfFirst { it.authority == preference!!.authority }
                        // Skips the move when the pager is already on the tab, and when no tab
                        // matches.
                        if (index > -1 && index != pager.currentItem) {
                            pager.currentItem = index
                        }
                    }
                }
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = source as Pair<Int, Boolean>?
                if (pair != null) {
                    val position = pair.first
                    val selected = pair.second
                    (target as PresentRewardAdapter).updateItem(position, selected = selected)
                }
            }
            11 -> {
                // Both null and false leave the banner untouched.
                if (source as Boolean? == true) {
                    val fragment = target as BannerFragment
                    fragment.binding?.mainBanner?.refresh()
                    fragment.viewModel.fetch(ContentType.FREE, fragment.server)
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
            15 -> {
                // Any non-null tab opens the ranking screen, and the tab itself is not passed on.
                if (source as RankingTab? != null) {
                    val context = target as Context
                    context.startActivity(Intent(context, RankingActivity::class.java))
                }
            }
            16 -> {
                val index = source as Int
                return (target as IndexMapper).map(index)
            }
            17 -> {
                // The cast only checks the type, so a non-Throwable throws here.
                source as Throwable
                (target as EpisodeContentsItemViewHolder).errorView.visibility = View.VISIBLE
            }
            18 -> {
                val list = source as PagedList<*>?
                (target as ComicListAdapter).submitPagedList(list)
            }
            19 -> {
                val comic = source as Comic
                (target as SectionViewHolder).onAction.invoke(ComicClicked(comic))
            }
            20 -> {
                val holder = target as ComicSectionHolder
                val comic = source as Comic
                // Any failure while tracking or building the route is swallowed, so the click does
                // nothing.
                try {
                    val episodeAlias = comic.episodeProperties?.episodeAliasForLastViewed
                    val title = comic.title
                    val episodeDescription = comic.episodeProperties?.episodeDescriptionForLastViewed ?: ""
                    AnalyticsTracker.trackEpisodeSelect(title, episodeDescription, "home.recents")
                    val activity = findActivity(holder.binding.root.context)
                    // No route opens when the view's context has no activity behind it.
                    if (activity != null) {
                        holder.onStartActivity.invoke(EpisodesRoute.intent(activity, comic.alias, episodeAlias))
                    }
                } catch (e: Throwable) {
                }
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
            25 -> {
                val list = source as PagedList<*>?
                val adapter = target as MembershipAdapter
                // The cache is cleared before the new list is submitted, so no entries survive
                // from the previous list.
                adapter.cache.clear()
                adapter.submitPagedList(list)
            }
            26 -> {
                val error = source as CoroutineState.Error?
                if (error?.cause is RestartExpiredError) {
                    val context: Context? = (target as RecyclerView).context
                    if (context != null) {
                        Toast.makeText(context, 2132018970, Toast.LENGTH_LONG).show()
                    }
                }
            }
            27 -> {
                val state = source as UiState
                (target as MainViewModel).uiState.value = state
            }
            28 -> {
                val item = source as MenuItem
                if (item.itemId == 2131364252) {
                    val context = target as ArtistsActivity
                    context.startActivity(Intent(context, SearchActivity::class.java))
                }
            }
            else -> {
                val artist = source as Artist
                val id = artist.id
                val sheet = target as ArtistsBottomSheet
                // A missing id or context skips navigation, but the sheet is still dismissed.
                if (id != null) {
                    val context = sheet.context
                    if (context != null) {
                        sheet.startActivity(IxvaFenRoute.intent(context, id))
                    }
                }
                sheet.dismiss()
            }
        }
        // Reached by every case except 3, 7 and 16.
        return Unit
    }
}

// Unchecked: the adapters' item types are erased at this point.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> PagedListAdapter<T, *>.submitPagedList(list: PagedList<*>?) {
    submitList(list as PagedList<T>?)
}
