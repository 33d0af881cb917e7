/*
 * Holds the store and remote API used by banner tracking, plus a settable coroutine scope and
 * device info fetcher.
 */
package banner

import androidx.lifecycle.LifecycleCoroutineScope
import app.di.DeviceInfoFetcher
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.xapi.XApiRemote

class BannerTracker(
    val store: Store,
    val remoteApi: XApiRemote
) {
    var scope: LifecycleCoroutineScope? = null
    var trackBlock: DeviceInfoFetcher? = null
}
