/*
 * Turns connectivity callbacks into two outputs. It first writes the monitor's hasNetwork flow,
 * then sends an Availability value into the producer's channel. A capability change maps to
 * Available or Unavailable, a new network to Available, and a lost one to Lost, so the flow and
 * the channel stay in step.
 */
package app.availability

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

class NetworkStatusCallback(val monitor: NetworkMonitor, val producer: ProducerScope<Availability>) :
    ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Tests the same capability number that NetworkStatusCollector puts in its request.
        val hasInternet = networkCapabilities.hasCapability(12)
        val networkMonitor = monitor
        networkMonitor.hasNetwork.value = hasInternet
        // trySend returns without suspending, which this plain callback method needs because it
        // cannot call a suspending send.
        producer.trySend(if (hasInternet) { Availability.Available } else { Availability.Unavailable })
    }

    override fun onAvailable(network: Network) {
        monitor.hasNetwork.value = true
        producer.trySend(Availability.Available)
    }

    override fun onLost(network: Network) {
        val networkMonitor = monitor
        networkMonitor.hasNetwork.value = false
        producer.trySend(Availability.Lost)
    }
}
