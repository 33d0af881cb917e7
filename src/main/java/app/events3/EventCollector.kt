/*
 * Applies each value emitted by a flow to a UI target, and the integer kind fixed at construction
 * picks both the target and the handling. Kind 1 fills a home banner list from a BooksHomeContents
 * value. Kind 8 drives the tag search container's tabs, pager and error view, and kind 9 handles
 * tag search screen events such as loading tag groups, analytics, scrolling, dialogs, help popups
 * and opening episodes. Kind 10 only calls a ComicDetailActions. The viewModel field is cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException, and any other kind
 * ignores the value.
 */
package app.events3

import android.view.View
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import app.analytics.putMatchFlag
import app.analytics2.AnalyticsTracker
import app.artist3.getDeviceUuid
import app.browse.ui.SearchFragment2
import app.browse.ui.TagSearchFragment
import app.browse.ui.TagSearchSimpleKey
import app.episodes.ComicUtils
import app.tagsearch.ComicFetchReady
import app.tagsearch.ComicSelect
import app.tagsearch.ScrollToTop
import app.tagsearch.TagGroupsLoad
import app.tagsearch.TagSearchDialogOpen
import app.tagsearch.TagSearchHelpShown
import app.tagsearch.TagSearchRefresh
import util.dpToPx
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import io.privonor.protection.core.ActionRunnable

import androidx.lifecycle.viewModelScope

