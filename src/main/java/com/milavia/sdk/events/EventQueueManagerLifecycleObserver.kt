/*
 * Passes app-wide lifecycle changes to the event queue: stopping the app requests a flush, and
 * starting it restarts the auto-flush timer.
 */
package com.milavia.sdk.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.milavia.sdk.utils.MilaviaLogger

class EventQueueManagerLifecycleObserver(
    private val eventQueueManager: EventQueueManager
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        MilaviaLogger.d("EventQueueManager", "App backgrounded - flushing events")
        // The flush request is dropped if an earlier flush job is still active.
        eventQueueManager.flush()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        MilaviaLogger.d("EventQueueManager", "App foregrounded - resuming auto flush")
        // The previous timer is cancelled first, so repeated starts do not stack timers.
        eventQueueManager.scheduleAutoFlush()
    }
}
