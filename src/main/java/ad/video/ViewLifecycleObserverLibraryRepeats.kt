package ad.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

// The kinds of ViewLifecycleObserver that run library internals (NavController's and SavedStateRegistry's own
// lifecycle observers, which only those libraries build), moved here unchanged; left out of the build.
class ViewLifecycleObserverLibraryRepeats(
    private val target: Any,
    private val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            3 -> {
                val navController = target as NavController
                NavController.a(navController, owner, event)
            }
            4 -> {
                val registry = target as SavedStateRegistry
                SavedStateRegistry.a(registry, owner, event)
            }
        }
    }
}
