/*
 * Hands an ActivityHolder to registered listeners by posting a CallbackTask onto each matching
 * listener's activity UI thread.
 */
package app.lifecycle

import app.main.MainActivityRef
import app.offerwall.CallbackTask

object ActivityBroadcaster {

    val listeners = ArrayList<Pair<Class<*>, MainActivityRef>>()

    fun broadcast(holder: ActivityHolder) {
        // Only pairs keyed exactly by ActivityHolder's class are notified; all other pairs are
        // skipped.
        listeners.filter { it.first == ActivityHolder::class.java }.forEach {
            val activity = it.second.mainActivity
            activity.runOnUiThread(CallbackTask(21, activity, holder))
        }
    }
}
