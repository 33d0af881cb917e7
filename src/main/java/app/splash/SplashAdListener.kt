/*
 * Receives splash ad callbacks for one of two ad slots: mode 0 is the regular ad and any other
 * mode the wide one. In both modes a load failure sets the view model's overseasFlag to true. In
 * the other mode an impression is only logged, while mode 0 hides the content layout and, unless
 * overseasFlag is already true, replaces the view model's job with a new SnoozeDelayJob. The
 * listener reads fragment.binding with safe calls, so callbacks after the view is gone change no
 * views.
 */
package app.splash

import ads.obleria.error.ObleRiaAdError
import ads3.AdCallback
import android.view.View
import androidx.lifecycle.viewModelScope
import app.update.SnoozeDelayJob
import kotlinx.coroutines.launch

/**
 * Mode 0 listens to the regular splash ad; any other mode to the wide splash ad.
 */
class SplashAdListener(
    val fragment: SplashFragment,
    val mode: Int,
) : AdCallback() {

    override fun onAdLoaded() {
        when (mode) {
            0 -> {
                app.logging.ListenerRegistry.sentinel.debug("ObleRia splash onAdLoaded", *arrayOfNulls<Any>(0))
            }
            else -> {
                app.logging.ListenerRegistry.sentinel.debug("ObleRia wide splash onAdLoaded", *arrayOfNulls<Any>(0))
            }
        }
    }

    override fun onAdFailed(error: ObleRiaAdError) {
        when (mode) {
            0 -> {
                app.logging.ListenerRegistry.sentinel.error("ObleRia splash onAdFailedToLoad: $error", *arrayOfNulls<Any>(0))
                // A true flag here also stops a later mode 0 impression from starting the delayed
                // job.
                fragment.viewModel.overseasFlag.value = true
            }
            else -> {
                app.logging.ListenerRegistry.sentinel.error("ObleRia wide splash onAdFailedToLoad: $error", *arrayOfNulls<Any>(0))
                fragment.viewModel.overseasFlag.value = true
            }
        }
    }

    override fun onFocusChanged(isOpened: Boolean) {
        when (mode) {
            0 -> {
                app.logging.ListenerRegistry.sentinel.debug("ObleRia splash onAdImpression: $isOpened", *arrayOfNulls<Any>(0))
                // The content is hidden before the flag check, so it is hidden even after a
                // failure.
                fragment.binding?.contentLayout?.visibility = View.GONE
                val viewModel = fragment.viewModel
                if (viewModel.overseasFlag.value == true) {
                    return
                }
                // Restart the delayed job that follows the ad impression
                viewModel.job?.cancel(null)
                // The new Job is stored so that the next impression can cancel it; SnoozeDelayJob
                // gets 2000L and the view model.
                viewModel.job = viewModel.viewModelScope.launch(
                    block = SnoozeDelayJob(2000L, viewModel),
                )
            }
            else -> {
                app.logging.ListenerRegistry.sentinel.debug("ObleRia wide splash onAdImpression: $isOpened", *arrayOfNulls<Any>(0))
            }
        }
    }
}
