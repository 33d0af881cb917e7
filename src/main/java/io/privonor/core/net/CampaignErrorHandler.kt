package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponseError

/**
 * Handles errors encountered during campaign fetching operations.
 * This handler logs the failure and notifies the given listener with a wrapped error.
 */
class CampaignErrorHandler(private val listener: PlaytimeCampaignListener) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        // When e is null, this message is null as well.
        val preciseDomain = e?.message
        LoggerHolder.LOGGER.value
            .info("An error occurred while fetching campaigns (7).")
            .apply {
                withTag(LogTags.PLAYTIME)
                log()
            }
        // The log line does not include the exception. Only the listener gets it, wrapped together
        // with its message.
        listener.onCampaignsReceivedError(
            PlaytimeCampaignResponseError(
                ServerErrorException(e, preciseDomain)
            )
        )
    }
}
