/*
 * Wraps a no-argument callback as a one-argument function, and every mode runs the callback once.
 * Mode 1 returns the callback's result. The other modes cast p1 to Throwable (0), View (2) or
 * Boolean (any other mode) only as a type check, and return Unit.
 */
package app.comic.viewer

import android.view.View

class ThunkCallback(val callback: () -> Any?, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as Throwable
                callback()
                Unit
            }
            1 -> callback()
            2 -> {
                p1 as View
                callback()
                Unit
            }
            3 -> {
                p1 as Boolean
                callback()
                Unit
            }
            else -> {
                p1 as Boolean
                callback()
                Unit
            }
        }
    }
}
