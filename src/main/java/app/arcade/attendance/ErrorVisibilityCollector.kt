/*
 * Reacts to each error state from the comic tab view model. The container is visible only while
 * the value is non-null. On every emission, including null, the divider's debounced clicks are
 * re-wired to ErrorRetryHandler in the fragment's view lifecycle scope.
 */
package app.arcade.attendance

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.debounce
import app.flow.clicks

class ErrorVisibilityCollector(
    private val owner: ComicTabFragment
) : FlowCollector<CoroutineState.Error?> {

    private var retryJob: Job? = null

    override suspend fun emit(value: CoroutineState.Error?) {
        owner.binding?.container?.apply {
            isVisible = value != null
        }

        owner.binding?.divider?.apply {
            // The previous click collection is cancelled first, so repeated emissions leave
            // exactly one live retry listener on the divider.
            retryJob?.cancel()
            retryJob = clicks()
                .debounce(1000)
                .onEach(ErrorRetryHandler(owner, null) as suspend (Unit) -> Unit)
                .launchIn(owner.viewLifecycleOwner.lifecycleScope)
        }
    }

}
