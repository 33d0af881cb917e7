/*
 * Every resume of any activity launches a stale-cache cleanup on the IO dispatcher. The other
 * lifecycle callbacks do nothing, so this class only ever reacts to resumes.
 */
package app.cache.evict

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 活动生命周期回调，页面恢复时在 IO 线程清理过期缓存
 */
class CacheActivityCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // A new scope with no parent job is built for each resume, so each cleanup runs on its own
        // and is not cancelled when the activity goes away.
        CoroutineScope(Dispatchers.IO).launch {
            StaleCacheCleanupTask().run()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
