package app.events3

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.analytics.putMatchFlag
import app.analytics2.AnalyticsTracker
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.util2.dpToPx
import app.artist3.getDeviceUuid
import app.artists.TagSearchPagerAdapter
import app.banner4.LoadState2
import app.banner4.SaleBannersViewModel
import app.browse.ui.SearchFragment2
import app.browse.ui.TabSelectedListener
import app.browse.ui.TagSearchFragment
import app.browse.ui.TagSearchQueryKey
import app.browse.ui.TagSearchSimpleKey
import app.collections.ui.ViewEventDispatcher
import app.comic6.ComicEpisodeViewModel
import app.episodes.ComicUtils
import app.pages.EmptyResult
import app.pages.ErrorResult
import app.pages.LoadingState
import app.pages.MainBanners
import app.pages.PagesEvent
import app.pageturn2.PageTurnMode
import app.password.RequestPasswordDialog
import app.prefs.ViewerGlobalState
import app.recent3.RecentBooksViewModel
import app.registration.PasswordRegistrationPresenter
import app.registration.PasswordRegistrationView
import app.tagsearch.ComicFetchReady
import app.tagsearch.ComicSelect
import app.tagsearch.ComicTimerLoop
import app.tagsearch.InitialTabSelect
import app.tagsearch.ScrollToTop
import app.tagsearch.TagGroupReady
import app.tagsearch.TagSearchBase
import app.tagsearch.TagSearchDeeplink
import app.tagsearch.TagSearchDialogOpen
import app.tagsearch.TagSearchEvent
import app.tagsearch.TagSearchHelpShown
import app.tagsearch.TagSearchHide
import app.tagsearch.TagSearchInitialize
import app.tagsearch.TagSearchRefresh
import app.tagsearch.TagSearchTipShown
import app.tagsearch2.SearchTabState
import app.tracking.ScreenAnalytics
import app.ui.tabs.requestLayoutFix
import offline.viewer.OfflineViewerViewModel
import app.viewer2.ComicDetailActions

import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.comics.R
import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import com.lorvarix.library.data.core.sale.SaleBannersContents
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity

import io.privonor.protection.core.y_2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The kinds of EventCollector (another version) that no caller constructs, moved here unchanged; left out of the build.
// kind ごとに異なる対象へ受け取った値を反映する
class EventCollectorOtherVersion(
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each kind fixes what viewModel and value must be. A value of another type throws
     * ClassCastException at the cast, not a silent skip.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val self = viewModel as AdultAuthCallback
                when (val e = value as PagesEvent) {
                    is MainBanners -> {
                        val contents = e.banners
                        self.bannerBinding?.banner?.let { banner ->
                            if (contents.isEmpty()) {
                                // With no banners, the loading flag is set to true and the
                                // background replaces the banner. Nothing happens if the banner
                                // view is gone.
                                self.genreViewModel.value.setLoading(true)
                                banner.visibility = View.GONE
                                self.bannerBinding?.background?.visibility = View.VISIBLE
                            } else {
                                self.genreViewModel.value.setLoading(false)
                                self.bannerBinding?.background?.visibility = View.GONE
                                banner.visibility = View.VISIBLE
                                // Items are set before auto-scroll starts, so scrolling runs over
                                // the new list.
                                banner.setItems(contents) { self.clickBanner(it) }
                                banner.startAutoScroll()
                            }
                        }
                    }
                    is LoadingState -> Unit
                    is EmptyResult,
                    is ErrorResult -> {
                        // Empty and error results both fall back to the background.
                        self.bannerBinding?.banner?.visibility = View.GONE
                        self.bannerBinding?.background?.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                val self = viewModel as AccountPasswordRegistrationSettingsActivity
                // The result is set before the back press so that the caller receives RESULT_OK
                // when the activity finishes. The emitted value is not used.
                self.setResult(Activity.RESULT_OK)
                self.onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                val user = value as UserLegacy
                // When no view is attached, the user update is dropped.
                val view = (viewModel as PasswordRegistrationPresenter).view as PasswordRegistrationView?
                if (view != null) {
                    val activity = view as AccountPasswordRegistrationSettingsActivity
                    // updateUser runs in lifecycleScope and is cancelled if the activity is
                    // destroyed first.
                    activity.lifecycleScope.launch {
                        activity.updateUser(user)
                    }
                }
            }
            // 表示するセールのバナーの change を監視
            4 -> {
                val contents = value as SaleBannersContents
                val self = viewModel as SaleBannersViewModel
                val mutableUiState = self.mutableUiState
                val prevState = mutableUiState.value

                // Empty または Initialized にする
                val nextState = if (contents.banners.isEmpty()) {
                    LoadState2.Empty
                } else {
                    LoadState2.Initialized
                }

                // The third argument is reset to null on every emission.
                mutableUiState.emit(
                    prevState.copy(
                        nextState,
                        contents, // 来たものをそのまま利用
                        null
                    )
                )
            }
            5 -> {
                // ViewerGlobalState の変更を反映
                val viewerState = value as ViewerGlobalState
                val self = viewModel as OfflineViewerViewModel
                val mutableUiState = self.uiState
                // update retries its lambda if the state changes at the same time. While
                // pageTurnLocked is set, the lock wins over viewerState, keeping the feature
                // disabled with mode NONE.
                mutableUiState.update { currentState ->
                    // ページめくりがロックされている間は無効のまま
                    currentState.copy(
                        pageTurnEnabled = if (currentState.pageTurnLocked) false else viewerState.pageTurnEnabled,
                        pageTurnMode = if (currentState.pageTurnLocked) PageTurnMode.NONE else viewerState.pageTurnMode
                    )
                }
            }
            // Kind 6 only forwards the order. postValue can be called off the main thread, and if
            // several orders arrive before the main thread runs, only the last one is delivered.
            6 -> {
                val order = value as RecentBooksComicOrder
                val self = viewModel as RecentBooksViewModel
                self.genresInput.postValue(order)
            }
            // Kind 9's tip branch only: nothing emits a tip event. The rest of kind 9 is in EventCollector.
            9 -> {
                val self = viewModel as TagSearchFragment
                when (val event = value as TagSearchEvent) {
                    is TagSearchTipShown -> {
                        // Tips を表示
                        self
                            .binding
                            ?.filterLayout
                            ?.tipAnchor
                            ?.let {
                                // The layout is inflated with no parent, so the popup size is
                                // given explicitly as 184 by 57 dp converted to pixels.
                                val view = LayoutInflater.from(self.context).inflate(
                                    R.layout.layout_popup_tips2,
                                    null
                                )
                                val popup = PopupWindow(
                                    view,
                                    view.context.dpToPx(184f).toInt(),
                                    view.context.dpToPx(57f).toInt()
                                )
                                // These two flags together let a touch outside the popup dismiss
                                // it.
                                popup.isOutsideTouchable = true
                                popup.isFocusable = true

                                // The popup is handed to a Runnable posted to the anchor's queue
                                // rather than shown here.
                                it.post(y_2(8, it, popup))
                            }
                    }
                }
            }
            else -> {
                val user = value as User
                val self = viewModel as ComicEpisodeViewModel

                // postValue lets this run off the main thread, and only the latest user is
                // delivered.
                self.comicsData.postValue(user)
            }
        }
    }
}
