package app.tracking

import app.comic2.LambdaDispatcher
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
}
