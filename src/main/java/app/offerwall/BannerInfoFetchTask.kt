package app.offerwall

import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.core.MilaviaSdkUser
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.utils.MilaviaLogger

class BannerInfoFetchTask(
    private val user: MilaviaSdkUser,
    private val placementId: String,
    private val callback: (Any?) -> Unit
) {
    /**
     * Never throws an Exception to the caller: success and failure each reach the callback through
     * one CallbackTask posted to the main handler.
     */
    suspend fun run() {
        try {
            val result = NetworkManager.getBannerInfo(
                user.getUserId(),
                placementId
            )
            // Mode 0 hands the result to the callback on the main thread
            MilaviaSdk.mainHandler.post(
                CallbackTask(0, callback, result)
            )
        } catch (e: Exception) {
            // Logged here as well, since the callback only receives the exception object.
            MilaviaLogger.e(
                "MilaviaSdk",
                "Failed to get banner info",
                e
            )
            // Mode 1 hands the exception to the callback on the main thread
            MilaviaSdk.mainHandler.post(
                CallbackTask(
                    1,
                    callback,
                    e
                )
            )
        }
    }
}
