/*
 * When the watched owner is destroyed, removes the given observer from the process lifecycle so it
 * is no longer called.
 */
package app.prompt

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

class ProcessObserverRemover(
    private val observer: FragmentResumeObserver
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) = ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
}
