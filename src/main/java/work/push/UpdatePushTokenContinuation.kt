/*
 * A suspend wrapper that runs the given push-token worker's doWork and returns its result
 * unchanged.
 */
package work.push

import androidx.work.ListenableWorker
import com.lorvarix.worker.push.UpdatePushTokenWorker

class UpdatePushTokenContinuation(
        private val worker: UpdatePushTokenWorker
) {

    suspend operator fun invoke(): ListenableWorker.Result {
        return worker.doWork()
    }
}
