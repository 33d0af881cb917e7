package app.offerwall2

import com.milavia.sdk.offerwall.OfferwallCallback

/** Dispatches the opened, error or closed callback. [kind] selects which outcome
 *  to report; any kind without its own branch reports `onClosed()`. */
internal class OfferwallClosedNotifier(
    private val callback: OfferwallCallback?,
    private val kind: Int,
) : () -> Unit {

    /**
     * With a null callback, every kind does nothing.
     */
    override fun invoke() {
        when (kind) {
            KIND_OPENED -> callback?.onOpened()
            KIND_NO_ACTIVITY ->
                callback?.onError("Privonor catalog requires an Activity context")
            KIND_SDK_NOT_INITIALIZED ->
                callback?.onError("Privonor SDK is not initialized")
            KIND_SDK_HASH_MISSING ->
                callback?.onError("Privonor SDK is not configured correctly (missing sdkHash)")
            else -> callback?.onClosed()
        }
    }

    /**
     * Any other integer, including negatives, reaches the else branch and reports onClosed().
     */
    companion object {
        const val KIND_OPENED = 0
        const val KIND_NO_ACTIVITY = 1
        const val KIND_SDK_NOT_INITIALIZED = 2
        const val KIND_SDK_HASH_MISSING = 3
    }
}
