/*
 * Loads the main banners of a home tab and publishes the page state as Idle, loading, banners or
 * an error. Each loadPage call bumps a request counter, cancels the previous job and launches a
 * coroutine. That coroutine fetches the banners in a flow, turns exceptions into an error through
 * the recover step, and maps a success into banner items. Results whose captured key no longer
 * matches the counter are dropped, so only the latest request can write the state. The state is
 * one MutableStateFlow exposed under three names, and clearing the view model cancels the running
 * load.
 */
package app.pages

import androidx.lifecycle.viewModelScope
import app.badge2.BadgeType as BannerBadge
import app.banner5.MainBannersFetcher
import app.deeplink.DeeplinkIntents
import app.episodes.ComicUtils
import app.home7.HomeTab
import app.layout.size.BadgeType
import app.lorvarix.common.ServerProvider
import com.lorvarix.comics.ComicsApplication
import app.lorvarix.common.CommonUtils
import app.result.Failure
import app.result.Result
import app.result.Success
import app.ui.outcome.BaseViewModel
import app.video.Analytics
import app.video.tracking.BannerImage
import app.video.tracking.BannerUiData
import app.video.tracking.MainBannerItem
import app.video.tracking.VideoState
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
import com.lorvarix.library.data.remote.banner.dto.MainBannerResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PageViewModel(
    dispatchers: DeeplinkIntents,
    private val analytics: Analytics,
    app: ComicsApplication
    ) : BaseViewModel(dispatchers) {


    /**
     * The running load; kept so a new load or onCleared can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Incremented on each load, and the value a coroutine captures is its key. E.g. loads A and B
     * give keys 1 and 2, so A's late result fails the key check and is dropped.
     */
    @JvmField var requestCounter: Long = 0

    /**
     * Typed Any?, so it can carry Idle, LoadingState, MainBanners or ErrorResult values alike.
     */
    private val _pageState = MutableStateFlow<Any?>(Idle)

    /** The same holder, for the error step (ErrorRecoverLambda). */
    @JvmField val pageState: MutableStateFlow<Any?> = _pageState

    /**
     * The same instance as _pageState and pageState, so a write shows through all three.
     */
    val pageFlow: MutableStateFlow<Any?> = _pageState

    fun loadPage(page: HomeTab, lorvarixServer: ServerProvider) {
        // Bumped before the reset so any collector still running sees a stale key.
        requestCounter++
        val key = requestCounter
        // The previous load is cancelled before the state is reset, so it cannot overwrite the reset
        // Idle value.
        loadJob?.cancel()
        _pageState.value = Idle

        loadJob = viewModelScope.launch {
            // Replaces the Idle set above once the coroutine starts.
            _pageState.value = LoadingState()
            flow<Result<List<MainBannerResponse>>> {
                val response = MainBannersFetcher(analytics.remoteApi as BannerRemoteApi, page.value)()
                // A response code of 0 carries the banners; any other code is a Failure.
                emit(if (response.code == 0) Success(response.data.orEmpty()) else Failure(CommonUtils.mapErrorCode(response.code)))
            }
                .flowOn(successFlow)
                // Exceptions thrown upstream end up as an ErrorResult of the latest request.
                .catch(ErrorRecoverLambda(key, this@PageViewModel, null) as suspend FlowCollector<Result<List<MainBannerResponse>>>.(Throwable) -> Unit)
                .collectLatest { result ->
                    // Results of an older request are dropped
                    if(key != requestCounter)
                        return@collectLatest
                    when(result) {
                        is Success -> {
                            // Maps each banner in response order; index is zero-based and also
                            // feeds the position fallback.
                            val viewBinders = result.value.mapIndexedTo(ArrayList<MainBannerItem>()) { index, banner ->
                                val medias = banner.mediaList.orEmpty()
                                // Only the first media of each type is used; a missing type leaves
                                // its url null.
                                val mainImage = medias.firstOrNull { it.type == "mainImage" }
                                val subImage = medias.firstOrNull { it.type == "subImage" }
                                val video = medias.firstOrNull { it.type == "video" }
                                // A main banner id of zero or less is sent as null.
                                val bannerId: String? = banner.mainBannerId?.takeIf { it > 0 }?.toString()
                                // Falls back to a one-based index; a banner at index 0 with
                                // order 0 gets 1.
                                val bannerPosition: Int = banner.orderNum?.takeIf { it > 0 } ?: (index + 1)
                                // Lower-cased format, and null becomes empty, e.g. VIDEO gives
                                // video.
                                val type = banner.bannerFormat.orEmpty().lowercase()
                                // Each media url is resolved against the selected server's host.
                                val mainImageUri = ComicUtils.parseUriWithHost(mainImage?.url, lorvarixServer.host)
                                val subImageUri = ComicUtils.parseUriWithHost(subImage?.url, lorvarixServer.host)
                                val videoUri = ComicUtils.parseUriWithHost(video?.url, lorvarixServer.host)
                                // An adult banner is rated 19 (0x13), any other 0.
                                val rating = if(banner.isAdult == true) 0x13 else 0
                                // The badge codes of the list, joined, as the other banner mappers do.
                                val badges = banner.badgeList.orEmpty().mapNotNull { it.type?.takeIf { t -> t.isNotBlank() } }.joinToString("")
                                // The checks run in this fixed order, so badge types come out in
                                // this order, not the server's, and each type is added at most
                                // once.
                                val badgeTypes = mutableListOf<BadgeType>().apply {
                                    if (badges.contains(BannerBadge.NEW.value, ignoreCase = true)) add(BadgeType.NEW)
                                    if (badges.contains(BannerBadge.HOT.value, ignoreCase = true)) add(BadgeType.HOT)
                                    if (badges.contains(BannerBadge.EVENT.value, ignoreCase = true)) add(BadgeType.EVENT)
                                    // Some server badges map to differently named types here:
                                    // PRE_SUBSCRIBE_EVENT to PREVIEW, REST to ZZZ, UPDATED to UP,
                                    // FREE to WUF and CONTEST to CONTEST_TEXT.
                                    if (badges.contains(BannerBadge.PRE_SUBSCRIBE_EVENT.value, ignoreCase = true)) add(BadgeType.PREVIEW)
                                    if (badges.contains(BannerBadge.JMEE_SHOP.value, ignoreCase = true)) add(BadgeType.JMEE_SHOP)
                                    if (badges.contains(BannerBadge.RETURN.value, ignoreCase = true)) add(BadgeType.RETURN)
                                    if (badges.contains(BannerBadge.SIDE_STORY.value, ignoreCase = true)) add(BadgeType.SIDE_STORY)
                                    if (badges.contains(BannerBadge.FINALE.value, ignoreCase = true)) add(BadgeType.FINALE)
                                    if (badges.contains(BannerBadge.SIDE_STORY_FIN.value, ignoreCase = true)) add(BadgeType.SIDE_STORY_FIN)
                                    if (badges.contains(BannerBadge.VIP.value, ignoreCase = true)) add(BadgeType.VIP)
                                    if (badges.contains(BannerBadge.SEASON_FIN.value, ignoreCase = true)) add(BadgeType.SEASON_FIN)
                                    if (badges.contains(BannerBadge.REST.value, ignoreCase = true)) add(BadgeType.ZZZ)
                                    if (badges.contains(BannerBadge.UPDATED.value, ignoreCase = true)) add(BadgeType.UP)
                                    if (badges.contains(BannerBadge.FREE.value, ignoreCase = true)) add(BadgeType.WUF)
                                    if (badges.contains(BannerBadge.CONTEST.value, ignoreCase = true)) add(BadgeType.CONTEST_TEXT)
                                }

                                // Missing fields fall back: id to 0, page to the requested tab's
                                // value, text fields to empty strings, and the adult badge to
                                // false.
                                BannerUiData(
                                    id = banner.id ?: 0,
                                    contentId = bannerId,
                                    index = index,
                                    bannerPosition = bannerPosition,
                                    page = banner.page ?: page.value,
                                    title = banner.title.orEmpty(),
                                    bannerType = type,
                                    mainImageUrl = mainImageUri,
                                    subImageUrl = subImageUri,
                                    videoUrl = videoUri,
                                    isAdultBadge = banner.isAdultBadge == true,
                                    rating = rating,
                                    badges = badgeTypes.mapTo(ArrayList()) { it.name },
                                    genre = banner.genre.orEmpty(),
                                    appTargetUrl = banner.appTargetUrl.orEmpty(),
                                    updatedAt = banner.updatedAt.orEmpty(),
                                ).run {
                                    // This compares the raw format case-sensitively: only exactly
                                    // IMAGE gives BannerImage, and any other value, null included,
                                    // gives VideoState.
                                    if (banner.bannerFormat == "IMAGE")
                                        BannerImage(this)
                                    else
                                        VideoState(this)
                                }

                            }
                            // A response with null data arrives as an empty list, so the state
                            // becomes MainBanners with no items rather than an error.
                            _pageState.value = MainBanners(viewBinders)
                        }
                        is Failure -> {
                            // For a nonzero response code, the message is that of the cause
                            // CommonUtils mapped it to.
                            _pageState.value = ErrorResult(result.cause.message)
                        }
                    }

                }
        }
    }

    override fun onCleared() {
        // Stops an unfinished load so it cannot write state after clearing.
        loadJob?.cancel()
        loadJob = null
        super.onCleared()
    }
}
