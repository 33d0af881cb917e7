/*
 * Bundles the store and XApi remote used for tracking, plus a scope and device fetcher assigned
 * later.
 */
package ui.gesture

import androidx.lifecycle.LifecycleCoroutineScope
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.xapi.XApiRemote
import app.di.DeviceInfoFetcher

class TrackingDependencies(
    val store: Store,
    val remoteApi: XApiRemote
) {
    var scope: LifecycleCoroutineScope? = null
    var provider: DeviceInfoFetcher? = null
}
