package io.privonor.sdk

/**
 * Details object storing various information regarding playtime campaigns
 */
data class PlaytimeStatusDetails(
    val isFraud: Boolean,
    val campaignsAvailable: Boolean,
    val campaignsState: List<PlaytimeCampaignsState>,
    val testGroup: Int?
)
