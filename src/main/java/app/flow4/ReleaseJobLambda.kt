package app.flow4

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Completion handler: variant 0 cancels the held job, any other variant stores "Release"
class ReleaseJobLambda(
    private val label: Int,
    private val scope: Ref.ObjectRef<Any?>
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    /**
     * Label 0 requires scope.element to hold a Job; any other value there fails the cast with
     * ClassCastException.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        when (label) {
            0 -> (scope.element as Job).cancel()
            else -> scope.element = "Release"
        }
    }
}
