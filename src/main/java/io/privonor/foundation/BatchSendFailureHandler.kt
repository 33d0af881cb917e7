/*
 * Handles a failed batch send: it logs a warning through the uploader's logger when one is
 * configured, then always runs the reset task.
 */
package io.privonor.foundation

class BatchSendFailureHandler(
    val uploader: LogUploader,
    val onFailure: UploadStateResetTask
) : (FoundationException) -> Unit {
    override fun invoke(networkException: FoundationException) {
        val config = uploader.config
        config?.logger?.warn("Failed to batch logs for sending.")
            ?.withTag(config.logTag)
            ?.withError(networkException)
            ?.log()
        onFailure()
    }
}
