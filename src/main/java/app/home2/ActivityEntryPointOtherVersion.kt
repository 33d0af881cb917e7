package app.home2

import app.sync.CoroutineMutex
import app.sync.MutexReleaser
import episode.list.GestureTrackingHandler

// Kinds 5 and 6 of ActivityEntryPoint, which no caller builds and which name classes declared
// nowhere (app.sync.CoroutineMutex/MutexReleaser; GestureTrackingHandler in another form): another
// version's code, moved here unchanged; left out of the build.
class ActivityEntryPointOtherVersion(private val target: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        5 -> {
            val mutex = this.target as CoroutineMutex
            // This returns a new handler bound to the mutex and does not run it.
            GestureTrackingHandler(1, mutex, p2)
        }

        6 -> {
            (this.target as MutexReleaser).release()
            Unit
        }

        else -> Unit
    }
}
