package io.privonor.sdk.custom

/**
 * Model representing an error in a response
 */
class PlaytimeCampaignResponseError(@JvmField val exception: Exception)
