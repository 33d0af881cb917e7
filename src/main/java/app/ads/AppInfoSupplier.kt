/*
 * Supplies one piece of app or device context per instance, chosen by the kind given to the
 * constructor: the application itself, the carrier name, screen orientation, display metrics, a
 * coarse network type label, a shared preferences store, or, for any other kind, this app's
 * package info. Each invoke reads the value fresh, and nothing is cached between calls. The result
 * is typed Any, so callers must cast it to the type that matches the kind they asked for.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.lorvarix.comics.ComicsApplication

class AppInfoSupplier(private val application: ComicsApplication, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return application
            }
            1 -> {
                // A safe cast is used, so a missing or other telephony service yields "UNKNOWN"
                // instead of throwing.
                return (application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: "UNKNOWN"
            }
            2 -> {
                 // Orientations other than portrait and landscape, such as undefined, map to
                 // Orientation.UNKNOWN.
                 return when (application.resources.configuration.orientation) {
                     Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
                     Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
                     else -> Orientation.UNKNOWN
                 }
            }
            3 -> {
                return application.resources.displayMetrics
            }
            4  -> {
                // Unlike the telephony lookup, this is a hard cast, so a service of another type
                // throws ClassCastException.
                val connectivityManager: ConnectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val linkSpeed =
                    activeNetwork?.let {
                        connectivityManager.getNetworkCapabilities(it)
                    }

                // No active network, or no capabilities for it, gives "UNKNOWN".
                return if (activeNetwork == null || linkSpeed == null) {
                     "UNKNOWN"
                } else {
                    when {
                        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular
                        // transports is labelled "WIFI".
                        linkSpeed.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                    "WIFI"
                                }
                        linkSpeed.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                    // Cellular without the internet capability is "UNKNOWN". The
                                    // two bandwidth ranges share 50000, and the first matching
                                    // branch wins, so 50000 kbps is "5G", 20000 is "4G" and 5000
                                    // is "UNKNOWN".
                                    if (linkSpeed.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                        // The cellular generation is estimated from the downstream bandwidth
                                        when(linkSpeed.linkDownstreamBandwidthKbps) {
                                            in 50000..Int.MAX_VALUE -> "5G"
                                            in 10000..50000 -> "4G"
                                            else -> "UNKNOWN"
                                        }

                                    } else {
                                        "UNKNOWN"
                                    }
                                }
                        else -> "UNKNOWN"
                    }
                }
            }
            5 -> {
                // Opens the private preferences file named KEY_PREF; the same instance is returned
                // on each call for that name.
                return application.getSharedPreferences("KEY_PREF", Context.MODE_PRIVATE)
            }
            else -> {

                 // API 33 and later take the PackageInfoFlags overload, and older releases take
                 // the int flags; both ask for no extra fields.
                 return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                     application.packageManager.getPackageInfo(
                        application.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                 } else {
                     application.packageManager.getPackageInfo(
                        application.packageName,
                        0
                    )
                 }

            }
        }
    }
}
