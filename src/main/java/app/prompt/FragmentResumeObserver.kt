/*
 * Shows a hidden-comic dialog when the app comes back after a long time in the background. onStop
 * saves the moment the process went to the background in the shared stopTime. onStart checks how
 * long that gap was and checks isOnline. It then reads the saved user id, takes the first value of
 * the hidden-comics flow, and prompts only when the count is above zero.
 */
package app.prompt

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util5.showFragmentDialog
import app.flow.emitHiddenComicsFlow
import app.result.Success
import app.util7.isOnline
import com.lorvarix.library.data.cache.comic.subscriptions.CacheInsertFunction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.lorvarix.comics.R

class FragmentResumeObserver(
    private val stopTime: Ref.LongRef,
    private val installer: FragmentObserverInstaller,
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    /**
     * If stopTime is 0, no stop has been seen, so nothing happens. For example, a stop at
     * 1,000,000 ms and a start at 1,300,000 ms give 300,000 ms, which meets the limit, so the code
     * goes on.
     */
    override fun onStart(owner: LifecycleOwner) {
        // Only continue when the app was stopped for at least five minutes
        stopTime.element.takeIf { it != 0L }
            ?.let { System.currentTimeMillis() - it }
            ?.takeIf { it >= 5 * 60 * 1000 } ?: return

        if (installer.networkConnectivityProvider.context.isOnline) return

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // If no id is stored, no dialog is shown.
            val userId = installer.repository.readPreferences() ?: return@launch
            val userIdString = userId.toString()

            val flow =
                installer.store.repository.emitHiddenComicsFlow(userIdString)

            // Only the first emission is awaited. Any result other than Success counts as 0, and a
            // Success value that is not a Number makes the cast throw.
            val count = (flow.first() as? Success<*>)?.let { (it.value as Number).toInt() }
                ?: 0

            if (count > 0) {
                // The reads above suspend, so the screen may have paused in the meantime. In that
                // case the dialog is skipped.
                if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    fragment.showFragmentDialog(
                        fragment.requireContext().getString(R.string.hiddenComicTitle),
                        fragment.requireContext().getString(R.string.hiddenComicMessage),
                        fragment.requireContext().getString(R.string.hiddenComicDirectViewButton),
                        fragment.requireContext().getString(R.string.hiddenComicButton),
                        onConfirm = { CacheInsertFunction(26, installer, fragment)(it) }
                    )
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        stopTime.element = System.currentTimeMillis()
    }
}
