package app.offerwall

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.milavia.sdk.privonor.spi.PrivonorIntegrationProvider
import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.utils.MilaviaLogger

/**
 * Finishes Privonor activities that are resumed while the SDK is not initialized,
 * e.g. after the host process was killed in the background.
 */
internal object PrivonorActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Only the resume callback acts; the others are empty because the interface requires them.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Errors here are only logged, never rethrown.
        try {
            val className = activity.javaClass.name
            MilaviaLogger.v(
                "MilaviaSdk",
                "onActivityResumed: $className (initialized=${MilaviaSdk.isInitialized()})"
            )

            // Only Privonor activities resumed while the SDK is uninitialized are finished; every
            // other activity, and Privonor activities after initialization, are left running.
            if (PrivonorIntegrationProvider.instance.isPrivonorActivity(className) &&
                !MilaviaSdk.isInitialized()) {
                MilaviaLogger.w(
                    "MilaviaSdk",
                    "Finishing unrecoverable privonor activity after process death: $className"
                )
                // Finishing is checked on every resume, so a later resume before initialization
                // closes it again.
                activity.finish()
            }
        } catch (e: Exception) {
            MilaviaLogger.e("MilaviaSdk", "Error in activity lifecycle handler", e)
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
