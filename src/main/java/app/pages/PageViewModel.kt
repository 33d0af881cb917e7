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
import app.result.Failure
import app.result.Success
import app.ui.outcome.BaseViewModel
import app.video.Analytics
import app.video.tracking.BannerImage
import app.video.tracking.BannerUiData
import app.video.tracking.VideoState
import com.lorvarix.library.data.remote.banner.BannerRemoteApi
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


    private var loadJob: Job? = null

    /**
     * Incremented on every load; each load keeps its own value to tell whether it is still the
     * latest.
     */
    private var id: Long = 0

    private val _pageState = MutableStateFlow<Any?>(Idle)

    /**
     * The same instance as _pageState, not a read-only copy.
     */
    val pageFlow: MutableStateFlow<Any?> = _pageState

    fun loadPage(page: HomeTab, lorvarixServer: ServerProvider) {
        id++
        val key = id
        // The previous load is cancelled before the state is reset, so it cannot overwrite the reset
        // Idle value.
        loadJob?.cancel()
        _pageState.value = Idle

        loadJob = viewModelScope.launch {
            // Replaces the Idle set above once the coroutine starts.
            _pageState.value = LoadingState()
            MainBannersFetcher(analytics.remoteApi as BannerRemoteApi, page.value)
                .toFlow()
                .mapResult()
                .flowOn(successFlow)
                .recoverResult {
                    // Exceptions thrown upstream end up as an ErrorResult carrying their message.
                    _pageState.value = ErrorResult(it.message)
                }
                .collectLatest { result ->
                    // Results of an older request are dropped
                    if(key != id)
                        return@collectLatest
                    // Failure results go to ErrorResult in the same way as thrown errors.
                    when(result) {
                        is Success -> {
                            val viewBinders = result.data.mapIndexed { index, banner ->
                                val mainImage = banner.images.firstOrNull { it.type == "mainImage" }
                                val subImage = banner.images.firstOrNull { it.type == "subImage" }
                                val video = banner.images.firstOrNull { it.type == "video" }
                                // A bannerId of zero or less is sent as null.
                                val bannerId: String? = if (banner.bannerId > 0) banner.bannerId.toString() else null
                                // Falls back to a one-based index; a banner at index 0 with
                                // position 0 gets 1.
                                val bannerPosition: Int = if (banner.position > 0) banner.position else index + 1
                                val type = banner.type.lowercase()
                                // Image urls are resolved against the current server host.
                                val mainImageUri = ComicUtils.parseUriWithHost(mainImage?.url, lorvarixServer.host)
                                val subImageUri = subImage?.url?.parseUriWithHost(lorvarixServer.host)
                                val videoUri = video?.url?.parseUriWithHost(lorvarixServer.host)
                                val adultMode = if(banner.ageRated) 0x13 else 0
                                val badges = banner.badges
                                // Badges are matched case-insensitively, and a banner can get
                                // several; the list follows the order of these checks.
                                val badgeTypes = mutableListOf<BadgeType>().apply {
                                    if (badges.contains(BannerBadge.NEW.value, ignoreCase = true)) add(BadgeType.NEW)
                                    if (badges.contains(BannerBadge.HOT.value, ignoreCase = true)) add(BadgeType.HOT)
                                    if (badges.contains(BannerBadge.EVENT.value, ignoreCase = true)) add(BadgeType.EVENT)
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

                                BannerUiData(
                                    id = banner.contentId,
                                    bannerId = bannerId,
                                    index = index,
                                    position = bannerPosition,
                                    title = banner.title,
                                    genres = banner.genre,
                                    bannerType = type,
                                    mainImage = mainImageUri,
                                    subImage = subImageUri,
                                    video = videoUri,
                                    adult = banner.isAdultBadge,
                                    adultMode = adultMode,
                                    badgeTypes = badgeTypes,
                                    rating = banner.rating,
                                    appTargetUrl = banner.appTargetUrl,
                                    landingTargetUrl = banner.landingUrl,
                                ).run {
                                    // Only an exact "IMAGE" gives BannerImage; any other type,
                                    // lowercase "image" included, becomes VideoState.
                                    if (banner.type == "IMAGE")
                                        BannerImage(this)
                                    else
                                        VideoState(this)
                                }

                            }
                            // All banners are published together; an empty response gives
                            // MainBanners with an empty list.
                            _pageState.value = MainBanners(viewBinders)
                        }
                        is Failure -> {
                            _pageState.value = ErrorResult(result.error.message)
                        }
                    }

                }
        }
    }

    override fun onCleared() {
        // Stops an unfinished load and drops the reference to its job.
        loadJob?.cancel()
        loadJob = null
        super.onCleared()
    }
}
