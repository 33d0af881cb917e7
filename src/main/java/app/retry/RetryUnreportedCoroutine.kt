package app.retry

import kotlinx.coroutines.delay
import app.logging.Sentinel

/**
 * One-shot coroutine that waits 5 seconds then retries unreported downloads.
 */
internal class RetryUnreportedCoroutine(private val reporter: DownloadReporter) {
    suspend operator fun invoke() {
        try {
            // Wait 5 seconds before retrying
            delay(5000)
            reporter.doRetry()
        } catch (e: Exception) {
            // Failures are logged, not rethrown.
            Sentinel.log("Download: Reporter.retryUnreported FAILED - ${e.message}")
        } finally {
            // Runs on success, failure or cancellation, so another retry can be started later.
            reporter.started.set(false)
        }
    }
}
