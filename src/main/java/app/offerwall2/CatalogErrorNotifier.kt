package app.offerwall2

import com.milavia.sdk.offerwall.OfferwallCallback

/** Reports `onError(...)` with the given message when opening the catalog fails.
 *  Every [kind] reports the same error. */
internal class CatalogErrorNotifier(
    private val callback: OfferwallCallback?,
    private val message: String,
    private val kind: Int,
) : () -> Unit {

    /**
     * With a null callback, nothing is reported.
     */
    override fun invoke() {
        when (kind) {
            // For example, "timeout" is reported as "Failed to open privonor catalog: timeout".
            0 -> callback?.onError("Failed to open privonor catalog: $message")
            else -> callback?.onError("Failed to open privonor catalog: $message")
        }
    }
}
