package app.tracking

import app.comic2.LambdaDispatcher
import app.logging.Sentinel
import app.lorvarix.common.ServerProvider
import app.request.key.Screen

/**
 * Logs views of one screen. [callerClassName] is the class that shows the screen; it goes into
 * the screen_view event as screen_class. A tracker made without a screen tracks only the screens
 * handed to [invokeScreen].
 */
class ScreenTracker(
    val screen: Screen? = null,
    val callerClassName: String = "",
) {
    /** Branch 12 of the dispatcher logs the screen view and reports it as a page view. */
    private val screenViewLogger = LambdaDispatcher(12)

    /** Logs a view of [screen], if this tracker has one. */
    fun trackScreen() {
        screen?.let { invokeScreen(it) }
    }

    /** Called from the host's onResume, so every return to the screen is tracked. */
    fun onResume() {
        trackScreen()
    }

    /** Logs a view of the given screen under this tracker's caller class. */
    fun invokeScreen(screen: Screen) {
        screenViewLogger.invoke(screen, callerClassName)
    }

    /** Items the screen's list shows now; set on each new page of the list. */
    var itemCount = 0
        private set

    /** The item count whose impressions were last sent, so one list is reported once. */
    private var impressionsSent = -1

    /** The count the screen last reported (e.g. its sections or its filtered total). */
    var lastSectionsSent = 0
        private set

    /** Set once the screen has said its list is not ready to be shown (nothing to recommend). */
    var unrecommended = false
        private set

    fun setItemCount(count: Int) {
        itemCount = count
    }

    /**
     * Reports the list's impressions for the current [itemCount] through the screen-view path
     * ([invokeScreen]), once per count; the server names where the items came from in the log.
     */
    fun sendPageImpressions(server: ServerProvider) {
        val screen = screen ?: return
        if (itemCount == impressionsSent) return
        impressionsSent = itemCount
        Sentinel.log("${screen.screenName}: $itemCount items shown from ${server.name}")
        invokeScreen(screen)
    }

    fun recordLastSectionsSent(count: Int) {
        lastSectionsSent = count
    }

    fun recordUnrecommended() {
        if (unrecommended) return
        unrecommended = true
        Sentinel.log("${screen?.screenName ?: callerClassName}: list not ready")
    }
}
