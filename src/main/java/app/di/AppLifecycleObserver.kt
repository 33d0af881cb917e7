/*
 * Runs one of three start actions chosen by type each time the owner starts: 0 starts the download
 * completion reporter in the owner's scope, 1 retries unreported events on the IO dispatcher, and
 * any other value resumes a waiting continuation. contentSyncDispatcher must be the matching type
 * or the cast throws.
 */
package app.di

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class AppLifecycleObserver(
    val contentSyncDispatcher: Any,
    val type: Int
): DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        when (type) {
            0 -> {
                (contentSyncDispatcher as ComicsApplication).downloadCompletionReporter.start(owner.lifecycleScope)
            }

            1 -> {
                val drainer = (contentSyncDispatcher as ComicsApplication).offlineXApiEventQueueDrainer
                // The launched job belongs to the owner's lifecycle scope and is cancelled when
                // that lifecycle is destroyed.
                owner.lifecycleScope.launch(Dispatchers.IO) {
                    drainer.retryUnreported()
                }
            }

            else -> {
                // 대기 중인 코루틴을 재개
                @Suppress("UNCHECKED_CAST")
                (contentSyncDispatcher as CancellableContinuation<Unit>).resume(Unit)
            }
        }
    }
}
