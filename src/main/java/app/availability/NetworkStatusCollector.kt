/*
 * Registers a NetworkStatusCallback that feeds the given producer, then suspends in
 * MiscUtils.awaitClose2. collect returns only once that call returns.
 */
package app.availability

import android.net.NetworkRequest
import app.download4.MiscUtils
import app.flow6.ActionThunk
import kotlinx.coroutines.channels.ProducerScope

class NetworkStatusCollector(val monitor: NetworkMonitor) {

    suspend fun collect(producer: ProducerScope<Availability>) {
        val callback = NetworkStatusCallback(monitor, producer)
        val connectivityManager = monitor.connectivityManager
        // Only networks carrying capability 12 are reported, the same number the callback checks
        // in onCapabilitiesChanged.
        val request = NetworkRequest.Builder().addCapability(12).build()
        connectivityManager.registerNetworkCallback(request, callback)
        // The thunk is built from the monitor and this callback, the same objects used for
        // registration.
        val thunk = ActionThunk(1, monitor, callback)
        MiscUtils.awaitClose2(producer, thunk)
    }

}
