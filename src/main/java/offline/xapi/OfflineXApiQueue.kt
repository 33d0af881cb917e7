package offline.xapi

import app.availability.NetworkMonitor
import app.logging.Sentinel
import app.offline.xapi.OfflineXApiEventRepository
import com.google.gson.Gson
import com.lorvarix.library.data.remote.xapi.XApiRemote
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

class OfflineXApiQueue(
    private val connectivityObserver: NetworkMonitor,
    private val eventQueueRepository: OfflineXApiEventRepository,
    private val remoteApi: XApiRemote,
) {
    private val gson = Gson()
    private var drainJob: Job? = null
    private val draining = AtomicBoolean(false)

    // Single drain at a time; concurrent callers return immediately.
    private suspend fun drainQueue() {
        // A caller that finds a drain running returns at once without waiting, so its trigger adds
        // no extra pass.
        if (!draining.compareAndSet(false, true)) return
        try {
            withContext(Dispatchers.IO) {
                val events = try {
                    eventQueueRepository.getEvents()
                } catch (e: Throwable) {
                    // Log and give up on this drain.
                    Sentinel.error(e, "[OfflineXApi] drain: selectAll failed")
                    return@withContext
                }
                if (events.isEmpty()) {
                    Sentinel.info("[OfflineXApi] drain: queue empty")
                    return@withContext
                }
                Sentinel.info("[OfflineXApi] drain start: %d events", events.size)
                var successCount = 0
                var skipped = 0
                // Events are sent one at a time in list order; one failure does not stop the rest.
                events.forEach { event ->
                    try {
                        val data = gson.fromJson(event.payloadJson, XApiData::class.java)
                        remoteApi.log(
                            event.hmac,
                            event.timestampMillis.toString(),
                            event.topic,
                            data,
                        )
                        // Delete only after the remote call succeeds; if the delete throws, the
                        // event counts as failed and goes through the retry handling below.
                        eventQueueRepository.deleteEvent(event.id)
                            successCount++
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        // CancellationException extends Exception, so it must be rethrown first or
                        // cancellation would count as a failed event.
                        throw e
                    } catch (e: Exception) {
                        skipped++
                        Sentinel.error(e, "[OfflineXApi] drain failed: id=%s, retryCount=%d", event.id, event.retryCount)
                        // retryCount was read at drain start: a first failure raises 0 to 1, the
                        // next failure deletes the row, so an event normally gets two attempts.
                        if (event.retryCount >= 1) {
                            // Row has already been retried — drop it so
                            // the queue eventually drains.
                            runCatching { eventQueueRepository.deleteEvent(event.id) }
                        } else {
                            // First failure: keep the row and count the retry.
                            runCatching { eventQueueRepository.incrementRetry(event.id) }
                        }
                    }
                }
                Sentinel.info(
                    "[OfflineXApi] drain done: success=%d, failed=%d",
                    successCount, skipped,
                )
            }
        } finally {
            // Every early return above this point must release the guard.
            // `return@withContext` inside the body only returns from the
            // suspend lambda, so we rely on this finally to drop the flag
            // on all paths — success / cancel / exception.
            draining.set(false)
        }
    }

    suspend fun retryUnreported() {
        try {
            delay(5000)
            drainQueue()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrow so structured concurrency can unwind the coroutine;
            // the generic Exception catch below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            Sentinel.error(e, "[OfflineXApi] retryUnreported failed")
        }
    }

    suspend fun watchConnectivity() {
        connectivityObserver.hasNetwork
            .filter { it }
            .collectLatest {
                // collectLatest cancels this wait, or a running drain, when a newer online status
                // arrives; the finally block still releases the guard.
                delay(60000)
                drainQueue()
            }
    }
}
