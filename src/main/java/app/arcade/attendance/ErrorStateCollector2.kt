/*
 * Collects the comic tab view model's error flow until the calling coroutine ends, passing each
 * error state or null to an ErrorVisibilityCollector.
 */
package app.arcade.attendance

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.Flow

class ErrorStateCollector2(private val owner: ComicTabFragment) {

    suspend operator fun invoke() = (owner.viewModel.error() as Flow<CoroutineState.Error?>).collect(ErrorVisibilityCollector(owner))

}
