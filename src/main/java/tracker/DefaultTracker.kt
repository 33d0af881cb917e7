package tracker

import android.content.Context
import android.util.Log

/**
 * The challenge screens' click events (category, action, label). The program holds no event
 * analytics of this kind (its trackers send screen views and xAPI statements), so each event is
 * written to the log, where the start command's log shows it.
 */
object DefaultTracker {
    fun sendEvent(context: Context, category: String, action: String, label: String) {
        Log.i("DefaultTracker", "${context.javaClass.simpleName}: $category / $action / $label")
    }
}
