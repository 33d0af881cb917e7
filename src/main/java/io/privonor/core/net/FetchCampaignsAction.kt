/*
 * Starts a campaign fetch: it makes sure the studio session state is initialized, logs the
 * options, and stops early when the options or their user ID are missing. Otherwise it builds
 * session error and result handlers and combines them with the caller's callbacks into one fetch
 * callback. It then passes that callback to the session state's campaign request, both directly
 * and inside a CampaignsRequestTask that also holds the options and the studio request context.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.internal.StudioSessionState
import io.privonor.sdk.studio.PlaytimeResponseError
import io.privonor.sdk.studio.PlaytimeStudio
import io.privonor.sdk.studio.PlaytimeStudioException

class FetchCampaignsAction(
    val context: Context,
    val options: PlaytimeOptions?,
    val listener: CampaignCallbacks
) : () -> Unit {
    override fun invoke() {
        val privonorStudioTracker =
            PlaytimeStudio.playtimeStudioProvider as StudioSessionState
        privonorStudioTracker.ensureInitialized()
        privonorStudioTracker.log(
            "Fetching campaigns with options: $options"
        )

        // Without a user ID, the listener gets a MISSING_USER_UUID error and the finisher is
        // called with true before returning, so no request is sent.
        if (options == null || options.userId == null) {
            (privonorStudioTracker)
                .log("User ID is required to fetch campaigns.")

            listener.listener.onError(
                PlaytimeResponseError(
                    PlaytimeStudioException.Errors.MISSING_USER_UUID.throwable
                )
            )
            listener.finisher.finish(true)
            return
        }

        val errorHandler = SessionErrorHandler(privonorStudioTracker)
        val resultHandler = SessionResultHandler(privonorStudioTracker)

        val callback = CampaignsFetchCallback(
            privonorStudioTracker,
            resultHandler,
            listener,
            errorHandler
        )

        StudioSessionState.requestCampaigns(
            context,
            options,
            callback,
            CampaignsRequestTask(
                privonorStudioTracker,
                context,
                options,
                callback,
                PlaytimeStudio.requestContext
            )
        )
    }
}
