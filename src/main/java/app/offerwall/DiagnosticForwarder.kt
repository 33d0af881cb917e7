package app.offerwall

import com.milavia.sdk.events.EventQueueManager

/**
 * Kotlin Function2 implementation forwarding diagnostic events to
 * EventQueueManager: mode 0 enqueues them, any other mode persists them synchronously.
 */
class DiagnosticForwarder(
    private val eventQueueManager: EventQueueManager,
    private val mode: Int
) : Function2<String, Map<String, Any>, Unit> {

    override fun invoke(name: String, params: Map<String, Any>) {
        // Only 0 enqueues; every other value, including negatives, takes the synchronous persist
        // path.
        when (mode) {
            0 -> eventQueueManager.enqueueDiagnostic(name, params)
            else -> eventQueueManager.persistDiagnosticSync(name, params)
        }
    }
}
