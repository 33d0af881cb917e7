/*
 * Holds the system connectivity manager and a state flow saying whether the device has internet.
 * The flow is seeded once at construction, and NetworkStatusCallback writes to it afterwards.
 */
package app.availability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkMonitor(context: Context) {
    @JvmField
    val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * True only when an active network exists, its capabilities are non-null and they include
     * internet. A null anywhere in the chain makes the comparison with true yield false.
     */
    val hasNetwork =
        MutableStateFlow(
            value =
                connectivityManager.activeNetwork?.let(
                    connectivityManager::getNetworkCapabilities)
                    ?.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
}
