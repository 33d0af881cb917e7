package settings

import app.events2.AdConfig
import creative.CreativeType

/**
 * What a creative session's engine is set up with: the ad (creative) id it reports under, the ad's
 * listener from the SDK's caller, and the creative's type.
 */
data class EngineConfig(
    val adId: Long,
    val sdkConfig: AdConfig?,
    val type: CreativeType,
)
