/*
 * An error handler that records a failed work result in a shared reference and does not rethrow.
 */
package work.push

import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class WorkFailureHandler(
        private val resultRef: Ref.ObjectRef<ListenableWorker.Result>
) {

    suspend operator fun invoke(continuation: FlowCollector<Any>, e: Throwable) {
        // The collector and exception are ignored, so any error becomes Result.failure().
        resultRef.element = ListenableWorker.Result.failure()
    }
}
