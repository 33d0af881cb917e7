package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.PlaytimeEvent
import io.privonor.sdk.PlaytimeEventListener
import io.privonor.sdk.PlaytimeNotInitializedException

/**
 * Passes an analytics event to the delegate, then tells the publisher listener about it if its
 * name is mapped in eventNames.
 */
class PlaytimeEventDispatcher(
    private val delegate: CampaignLoader?
) {
    // Maps internal event names to the event names reported to the publisher.
    private val eventNames: LinkedHashMap<String, String> = LinkedHashMap()
    var listener: PlaytimeEventListener? = null

    fun dispatch(ctx: Context, event: AnalyticsEvent, propertyBag: RequestParams?) {
        try {
            // If there is no delegate, this step is skipped. If the delegate throws, the listener
            // is not called for this event.
            delegate?.handleEvent(ctx, event, propertyBag)
            replayPending(ctx)

            if (eventNames.containsKey(event.eventName)) {
                val eventName = eventNames[event.eventName]

                if (eventName != null) {
                    LoggerHolder.LOGGER.value
                        .debug("Sending event to publisher")
                        .apply {
                            withTag(TAG)
                            withData("eventName", eventName)
                            log()
                        }

                    // The timestamp is the time of dispatch in epoch milliseconds, not when the
                    // event happened.
                    listener?.onReceive(
                        PlaytimeEvent(
                            eventName,
                            System.currentTimeMillis()
                        )
                    )
                }
            }
        } catch (e: PlaytimeNotInitializedException) {
            // If the SDK is not initialized, the event is queued instead of reported.
            synchronized(pendingEvents) {
                pendingEvents.add(event)
                pendingParams.add(propertyBag)
            }
        } catch (e: Exception) {
            // Any other exception is logged and swallowed, so dispatch never passes an Exception
            // to its caller.
            LoggerHolder.LOGGER.value
                .warn("Unable to send event")
                .apply {
                    withTag(TAG)
                    withError(e)
                    withData("eventName", event.eventName)
                    log()
                }

            LoggerHolder.LOGGER.value
                .info("Unable to send event")
                .apply {
                    withTag(TAG)
                    withData("reason", e.message)
                    log()
                }
        }
    }

    /**
     * Same as above, with no request params.
     */
    fun dispatch(ctx: Context, event: AnalyticsEvent) {
        dispatch(ctx, event, null)
    }

    private fun replayPending(ctx: Context) {
        val queued = synchronized(pendingEvents) {
            val events = pendingEvents.toList()
            val params = pendingParams.toList()
            pendingEvents.clear()
            pendingParams.clear()
            events.zip(params)
        }
        queued.forEach { (queuedEvent, queuedParams) -> dispatch(ctx, queuedEvent, queuedParams) }
    }

    companion object {
        private val TAG = LogTags.EVENT_MANAGER

        @Volatile
        var instance: PlaytimeEventDispatcher? = null
        /**
         * This queue is shared by every instance, not kept per dispatcher.
         */
        private val pendingEvents: MutableList<AnalyticsEvent> = ArrayList()
        private val pendingParams: MutableList<RequestParams?> = ArrayList()
    }
}
