/*
 * Holds a triggered action with its trigger, event and timestamp as a suspend function that
 * another part of the program can run later; invoking it logs the delay, then performs the action.
 */
package com.braze.triggers.managers

import com.braze.support.BrazeLogger
import com.braze.triggers.actions.TriggeredAction
import com.braze.triggers.events.TriggerEvent

class DelayedTriggerAction(
    val trigger: TriggerRecord,
    val triggeredAction: TriggeredAction,
    val event: TriggerEvent,
    val timestamp: Long,
    val delayMs: Long
) : suspend () -> Unit {
    /**
     * delayMs only feeds the log message; invoke itself does not wait.
     */
    override suspend fun invoke() {
        BrazeLogger.brazelog(trigger) { buildDelayMessage(delayMs) }
        // Passes the stored timestamp, not the time of invocation.
        triggeredAction.perform(trigger.context, trigger.eventPublisher, event, timestamp)
    }

    companion object {
        @JvmStatic
        fun buildDelayMessage(delayMs: Long) = "Performing triggered action after a delay of $delayMs ms."
    }
}
