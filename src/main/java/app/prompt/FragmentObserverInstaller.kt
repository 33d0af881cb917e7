/*
 * Ties one FragmentResumeObserver to the whole app's foreground and background cycle, and unhooks
 * it once the fragment's view is destroyed so it does not outlive that view.
 */
package app.prompt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import coroutine.continuation.ContextHolder
import app.preferences.PreferenceDataSource
import usecase.RepositoryHolder
import kotlin.jvm.internal.Ref

class FragmentObserverInstaller(
    val repository: PreferenceDataSource,
    val store: RepositoryHolder,
    val networkConnectivityProvider: ContextHolder
) {

    companion object {

        @JvmStatic
        fun installObservers(installer: FragmentObserverInstaller, fragment: Fragment) {
            // Call only while the fragment has a view, because this getter throws otherwise.
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // Starts at 0, which the observer reads as no stop recorded yet.
            val stopTime = Ref.LongRef()

            val observer = FragmentResumeObserver(stopTime, installer, fragment)

            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            viewLifecycleOwner.lifecycle.addObserver(ProcessObserverRemover(observer))
        }
    }
}
