package episode.state

import com.lorvarix.library.core.LorvarixLocaleType

/**
 * An offerwall the free coin zone can open; each is offered only in its locale (FreeCoinEffectHandler
 * opens the matching activity).
 */
enum class OfferwallType(val localeType: LorvarixLocaleType) {
    ELTETEC_KR(LorvarixLocaleType.KOREA),
    TAPJOY_KR(LorvarixLocaleType.KOREA),
    NEST_ADS_KR(LorvarixLocaleType.KOREA),
    TAPJOY_US(LorvarixLocaleType.US),
    FYBER_US(LorvarixLocaleType.US);

    companion object {
        fun all(): List<OfferwallType> = values().toList()
    }
}
