/*
 * Immutable snapshot of the free-coin screen: the offerwalls for the locale, two optional banners,
 * a locale flag and a loading flag.
 */
package episode.state

import com.lorvarix.library.data.core.banner.Banner

data class FreeCoinZoneUiState(
    val offerwallTypes: List<OfferwallType>,
    val bannerFirst: Banner?,
    val bannerSecond: Banner?,
    val isUsLocale: Boolean,
    val isLoading: Boolean
)
