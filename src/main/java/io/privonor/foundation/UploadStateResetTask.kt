/*
 * Clears the flushing and sending flags, then, if a send was requested meanwhile, clears the last
 * sent time and exports logs again.
 */
package io.privonor.foundation

class UploadStateResetTask(
    private val uploader: LogUploader
) : () -> Unit {
    override fun invoke() {
        synchronized(uploader.fileStore) {
            uploader.fileStore.flushing.set(false)
        }

        uploader.isSending.set(false)


        if (uploader.hasPendingSend.getAndSet(false)) {
            uploader.lastSentTime = null
            uploader.exportLogs(true)
        }
    }
}
