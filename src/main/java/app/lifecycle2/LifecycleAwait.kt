package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.di.AppLifecycleObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {

    /**
     * Suspends until the lifecycle reaches at least STARTED state.
     *
     * - If already STARTED or higher: returns immediately.
     * - Automatically removes its observer once completed or canceled.
     */
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // Holds the observer outside the suspend block so the finally step can remove it. It stays
        // null if cancellation lands before the block runs.
        val ref = Ref.ObjectRef<LifecycleObserver>()
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = AppLifecycleObserver(cont, 2)
                ref.element = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // Runs on resume and on cancellation alike, so the observer does not outlive the wait.
            ref.element?.let { lifecycle.removeObserver(it) }
        }
    }
}
