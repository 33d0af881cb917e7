/*
 * Starts an SDK login from a fragment and keeps the producer open, so the token or error arrives
 * through NaverLoginCallback.
 */
package app.naverlogin

import androidx.fragment.app.Fragment
import com.lorvarix.comics.R
import com.navercorp.nid.NaverIdLoginSDK
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun NaverLoginContinuation(
    channel: ProducerScope<Pair<String, Long>>,
    sdk: NaverIdLoginSDK,
    fragment: Fragment,
) {
    // An exception from reading the client name, initializing or authenticating cancels the
    // channel with that cause.
    runCatching {
        val clientName = fragment.getString(R.string.naver_client_name)

        sdk.initialize(
            fragment.requireContext(),
            "YOUR_NAVER_CLIENT_ID",
            "YOUR_NAVER_CLIENT_SECRET",
            clientName
        )

        sdk.authenticate(fragment.requireContext(), NaverLoginCallback(sdk, channel))

    }.onFailure { throwable ->
        channel.cancel("Could not connect for naver.", throwable)
    }.also {
        // Suspends until the callback or the failure path closes or cancels the producer.
        channel.awaitClose {}
    }
}
