/*
 * Runs a ConsentEventSubmitter, built from the polling value and the notify flag, through the view
 * model's runAction.
 */
package app.ui.consent

import kotlinx.coroutines.CoroutineScope

internal class ConsentTimedLoader(
    private val scope: CoroutineScope,
    private val viewModel: ConsentEventViewModel,
    private val polling: Long,
    private val shouldNotify: Boolean
) {
    suspend fun run() {
        viewModel.runAction(
            ConsentEventSubmitter(polling, viewModel, shouldNotify)
        )
    }
}
