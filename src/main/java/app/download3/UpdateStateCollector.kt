package app.download3

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Runs one update-state check. Loading is emitted when collection starts, upstream errors go to
 * UpdateErrorEmitter, and each value goes to DrainContinuation along with the checkOnly flag.
 */
class UpdateStateCollector(private val viewModel: UpdateViewModel, private val checkOnly: Boolean) {
    suspend fun collect() {
        val flow = viewModel.getUpdateStateInformation.invoke()

        val emitter1 = LoadingStateEmitter(viewModel)
        val mapped1 = flow.onStart { emitter1.emit() }

        val emitter2 = UpdateErrorEmitter(viewModel)
        // catch is applied after onStart, so an exception thrown while emitting Loading is caught
        // as well.
        val mapped2 = mapped1.catch { emitter2(this, it) }

        val continuation = DrainContinuation(checkOnly, viewModel)
        mapped2.collect(continuation)
    }
}
