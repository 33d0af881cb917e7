package app.cache.evict

import android.content.Context
import android.util.Log
import com.obleria.sdk.room.ActionLog

/**
 * Stand-in for the ad SDK's core: the SDK's error-report pipeline (device info holder, report
 * sender, Room action-log DAO) exists nowhere in the tree. This keeps the entry the app calls
 * (getAdsLogger / AdConstants.trackerLazy / actionLogLazy) and writes each report to the log
 * instead of sending it to the ad log server.
 */
class CrashHandler(
    val context: Context,
) : Thread.UncaughtExceptionHandler {

    /**
     * Logs a caught exception with the ad request it belongs to, when there is one.
     */
    fun reportCaughtException(e: Exception, log: ActionLog?) {
        Log.e("GlobalExceptionHandler", "caughtException" + (log?.placementCode?.let { " placement=$it" } ?: ""), e)
    }

    /**
     * Runs on the crashing thread and only logs; uncaught crashes carry no ActionLog.
     */
    override fun uncaughtException(thread: Thread, exception: Throwable) {
        Log.e("GlobalExceptionHandler", "uncaughtException in ${thread.name}", exception)
    }
}
