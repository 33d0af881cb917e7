package app.collector

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.artist3.getDeviceUuid
import app.artist3.getStringArg
import app.genres.BaseButtonBinding
import app.genres.PageSelection
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import ranking.RankingQueryKey
import app.base2.NavigateToRanking
import app.collections3.saveUserData
import episode.list.EpisodeAutoScrollFragment
import comic.viewmodel.SyncViewModel
import explore.detail.SettingsBottomSheetContent
import app.comic.detail.ShortcutType
import app.home5.HomeViewModel
import app.profile.UserAddedViewModel
import app.ui.viewmodel.CoinChargeViewModel
import app.util4.postIfChanged
import list.item.ImageBytesItem
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity
import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.core.user.User
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several screens; [caseIndex] selects what is done with each emitted value.
 */
class SwitchingCollector(
    val caseIndex: Int,
    val collector: Any?,
    val receiver: Any?
) : FlowCollector<Any?> {
    /**
     * Each emitted value is routed by caseIndex, which is fixed at construction. The collector and
     * receiver are cast separately in each case, so pairing a case with the wrong objects throws
     * ClassCastException at the first emitted value rather than at construction.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The User is saved through the view model's account and server before Unit is emitted
            // downstream, so downstream collectors only resume after saveUserData returns.
            8 -> {
                val user = value as User
                val syncViewModel = receiver as SyncViewModel
                syncViewModel.account.saveUserData(user, syncViewModel.server)
                (collector as FlowCollector<Unit>).emit(Unit)
            }
            // Same flow as case 8, but for UserAddedViewModel's account and server.
            9 -> {
                val user2 = value as User
                val userAddedViewModel = receiver as UserAddedViewModel
                userAddedViewModel.account.saveUserData(user2, userAddedViewModel.server)
                (collector as FlowCollector<Unit>).emit(Unit)
            }
            // The token is stored in settingsStore first, and only then is the URL held in
            // receiver loaded.
            10 -> {
                val authToken = value as AuthToken
                val webBrowserActivity = collector as WebBrowserActivity
                webBrowserActivity.settingsStore.updateAuthToken(authToken)
                webBrowserActivity.loadUrl(receiver as String)
            }
            // Only Unit is accepted here; any other value throws NoWhenBranchMatchedException. A
            // null bundle or a missing key gives a null string, which is still dispatched in
            // SettingsBottomSheetContent.
            12 -> {
                if (value !is Unit) {
                    throw NoWhenBranchMatchedException()
                }
                val bundle = receiver as Bundle?
                val str9 = bundle?.getString(ShortcutType.Tag.value)?.trimOrNull()
                val exploreDetailActivity = collector as ExploreDetailActivity
                exploreDetailActivity.viewModel.dispatch(SettingsBottomSheetContent(str9))
            }
            // The createdAt of the page's last charge is written to errorState, or null when the
            // page is empty. The same response is then forwarded unchanged downstream.
            14 -> {
                val pagingResponse5 = value as PagingResponse<CoinCharge>
                val coinChargeViewModel = receiver as CoinChargeViewModel
                coinChargeViewModel.errorState.value = pagingResponse5.data.lastOrNull()?.createdAt
                (collector as FlowCollector<PagingResponse<CoinCharge>>).emit(pagingResponse5)
            }
            // The bundle's genre is preferred. The intent argument is read only when the bundle
            // value is null after trimming.
            16 -> {
                // Any value other than the load event throws NoWhenBranchMatchedException.
                if (value !is BaseButtonBinding) {
                    throw NoWhenBranchMatchedException()
                }
                val rankingDetailActivity = collector as RankingDetailActivity
                val str15 = (receiver as Bundle?)?.getString(RankingQueryKey.Genre.value)?.trimOrNull()
                val str16 = str15 ?: rankingDetailActivity.intent.getStringArg(RankingQueryKey.Genre)?.trimOrNull()
                rankingDetailActivity.viewModel.onEvent(PageSelection(str16))
            }
            // Saves the reading position. It needs all four of these: a device UUID (null when the
            // fragment has no context), a comic id, an episode id and a non-null first visible
            // position. If any is missing, nothing is saved.
            20 -> {
                val episodeAutoScrollFragment = collector as EpisodeAutoScrollFragment
                val firstVisibleItemPosition = (receiver as ComicEpisodeContentsScrollRecyclerView).firstVisibleItemPosition
                val context = episodeAutoScrollFragment.context
                val str18 = if (context != null) context.getDeviceUuid() else null
                val comicEpisode = episodeAutoScrollFragment.comicViewModel.comicEpisode.value as ComicEpisode?
                val comic2 = comicEpisode?.comic
                val valueAsString = comic2?.id
                val comicEpisode2 = episodeAutoScrollFragment.comicViewModel.comicEpisode.value as ComicEpisode?
                val episode2 = comicEpisode2?.episode
                val valueAsString2 = episode2?.id
                if (str18 != null && valueAsString != null && valueAsString2 != null && firstVisibleItemPosition != null) {
                    val episodeViewModel2 = episodeAutoScrollFragment.episodeViewModel
                    val valueAsString3 = valueAsString2.toString()
                    val intValue: Int = firstVisibleItemPosition

                    // A negative position skips saving, as does a null or empty image list.
                    if (intValue >= 0) {
                        val list = episodeViewModel2.imageListState.value as List<Any?>?
                        if (list != null && list.isNotEmpty()) {

                            // Walk back from the first visible item to the nearest image item.
                            val maxIndex = minOf(intValue, list.lastIndex)
                            var foundLast: ImageBytesItem? = null

                            // For example, with position 7 and a five-item list, the search starts
                            // at index 4 and walks down to 0, stopping at the first
                            // ImageBytesItem. Clamping with lastIndex keeps a position past the
                            // end from indexing out of bounds.
                            for (i in maxIndex downTo 0) {
                                val itemAt = list[i]
                                if (itemAt is ImageBytesItem) {
                                    foundLast = itemAt
                                    break
                                }
                            }

                            // If no image item exists at or before the position, nothing is saved.
                            val lastScroll = foundLast ?: return

                            // The save runs in the view model's scope instead of suspending emit,
                            // so this collector returns before the save completes.
                            episodeViewModel2.viewModelScope.launch {
                                episodeViewModel2.saveLastScroll(str18, valueAsString, valueAsString3, lastScroll)
                            }
                            return
                        }
                    }
                }
            }
            // Emits true when the receiver membership's id equals one of the non-null, non-empty
            // ids in the page. Because the sequence is lazy, contains stops at the first match. An
            // empty page emits false.
            22 -> {
                val pagingResponse7 = value as PagingResponse<Membership>
                val membership = receiver as Membership
                val mapped = pagingResponse7.data.asSequence()
                    .filter { !it.id.isNullOrEmpty() }
                    .map { it.id }
                (collector as FlowCollector<Boolean>).emit(
                    mapped.contains(membership.id)
                )
            }
            // The receiver's tab is wrapped in NavigateToRanking and emitted to the home screen's
            // event state.
            27 -> {
                (collector as HomeViewModel).eventState.emit(NavigateToRanking(receiver as RankingTab))
            }
            // The emitted value is passed on so that clearLikeMessageFlag can check its type.
            28 -> {
                clearLikeMessageFlag(value)
            }
            else -> {
                // Pairs each value with a running index kept in the shared IntRef, which starts
                // from whatever the caller set. The index is read before incrementing, so starting
                // from 0 the values get 0, 1, 2 and so on. Once the counter passes Int.MAX_VALUE
                // it wraps to a negative number and the next value throws ArithmeticException.
                val callIndex = (receiver as Ref.IntRef).element
                (receiver as Ref.IntRef).element = callIndex + 1
                val intValue2 = callIndex
                if (callIndex < 0) {
                    throw ArithmeticException("Index overflow has happened")
                } else {
                    (collector as FlowCollector<Any?>).emit(IndexedValue(intValue2, value))
                }
            }
        }
    }

    /**
     * The value must be a Boolean, or the cast throws, though its content is not used. The
     * preference key is removed with apply, which does not wait for the disk write, and true is
     * then emitted downstream.
     */
    private suspend fun clearLikeMessageFlag(value: Any?) {
        value as Boolean
        (receiver as SharedPreferences).edit().remove("key_episodes_like_message").apply()
        (collector as FlowCollector<Boolean>).emit(true)
    }
}
