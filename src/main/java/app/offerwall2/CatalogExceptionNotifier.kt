package app.offerwall2

import com.milavia.sdk.offerwall.OfferwallCallback

/** Reports `onError(...)` with the exception's message when opening the catalog fails.
 *  Every [kind] reports the same error. */
internal class CatalogExceptionNotifier(
    private val callback: OfferwallCallback?,
    private val exception: Exception,
    private val kind: Int,
) : () -> Unit {

    /**
     * With a null callback, nothing is reported.
     */
    override fun invoke() {
        when (kind) {
            // If the exception has no message, the string template inserts the text "null".
            0 -> callback?.onError("Failed to open privonor catalog: ${exception.message}")
            else -> callback?.onError("Failed to open privonor catalog: ${exception.message}")
        }
    }
}
