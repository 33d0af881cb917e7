/*
 * Completes a waiting coroutine with the type of the first available Wi‑Fi or cellular network,
 * then unregisters itself and clears the given handler's queue.
 */
package app.platform2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import kotlinx.coroutines.CancellableContinuation

class NetworkChangeCallback(
    private val connectivityManager: ConnectivityManager,
    private val continuation: CancellableContinuation<NetworkType>,
    private val handler: Handler,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Wi‑Fi wins when both transports are present; any other transport, or null capabilities,
        // returns and waits for the next network.
        val resolvedType = when {
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                NetworkType.WIFI

            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                NetworkType.CELLULAR

            else -> null
        } ?: return

        // If the continuation was already resumed or cancelled, this returns early and the
        // callback stays registered.
        if (!continuation.isActive) return

        connectivityManager.unregisterNetworkCallback(this)
        handler.removeCallbacksAndMessages(null)
        // ErrorLogger's invoke does nothing, so a cancellation racing this resume is ignored.
        continuation.resume(resolvedType, ErrorLogger.discardHandlerAlt)
    }
}
