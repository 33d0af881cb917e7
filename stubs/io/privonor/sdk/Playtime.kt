// Stand-in for the core of the privonor Playtime SDK (io.privonor.sdk.Playtime), which no registry serves; the
// tree holds only the SDK's model and listener types. The SDK never starts: options are refused, the catalog
// never opens (its launch listener gets an error), and the status says not initialised.
package io.privonor.sdk

import android.app.Activity
import android.content.Context

object Playtime {
    const val NOT_AVAILABLE = "Playtime SDK is not available"

    private var catalogListener: PlaytimeCatalogListener? = null

    fun setPlaytimeOptions(options: PlaytimeOptions, listener: PlaytimeOptionsListener?) {
        listener?.onError(NOT_AVAILABLE)
    }

    fun showCatalog(activity: Activity, options: PlaytimeOptions, listener: PlaytimeCatalogLaunchListener?) {
        listener?.onError(PlaytimeException("NOT_INITIALIZED", 0, NOT_AVAILABLE))
    }

    fun setCatalogListener(listener: PlaytimeCatalogListener?) {
        catalogListener = listener
    }

    fun teardown(context: Context) {
        catalogListener = null
    }

    fun getStatus(): PlaytimeStatus =
        PlaytimeStatus(false, PlaytimeStatusDetails(false, false, emptyList(), null))
}
