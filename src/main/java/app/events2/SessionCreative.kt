package app.events2

import creative.CreativeType

/**
 * What a [CreativeSession] reads from the creative it runs: the creative's type (which state
 * machine its events go through) and its id (the ad id its engine reports under). The image
 * creative (creative.Creative) and the video creative (ads.config.VideoAdConfig) both give it.
 */
interface SessionCreative {
    val type: CreativeType
    val creativeId: Long
}
