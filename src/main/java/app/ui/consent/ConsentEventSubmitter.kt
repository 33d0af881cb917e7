/*
 * If notifying is requested, it fetches consent for the polling value and refreshes only when a
 * non-null state comes back. Otherwise it sends NotificationsDisabled, and a null fetch result
 * does nothing.
 */
package app.ui.consent

import app.consent.state.NotificationsDisabled

internal class ConsentEventSubmitter(
    private val polling: Long,
    private val viewModel: ConsentEventViewModel,
    private val shouldNotify: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (shouldNotify) {
            val state = viewModel.fetchConsent(polling)
            if (state != null) viewModel.refreshConsent()
        } else {
            viewModel.sendEvent(NotificationsDisabled)
        }
    }
}
