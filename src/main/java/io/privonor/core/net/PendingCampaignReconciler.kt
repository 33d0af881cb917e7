/*
 * Merges campaigns of installed apps with stored pending-install campaigns when the
 * UsePendingInstalls config is on. Pending entries whose appID matches an installed campaign are
 * dropped from the returned list and from the stored pending installs, and the result lists the
 * remaining pending campaigns followed by all installed ones. With the config off, the input list
 * is returned unchanged.
 */
package io.privonor.core.net

import io.privonor.sdk.internal.StudioSessionState
import io.privonor.sdk.studio.PlaytimeCampaign
import kotlin.jvm.internal.Lambda

class PendingCampaignReconciler(
    val sessionState: StudioSessionState,
) : Lambda<List<PlaytimeCampaign>>(1), (List<PlaytimeCampaign>) -> List<PlaytimeCampaign> {
    override fun invoke(installedCampaigns: List<PlaytimeCampaign>): List<PlaytimeCampaign> = run {
        val pendingCoordinator = sessionState.pendingInstallsManager.value

        // The flag defaults to false, so a missing setting disables reconciliation.
        if (!pendingCoordinator.config.store.get("config_UsePendingInstalls", false)) {
            val log = LoggerHolder.LOGGER.value
                .debug("Skipping reconciliateInstalledCampaigns, UsePendingInstalls config is disabled")
            log.withTag(LogTags.MANAGER)
            log.log()
            installedCampaigns
        } else {
            pendingCoordinator.pendingInstalls.load()

            val mappedPendingCampaigns = pendingCoordinator.pendingInstalls.pending.values
                .toList()
                .map { it.campaign }.also {
                    val log = LoggerHolder.LOGGER.value.debug("Returned ${it.size} items from getPendingCampaigns")
                    log.withData("mappedPendingCampaigns" to it)
                    log.withTag(LogTags.HOLDER)
                    log.log()
                }
            val updatedPendingCampaigns = mappedPendingCampaigns.toMutableList()
                .apply {
                    val campaignsToRemove = mutableListOf<String>()

                    // For each installed campaign, drop the pending campaign with the same appID
                    // and mark it for removal.
                    installedCampaigns
                        .forEach { installedCampaign ->
                            this@apply.find { pendingInstallCampaign ->
                                pendingInstallCampaign.appID == installedCampaign.appID
                            }?.let { existingCampaign ->
                                this@apply.remove(existingCampaign)
                                // Only the first pending campaign with a matching appID is removed
                                // per installed campaign; further pending duplicates of that appID
                                // stay.
                                campaignsToRemove.add(installedCampaign.appID)
                            }
                        }

                    // Stored pending entries are removed only for matched appIDs; e.g. pending [A,
                    // B] and installed [B, C] remove B and return [A, B, C], with B taken from the
                    // installed list.
                    pendingCoordinator.pendingInstalls.removeCampaigns(campaignsToRemove)

                    val log = LoggerHolder.LOGGER.value
                        .debug("Removed following campaigns during reconciliateInstalledCampaigns")
                    log.withData("campaignsToRemove" to campaignsToRemove)
                    log.withTag(LogTags.MANAGER)
                    log.log()
                }
                .plus(installedCampaigns)
            updatedPendingCampaigns
        }
    }
}
