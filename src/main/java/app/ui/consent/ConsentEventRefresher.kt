/*
 * Runs a BillingSelection built from the polling value through the view model's runAction.
 */
package app.ui.consent

import kotlinx.coroutines.CoroutineScope

internal class ConsentEventRefresher(
    private val scope: CoroutineScope,
    private val viewModel: ConsentEventViewModel,
    private val polling: Long,
) {
    suspend fun run() {
        viewModel.runAction(
            BillingSelection(polling, viewModel)
        )
    }
}