import app.artists.TagSearchPagerAdapter
import app.browse.ui.TabSelectedListener
import app.browse.ui.TagSearchQueryKey
import app.collections.ui.ViewEventDispatcher
import app.tagsearch.InitialTabSelect
import app.tagsearch.TagGroupReady
import app.tagsearch.TagSearchBase
import app.tagsearch.TagSearchDeeplink
import app.tagsearch.TagSearchHide
import app.tagsearch.TagSearchInitialize
import app.tagsearch2.SearchTabState
import app.ui.tabs.requestLayoutFix
import app.viewer2.ComicDetailActions

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind ごとに異なる対象へ受け取った値を反映する
class EventCollector(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    /**
     * Called once per emitted value. Dispatch is by kind and not by the value's runtime type, so a
     * value of the wrong type for its kind fails its cast; only kind 1 accepts null, and kind 10
     * never reads the value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                // A null value ends the call without touching any view, while a non-null value of
                // another type throws.
                val contents = value as BooksHomeContents? ?: return
                val self = viewModel as HomeBannerFragment
                // Banners and titles are both looked up by the fragment's identifier. A missing
                // banner key gives an empty list, and a missing title falls back to the default
                // string resource.
                val banners = contents.banners[self.identifier] ?: emptyList()
                val title =
                    contents.titles[self.identifier] ?: self.getString(app.lorvarix.book.home2.legacy.R.string.home_banner_title_default)

                // The whole section collapses when there are no banners. For example, an
                // identifier absent from contents.banners gives zero items, and the root becomes
                // GONE even though the title is still set below.
                self.binding?.root?.run { visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE }

                self.binding?.text2?.text = title

                self.binding?.listFragmentList?.let {
                    val resource = it.resources
                    // The decoration is added only while none is present, so repeated emissions do
                    // not stack extra spacing onto the list.
                    if (it.itemDecorationCount == 0) it.addItemDecoration(
                        HorizontalItemDecoration(
                            resource,
                            null,
                            null,
                            2131166160,
                            2131166160,
                            2131166473,
                            2131166473
                        )
                    )

                    val lifecycleOwner = self.viewLifecycleOwner
                    val server = self.server
                    val maxSize = it.resources.getDimensionPixelSize(app.lorvarix.book.home2.legacy.R.dimen.home_banner_width)
                    // The index argument is ignored; each click forwards the list view and the
                    // clicked item to the fragment.
                    val listener = { index: Int, item: Any ->
                        self.onClickBanner(it, item)
                    }
                    // Every emission builds a fresh adapter instead of updating the old one, so
                    // the list shows exactly the latest banners.
                    it.adapter = BannerAdapter(lifecycleOwner, server, maxSize, banners, listener)
                }
            }
            8 -> {
                val self = viewModel as TagSearchContainerFragment
                when (val event = value as TagSearchBase) {
                    is TagSearchInitialize -> {
                        // 初期化を実施
                        val vm = self.viewModel
                        // The deeplink comes from the hosting activity's intent. With no activity
                        // or no data URI, null is passed to loadPreference.
                        val intent = self.activity?.intent
                        val data = intent?.data
                        val deeplink = if (data != null) {
                            // Each query parameter is parsed on its own, and unrecognised values
                            // become null. A filter of exact_match gives true, multiple_match
                            // gives false, and anything else gives null. Tag ids that are not
                            // valid Long values are dropped, so values "12" and "x" give [12].
                            TagSearchDeeplink(
                                tab = data
                                    .getQueryParameter(TagSearchQueryKey.Tab.value)
                                    ?.let { m -> TagSearchTab.find(m) },
                                totalMatch = data
                                    .getQueryParameter(TagSearchQueryKey.Filter.value)
                                    ?.let { m ->
                                        when (m) {
                                            "exact_match" -> true
                                            "multiple_match" -> false
                                            else -> null
                                        }
                                    },
                                order = data
                                    .getQueryParameter(TagSearchQueryKey.Order.value)
                                    ?.let { m -> TagSearchPreference.Order.find(m) },
                                includeTagIds = data
                                    .getQueryParameters(TagSearchQueryKey.IncludeTagIds.value)
                                    ?.mapNotNullTo(ArrayList<Long>()) { id -> id.toLongOrNull() },
                                excludeTagIds = data
                                    .getQueryParameters(TagSearchQueryKey.ExcludeTagIds.value)
                                    ?.mapNotNullTo(ArrayList<Long>()) { id -> id.toLongOrNull() }
                            )
                        } else {
                            null
                        }

                        // Loading runs in the view model's scope, so it continues after this emit
                        // returns and is cancelled with the view model, not with the view.
                        vm.viewModelScope.launch {
                            vm.loadPreference(deeplink)
                        }
                    }
                    is InitialTabSelect -> {
                        val tab = event.tab
                        // Existing tabs are cleared first so that a repeated event does not
                        // duplicate them. One tab is then added per TagSearchTab entry in
                        // declaration order, which keeps each tab's index equal to its enum
                        // ordinal.
                        self.binding?.tabs?.removeAllTabs()
                        TagSearchTab.entries.forEach {
                            val tabItem = self
                                .binding
                                ?.tabs
                                ?.newTab()
                                ?.setText(
                                    when (it) {
                                        // This when covers every entry, so adding a TagSearchTab
                                        // value needs a new branch here with its label.
                                        TagSearchTab.Normal -> {
                                            self.getString(R.string.tab_search_normal_tab_name)
                                        }
                                        TagSearchTab.Bl -> {
                                            self.getString(R.string.tab_search_bl_tab_name)
                                        }
                                    }
                                )

                            tabItem?.let { item ->
                                self
                                    .binding
                                    ?.tabs
                                    ?.addTab(item)
                            }
                        }
                        self.binding?.tabs?.requestLayoutFix()

                        val selectedTabPosition: Int? = self
                            .binding
                            ?.tabs
                            ?.selectedTabPosition
                        // Selection is skipped when the tab is already current, so selection
                        // listeners do not fire again. A null position means no binding, and in
                        // that case the select call below does nothing.
                        if (
                            selectedTabPosition == null ||
                            selectedTabPosition != tab.ordinal
                        ) {
                            self
                                .binding
                                ?.tabs
                                ?.getTabAt(tab.ordinal)
                                ?.select()
                        }
                    }
                    is TagGroupReady -> {
                        val tab = event.tab
                        // Both content and error views are hidden here, and this branch never
                        // makes the content layout visible again.
                        self.binding?.contentLayout?.visibility = View.GONE
                        self.binding?.errorView?.visibility = View.GONE

                        self.binding?.let {
                            // The adapter, its page-change callback, the mediator and the tab
                            // listener are set up only once, so later TagGroupReady events do not
                            // register them again.
                            if (it.pager.adapter == null) {
                                it.pager.adapter = TagSearchPagerAdapter(
                                    TagSearchTab.entries.mapTo(ArrayList()) { targetTab ->
                                        // ディープリンクで対象タブに multiple_match が指定された場合のみ false
                                        val data = self.activity?.intent?.data
                                        // Each tab's exact-match flag defaults to true, and only
                                        // the tab named by the deeplink takes the deeplink's
                                        // filter. For example, a deeplink naming Bl with
                                        // multiple_match gives Normal true and Bl false. Unlike
                                        // the initialize branch, an unknown filter value becomes
                                        // true here rather than null.
                                        val totalMatch = if (
                                            data != null &&
                                            TagSearchTab.find(data.getQueryParameter(TagSearchQueryKey.Tab.value)) == targetTab
                                        ) {
                                            when (data.getQueryParameter(TagSearchQueryKey.Filter.value)) {
                                                "exact_match" -> true
                                                "multiple_match" -> false
                                                else -> true
                                            }
                                        } else {
                                            true
                                        }
                                        SearchTabState(targetTab, totalMatch)
                                    },
                                    self
                                )

                                // Swiping is disabled, so the page changes only through tab
                                // selection or the currentItem assignment below.
                                it.pager.registerOnPageChangeCallback(self.pageChangeListener)
                                it.pager.isUserInputEnabled = false

                                // The mediator links the tabs to the pager pages, and
                                // requestLayoutFix is called on the tabs right after it attaches.
                                TabLayoutMediator(it.tabs, it.pager, ViewEventDispatcher(self, 0)).attach()
                                it.tabs.requestLayoutFix()

                                it.tabs.addOnTabSelectedListener(TabSelectedListener(it))
                            }

                            // Tab and pager are both moved to the event's tab so they agree.
                            // Nothing changes when that tab is already selected.
                            if (it.tabs.selectedTabPosition != tab.ordinal) {
                                val tabAt = it.tabs.getTabAt(tab.ordinal)
                                tabAt?.select()
                                it.pager.currentItem = tab.ordinal
                            }
                        }
                    }
                    is TagSearchHide -> {
                        // Hiding shows the error view in place of the content.
                        self.binding?.contentLayout?.visibility = View.GONE
                        self.binding?.errorView?.visibility = View.VISIBLE
                    }
                }
            }
            9 -> {
                val self = viewModel as TagSearchFragment
                when (val event = value as TagSearchBase) {
                    is TagGroupsLoad -> {
                        // Nothing loads when the arguments are missing or when the stored tab
                        // string matches no TagSearchTab.
                        self
                            .arguments
                            ?.getString(TagSearchSimpleKey.Tab.value)
                            ?.let { m ->
                                TagSearchTab.find(m)
                            }
                            ?.let { tab ->
                                val searchViewModel = self.viewModel
                                // Bundle.getBoolean returns false for an absent key, so the true
                                // fallback is reached only when arguments is null.
                                val totalMatch = self
                                    .arguments
                                    ?.getBoolean(TagSearchSimpleKey.TotalMatch.value)
                                    ?: true
                                // The device UUID is null when the fragment has no context; it is
                                // passed on as is.
                                val deviceUuid = self.context?.getDeviceUuid()

                                // Loading runs in the search view model's scope, so it is not tied
                                // to this collector's coroutine.
                                searchViewModel.viewModelScope.launch {
                                    searchViewModel.loadTagGroups(tab, totalMatch, deviceUuid)
                                }
                            }
                    }
                    is TagSearchRefresh -> {
                        // 検索結果を更新
                        self.viewModel.loadTagSearch(false, false, true)
                    }
                    is ComicFetchReady -> {
                        val totalMatch = event.totalMatch
                        val includeTags = event.includeTags
                        val excludeTags = event.excludeTags

                        // Each ComicFetchReady logs one tag_search event with the match flag "1"
                        // or "0". Include and exclude tags are each sent as an array of bundles
                        // holding searchId and label, and an empty list produces an empty array.
                        Firebase.analytics.logEvent("tag_search") {
                            param("event_action", "tag_search")
                            putMatchFlag(if (totalMatch) "1" else "0")
                            param(
                                FirebaseAnalytics.Param.ITEMS,
                                includeTags
                                    .map { tag ->
                                        bundleOf(
                                            FirebaseAnalytics.Param.ITEM_ID to tag.searchId,
                                            FirebaseAnalytics.Param.ITEM_NAME to tag.label
                                        )
                                    }
                                    .toTypedArray()
                            )
                            param(
                                "ex_items",
                                excludeTags
                                    .map { tag ->
                                        bundleOf(
                                            FirebaseAnalytics.Param.ITEM_ID to tag.searchId,
                                            FirebaseAnalytics.Param.ITEM_NAME to tag.label
                                        )
                                    }
                                    .toTypedArray()
                            )
                        }
                    }
                    is ScrollToTop -> {
                        // Scroll 位置を戻す
                        self.binding?.appbar?.setExpanded(true, false)
                        // The app bar is expanded without animation and the list jumps to item 0,
                        // so the top of the results is shown together with the header.
                        self.binding?.comicList?.scrollToPosition(0)
                    }
                    is TagSearchDialogOpen -> {
                        // Dialog を表示
                        kotlin.runCatching {
                            // runCatching swallows any exception from show, such as the
                            // IllegalStateException raised once the fragment manager has saved its
                            // state.
                            SearchFragment2()
                                .show(
                                    self.childFragmentManager,
                                    SearchFragment2::class.java.simpleName
                                )
                        }
                    }
                    is TagSearchHelpShown -> {
                        self
                            .binding
                            ?.selectionContainer
                            ?.onlyTotalMatchActionHelp
                            ?.let {
                                // The popup content is inflated without a parent and sized at 184
                                // by 57 dp, converted to pixels.
                                val view = LayoutInflater.from(self.context).inflate(
                                    R.layout.layout_popup_help2,
                                    null
                                )
                                val popup = PopupWindow(
                                    view,
                                    view.context.dpToPx(184f).toInt(),
                                    view.context.dpToPx(57f).toInt()
                                )
                                // These flags make the popup receive outside touches and take
                                // focus when it is shown.
                                popup.isOutsideTouchable = true
                                popup.isFocusable = true

                                // Showing is posted to the help anchor's message queue, so it runs
                                // after the work already pending for that view. The runnable gets
                                // both the anchor and the popup.
                                it.post(ActionRunnable(7, it, popup))
                            }
                    }
                    is ComicSelect -> {
                        val comicSelected = event.comic
                        val title = comicSelected.comic.title
                        val referrer = "tag_search"
                        // The selection is tracked with the referrer tag_search before navigation,
                        // so it is recorded even if starting the activity fails.
                        AnalyticsTracker.trackComicSelect(title, referrer)

                        // Episodes を開く
                        kotlin.runCatching {
                            // Nothing starts without a context. A failure inside startActivity,
                            // such as no activity matching the intent, is swallowed by
                            // runCatching.
                            self.context?.let {
                                self.startActivity(
                                    ComicUtils.createComicEpisodesIntent(
                                        it,
                                        comicSelected.comic.alias,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }
            10 -> {
                val self = viewModel as ComicDetailActions
                // Each emission only triggers invoke, and the emitted value itself is ignored.
                self.invoke()
            }
        }
    }
}
