/*
 * Reports a fetch exception to the owner's listener as a PlaytimeResponseError, then calls the
 * owner's finisher with true.
 */
package io.privonor.core.net

import io.privonor.sdk.studio.PlaytimeResponseError

internal class ErrorFinishAction(val owner: CampaignCallbacks): (Exception) -> Unit {
    // Handle error during fetch
    override fun invoke(error: Exception) {
        owner.listener.onError(PlaytimeResponseError(error))
        owner.finisher.finish(true)
    }
}
