/*
 * Turns a single-argument callback into one of several UI actions, picked by the caseId fixed at
 * construction. Each branch casts target and source to the types its action needs, so a mismatched
 * value fails with a ClassCastException at its cast. The actions are a dialog message, paged list
 * submission, tab pager setup, opening a comic's episodes, a view model state update, a menu item
 * and an artist sheet. The private extension at the end does the list cast for the paged-list
 * branch.
 */
package app.calendar

import android.content.Intent
import android.view.MenuItem
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import app.analytics2.AnalyticsTracker
import app.artistfilter.ArtistsBottomSheet
import app.deeplink.DeeplinkIntents
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.view.artist.ArtistsActivity
import com.lorvarix.comics.view.search.SearchActivity
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import app.ui.DownloadDialogFragment
import app.episodes.ComicUtils
import app.main.MainViewModel
import app.main.UiState
import app.recent.RecentOriginalComicAdapter
import app.recent.RecentOriginalContainerFragment
import app.recent.TabPagerAdapter
import app.home4.ComicSectionHolder
import app.ui.tabs.requestLayoutFix
import app.tabs.TabTitleConfigurator as TabTitleStrategy
import app.collections3.findActivity

/**
 * Routes one callback to one of the handlers chosen by caseId. target is the object acted on and
 * source is the value passed in. Every case returns Unit, and any caseId without a branch,
 * negative ones included, falls to the ArtistsBottomSheet handler.
 */
class DispatchingCallback(val target: Any?, val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(source: Any?): Any? {
        when (caseId) {
            2 -> {
                val fragment = target as DownloadDialogFragment
                val resId = source as Int
                try {
                    // A null binding makes this a no-op, and any throwable from getString or the
                    // text update is swallowed, so the dialog keeps its old message.
                    fragment.binding?.message?.text = fragment.getString(resId)
                } catch (e: Throwable) {
                }
            }
            8 -> {
                // A null list is passed on unchanged to submitList.
                val list = source as PagedList<*>?
                (target as RecentOriginalComicAdapter).submitPagedList(list)
            }
            9 -> {
                val preference = source as RecentOriginalPreference?
                val fragment = target as RecentOriginalContainerFragment
                // With no TabPagerAdapter yet, this is the first delivery, which builds the pager,
                // tabs and initial page; later deliveries only move to the preferred tab.
                if (fragment.binding?.viewPager?.adapter as? TabPagerAdapter == null) {
                    // A null preference throws here, before any of the setup runs.
                    preference!!
                    fragment.binding?.viewPager?.let { pager ->
                        pager.adapter = TabPagerAdapter(fragment, fragment.getTabs)
                        // Unregistering first keeps the shared callback from being registered
                        // twice if this setup runs again.
                        pager.unregisterOnPageChangeCallback((fragment.tabTitles.value as androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback))
                        pager.registerOnPageChangeCallback((fragment.tabTitles.value as androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback))
                        var position: Int? = null
                        // Finds the first tab whose authority matches. For example, authorities A,
                        // B, C with preference B give 1, and no match falls back to page 0.
                        for ((index, tab) in fragment.getTabs.withIndex()) {
                            if (tab.authority == preference.authority) {
                                position = index
                                break
                            }
                        }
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
                        val index = fragment.getTabs.indexOfFirst { it.authority == preference!!.authority }
                        // indexOfFirst gives -1 when nothing matches; then, or when that tab is
                        // already shown, the pager is left alone.
                        if (index > -1 && index != pager.currentItem) {
                            pager.currentItem = index
                        }
                    }
                }
            }
            20 -> {
                val holder = target as ComicSectionHolder
                val comic = source as Comic
                try {
                    val episodeAlias = comic.episodeProperties?.episodeAliasForLastViewed
                    val title = comic.title
                    val episodeDescription = comic.episodeProperties?.episodeDescriptionForLastViewed ?: ""
                    // The event is tracked before the activity lookup, so it is recorded even when
                    // no activity is found, and a missing description is sent as an empty string.
                    AnalyticsTracker.trackEpisodeSelect(title, episodeDescription, "home.recents")
                    val activity = findActivity(holder.binding.root.context)
                    // Without an activity no intent is built or started, and any throwable in this
                    // block is swallowed.
                    if (activity != null) {
                        holder.onStartActivity.invoke(ComicUtils.createComicEpisodesIntent(activity, comic.alias, episodeAlias))
                    }
                } catch (e: Throwable) {
                }
            }
            27 -> {
                val state = source as UiState
                (target as MainViewModel).uiState.value = state
            }
            28 -> {
                val item = source as MenuItem
                // Other menu items are ignored, and the target is cast only when this id matches.
                if (item.itemId == 2131364252) {
                    val context = target as ArtistsActivity
                    context.startActivity(Intent(context, SearchActivity::class.java))
                }
            }
            else -> {
                val artist = source as Artist
                val id = artist.id
                val sheet = target as ArtistsBottomSheet
                // A null artist id, or a sheet with no context, skips the deeplink, but the sheet
                // is dismissed in every case.
                if (id != null) {
                    val context = sheet.context
                    if (context != null) {
                        sheet.startActivity(DeeplinkIntents.artistIntent(context, id))
                    }
                }
                sheet.dismiss()
            }
        }
        // Reached by every case.
        return Unit
    }
}

// Unchecked: the adapters' item types are erased at this point.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> PagedListAdapter<T, *>.submitPagedList(list: PagedList<*>?) {
    // The cast is not checked at runtime, so a list of the wrong item type is not caught here.
    submitList(list as PagedList<T>?)
}
