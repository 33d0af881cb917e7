package com.milavia.sdk.events

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.events.database.EventDao
import com.milavia.sdk.events.database.EventDatabase
import com.milavia.sdk.events.models.Event
import com.milavia.sdk.events.models.EventBatch
import com.milavia.sdk.events.models.EventBatchResponse
import com.milavia.sdk.events.models.EventStatus
import com.milavia.sdk.network.ApiClient
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.network.models.request.TrackEventRequest
import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.DeviceUtils
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Event queue manager with unified Event model.
 * Features batch sending with retry logic and exponential backoff.
 */
class EventQueueManager private constructor(
  private val context: Context
) {
    
    companion object {
        @Volatile
        private var INSTANCE: EventQueueManager? = null

      // Reserved payload key that is not sent with the event payload (used internally)
      internal const val RESERVED_USER_ID_KEY = "__milavia_user_id__"
        
        fun getInstance(context: Context): EventQueueManager {
            return INSTANCE ?: synchronized(this) {
                // Double-checked locking on the volatile INSTANCE. The application context is kept
                // so the singleton does not hold an Activity.
                INSTANCE ?: EventQueueManager(context.applicationContext).also { instance ->
                    INSTANCE = instance
                }
            }
        }

      // Helper: returns RFC3339 UTC timestamp
      private fun formatUtcTimestamp(): String {
        // A new SimpleDateFormat is built on each call because the class is not thread-safe. The
        // output has whole seconds only.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(java.util.Date())
      }
    }
    
    internal val eventDao: EventDao = EventDatabase.getInstance(context).eventDao()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val isProcessing = AtomicBoolean(false)
    
    @Volatile
    var batchSize = 20 // Default batch size - updated by SDK config (max 50)
    @Volatile
    private var flushIntervalMs = 30_000L // Default 30 seconds - updated by SDK config
    
    private val apiService = ApiClient.createService(EventBatchApiService::class.java)

    private val appVersionName: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
    
    private var flushJob: Job? = null
    private var autoFlushJob: Job? = null
    private var retryJob: Job? = null

    /**
     * Both startup launches call processBatch, and the isProcessing guard lets only one of them
     * run a batch.
     */
    init {
        scheduleAutoFlush()
        // Send events persisted in an earlier session
        scope.launch {
            processBatch()
        }
        // Flush early when enough events are already pending
        scope.launch {
            val pendingCount = eventDao.getEventCountByStatuses(listOf(EventStatus.PENDING))
            // This runs before any SDK config arrives, so it compares against the default size of
            // 20.
            if (pendingCount >= batchSize) {
                processBatch()
            }
        }
        setupLifecycleObserver()
    }

    /**
     * Register the app lifecycle observer on the main thread
     */
    private fun setupLifecycleObserver() {
        // ProcessLifecycleOwner observers must be added on the main thread. Posting lets
        // getInstance be called from any thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(EventQueueManagerLifecycleObserver(this))
        }
    }
    
    /**
     * Add event to queue and persist to database
     */
    fun trackEvent(
        type: String,
        payload: Map<String, Any?>
    ) {
        scope.launch {
            try {
                // Create an Event with top-level ocName
                val event = Event(
                    type = type,
                    timestamp = System.currentTimeMillis(),
                    customEventName = type,
                    payload = payload.filterValues { it != null }
                )
                // The insert runs asynchronously, and failures are only logged, never reported to
                // the caller.
                eventDao.insert(event)
                MilaviaLogger.d("EventQueueManager", "Event queued: $type")
            } catch (e: Exception) {
                MilaviaLogger.e("EventQueueManager", "Failed to queue event: $type", e)
            }
        }
    }

    fun trackEventWithCustomName(
        customName: String,
        payload: Map<String, Any?>
    ) {
        scope.launch {
            try {
                val event = Event(
                    type = customName,
                    timestamp = System.currentTimeMillis(),
                    customEventName = customName,
                    payload = payload.filterValues { it != null }
                )
                eventDao.insert(event)
                MilaviaLogger.d("EventQueueManager", "Event queued: $customName")
            } catch (e: Exception) {
                MilaviaLogger.e("EventQueueManager", "Failed to queue event: $customName", e)
            }
        }
    }
    
  /**
   * Internal: enqueue diagnostic/enriched event so it participates in unified batch
   */
  internal fun enqueueDiagnostic(eventName: String, params: Map<String, Any>) {
    scope.launch {
      try {
        val event = Event(
          type = eventName,
          timestamp = System.currentTimeMillis(),
          customEventName = eventName,
          payload = params.filterValues { it != null }
        )
        eventDao.insert(event)
        MilaviaLogger.d("EventQueueManager", "Diagnostic event queued: $eventName")
      } catch (e: Exception) {
        MilaviaLogger.w("EventQueueManager", "Failed to queue diagnostic: $eventName - ${e.message}")
      }
    }
  }

  /**
   * Internal: insert diagnostic/enriched event synchronously (used during flush)
   */
  internal fun persistDiagnosticSync(eventName: String, params: Map<String, Any>) {
    try {
      // "category" moves from the payload to the event's category field and defaults to
      // "sdk_diagnostic".
      val category = (params["category"]?.toString() ?: "sdk_diagnostic")
      val payload = params.toMutableMap().apply { remove("category") }
      val event = Event(
        type = eventName,
        timestamp = System.currentTimeMillis(),
        category = category,
        payload = payload
      )
      // Blocks the calling thread until the row is written. Any Throwable is discarded.
      runBlocking { eventDao.insert(event) }
    } catch (e: Throwable) {
      // swallow
    }
  }

    /**
     * Flush all pending events immediately
     */
    fun flush() {
        // A flush request made while an earlier one is still running is dropped.
        if (flushJob?.isActive == true) return
        flushJob = scope.launch {
            processBatch()
        }
    }
    
    /**
     * Cancel all jobs and the coroutine scope
     */
    fun shutdown() {
        CoroutineScope(Dispatchers.IO).launch {
            processBatch()
        }
        flushJob?.cancel()
        autoFlushJob?.cancel()
        retryJob?.cancel()
        scope.cancel()
    }
    
    /**
     * Schedule automatic flush timer
     */
    internal fun scheduleAutoFlush() {
        // Restarting cancels the old loop, so the first tick comes a full jittered interval from
        // now.
        autoFlushJob?.cancel()
        autoFlushJob = scope.launch {
            while (true) {
                delay(nextFlushDelayMs())
                processBatch()
            }
        }
    }

    /**
     * Flush interval with up to 20% random jitter in either direction (at least 1 ms)
     */
    fun nextFlushDelayMs(): Long {
        val interval = flushIntervalMs
        val jitter = (interval * 0.2).toLong()
        // Intervals under 5 ms give zero jitter and are used as they are.
        if (jitter <= 0L) {
            return interval
        }
        // Math.random() is in [0, 1), so this picks an integer offset from -jitter to +jitter.
        // With 30000 ms the jitter is 6000 and the delay falls in 24000..36000 ms.
        val next = (Math.random() * (2 * jitter + 1L)).toLong() - jitter + interval
        return if (next < 1L) 1L else next
    }
    
    /**
     * Process a batch of events
     */
    suspend fun processBatch() {
        // Callers that find a batch already running return at once instead of waiting. Their
        // events stay queued for the next timer tick or retry.
        if (isProcessing.getAndSet(true)) {
            MilaviaLogger.d("EventQueueManager", "Already processing batch, skipping...")
            return
        }
        
        try {
            // Get events that are pending, failed (for retry) or left sending by an earlier run
            val events = eventDao.getEventsByStatuses(
                statuses = listOf(EventStatus.PENDING, EventStatus.FAILED, EventStatus.SENDING),
                limit = 50
            )
            
            if (events.isEmpty()) {
                MilaviaLogger.d("EventQueueManager", "No events to process")
                return
            }
            
            MilaviaLogger.d("EventQueueManager", "Processing batch of ${events.size} events")
            
            // Mark events as sending
            eventDao.updateAll(events.map { it.copy(status = EventStatus.SENDING) })
            
            // Get enriched data
            val sessionId = NetworkManager.getSessionId()
            val deviceId = DeviceUtils.getDeviceId(context)
            val advertisingId = try {
                DeviceUtils.getAdvertisingIdSync(context) ?: DeviceUtils.getAdvertisingId(context)
            } catch (e: Exception) {
                MilaviaLogger.w("EventQueueManager", "Failed to get advertising ID: ${e.message}")
                null
            }
            val deviceOs = DeviceUtils.getOsVersion()
            
            // Convert to TrackEventRequest models
            val events2 = events.map { event ->
              // Build cleaned payload: exclude reserved RESERVED_USER_ID_KEY and convert values to strings
              val cleaned = mutableMapOf<String, String>()
              event.payload.forEach { (k, v) ->
                if (k != RESERVED_USER_ID_KEY) {
                  // Null values are dropped and every other value is sent as its toString() form.
                  v?.let { cleaned[k] = it.toString() }
                }
              }

              // Determine userId: prefer explicit stored RESERVED_USER_ID_KEY, then top-level payload userId,
              // then the current SDK user.
              val userId = event.payload[RESERVED_USER_ID_KEY]?.toString()
                ?: event.payload["userId"]?.toString()
                ?: MilaviaSdk.getCurrentUser()?.userId

              TrackEventRequest(
                ocName = event.getServerEventName(),
                appVersion = appVersionName,
                timestamp = event.timestamp.toString(),
                sessionId = sessionId,
                userId = userId,
                deviceId = deviceId,
                advertiserId = advertisingId,
                deviceType = "Android",
                deviceOs = deviceOs,
                payload = cleaned
              )
            }

            // Create EventBatch with a UTC timestamp string
            val newFormatBatch = EventBatch(
              batchTimestamp = formatUtcTimestamp(),
              sdkVersion = "1.0.37",
              platform = "android",
              events = events2
            )

            // Send to backend API
            val response: EventBatchResponse? = sendBatch(newFormatBatch)

            // A 2xx reply with no body, or one with success false, is treated the same as a
            // network failure.
            if (response != null && response.success) {
                MilaviaLogger.d("EventQueueManager", "Batch sent successfully: ${response.processedCount} events")
                // Server returned successfully. It may also provide failedEventIds that it couldn't process.
                // Delete all except those reported as failed; schedule retry for failed ones.
                val successIds = events.map { it.eventId }.filterNot { it in response.failedEventIds }
                val updatedSuccess = events.filter { it.eventId in successIds }.map { it.copy(status = EventStatus.SENT) }
                eventDao.updateAll(updatedSuccess)
                eventDao.deleteByIds(successIds)

                if (response.failedEventIds.isNotEmpty()) {
                  val failedEvents = events.filter { it.eventId in response.failedEventIds }
                  retryFailedEvents(failedEvents)
                }
            } else {
                // Send failed (network or server error). Mark all as FAILED and schedule retry.
                retryFailedEvents(events)
                return
            }
            
        } catch (e: Exception) {
            MilaviaLogger.e("EventQueueManager", "Error processing batch", e)
        } finally {
            isProcessing.set(false)
        }
    }
    
    /**
     * Send batch to API (and map response)
     */
  private suspend fun sendBatch(batch: EventBatch): EventBatchResponse? {
        return try {
      val response = apiService.sendEventBatch(batch)
            if (response.isSuccessful) {
                response.body()
            } else {
                MilaviaLogger.e("EventQueueManager", "Batch API error: ${response.message()}")
                null
            }
        } catch (e: Exception) {
            MilaviaLogger.e("EventQueueManager", "Network error sending batch", e)
            null
        }
    }
    
    /**
     * Retry failed events with exponential backoff
     */
  private suspend fun retryFailedEvents(events: List<Event>) {
        // An event is sent at most four times: the first try plus three retries while retryCount
        // is 0, 1 and 2. The next failure deletes it.
        val retryEvents = events.mapNotNull { event ->
            if (event.retryCount < 3) {
                event.copy(
                    status = EventStatus.FAILED,
                    retryCount = event.retryCount + 1
                )
            } else {
                MilaviaLogger.w("EventQueueManager", "Event ${event.eventId} reached max retries, deleting...")
                null
            }
        }
        
        if (retryEvents.isNotEmpty()) {
            eventDao.updateAll(retryEvents)
        }
        
        // Delete events that reached max retries
        val deleteIds = events.filter { it.retryCount >= 3 }.map { it.eventId }
        if (deleteIds.isNotEmpty()) {
            eventDao.deleteByIds(deleteIds)
        }
        
        // Schedule retry with exponential backoff
        if (retryEvents.isNotEmpty()) {
            // The backoff is computed from the lowest retry count before this increment. A first
            // failure (count 0) waits up to 5000 ms, and count 2 waits up to 20000 ms.
            val nextDelay = calculateRetryDelay(events.filter { it.retryCount < 3 }.minOfOrNull { it.retryCount } ?: 0)
            // Only one retry timer exists, so a later failure replaces any earlier pending retry.
            retryJob?.cancel()
            retryJob = scope.launch {
                delay(nextDelay)
                processBatch()
            }
        }
    }
    
    /**
     * Calculate exponential backoff delay
     */
    private fun calculateRetryDelay(retryCount: Int): Long {
        val baseDelay = 5000L // 5 seconds
        val maxDelay = 60000L // 60 seconds
        // Clamping the shift keeps 5000 shl n inside Long range. 5000 shl 16 is 327680000, which
        // the check below caps at 60000.
        val delay = baseDelay shl retryCount.coerceIn(0, 16) // Cap exponential growth
        
        val finalDelay = if (delay <= 0 || delay > maxDelay) {
            maxDelay
        } else {
            delay
        }
        
        // Add jitter to avoid thundering herd
        val jitter = (Math.random() * (finalDelay + 1)).toLong()
        return if (jitter < 1L) 1L else jitter
    }

  /**
     * Update batch configuration from SDK config
     */
    fun updateBatchConfiguration(newBatchSize: Int? = null, newFlushIntervalMs: Long? = null) {
        var autoFlushChanged = false
        
        // Update batch size if provided with validation and logging
        newBatchSize?.let { newSize ->
            if (newSize > 0 && newSize <= 50 && newSize != this.batchSize) {
                this.batchSize = newSize
                MilaviaLogger.d("EventQueueManager", "Updated batch size to: $newSize")
                autoFlushChanged = true
            }
        }
        
        // Update flush interval if provided with validation and restart auto flush
        newFlushIntervalMs?.let { newInterval ->
            if (newInterval > 0 && newInterval != this.flushIntervalMs) {
                this.flushIntervalMs = newInterval
                MilaviaLogger.d("EventQueueManager", "Updated flush interval to: $newInterval ms")
                // Restart auto flush with new interval
                scheduleAutoFlush()
                autoFlushChanged = true
            }
        }
        
        // If any configuration changed, log the update and trigger a check
        if (autoFlushChanged) {
            MilaviaLogger.i("EventQueueManager", 
                "Batch configuration updated - Size: ${this.batchSize}, Interval: ${this.flushIntervalMs} ms")
            
            // Trigger an immediate flush if enough events are pending for the new batch size
            scope.launch {
                // A lower batch size can already be met by stored events, so this is checked at
                // once rather than waiting for the timer.
                val pendingCount = eventDao.getEventCountByStatuses(listOf(EventStatus.PENDING))
                if (pendingCount >= this@EventQueueManager.batchSize) {
                    MilaviaLogger.d("EventQueueManager", "Triggering flush due to new batch size threshold")
                    processBatch()
                }
            }
        }
    }
}
