/*
 * Turns one service status state into updates of the maintenance dialog: the icon, three text
 * fields and a button wired to the back action. Down and Unavailable are handled identically. Each
 * field is set only when the status provides a non-null value, so an absent value keeps the view's
 * previous content.
 */
package app.maintenance

import androidx.lifecycle.lifecycleScope
import app.update.ServiceStatusState
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Applies one ServiceStatusState to the dialog's views. States other than Down or Unavailable leave every
 * view as it was.
 */
class ServiceStatusRenderer(
    private val value: ServiceStatusState,
    private val fragment: MaintenanceDialogFragment
) {

    suspend fun render() {
        // Icon
        val iconRes = when (value.serviceStatus) {
            is ServiceStatus.Down -> R.drawable.ico_service_error_down
            is ServiceStatus.Unavailable -> R.drawable.ico_service_error_unavailable
            else -> null
        }

        // Every view is reached through the fragment's binding with ?. calls, so nothing is
        // applied while the binding is null.
        if (iconRes != null) {
            fragment.binding?.icon?.setImageResource(iconRes)
        }

        // Message
        val message = when (val status = value.serviceStatus) {
            is ServiceStatus.Down -> status.message
            is ServiceStatus.Unavailable -> status.message
            else -> null
        }

        if (message != null) {
            fragment.binding?.footerText?.let { MathUtils.updateText(it, message) }
        }

        // Detail
        val detail = when (val status = value.serviceStatus) {
            is ServiceStatus.Down -> status.detail
            is ServiceStatus.Unavailable -> status.detail
            else -> null
        }

        if (detail != null) {
            fragment.binding?.secondaryText?.let { MathUtils.updateText(it, detail) }
        }

        // Contact
        val contact = when (val status = value.serviceStatus) {
            is ServiceStatus.Down -> status.contact
            is ServiceStatus.Unavailable -> status.contact
            else -> null
        }

        if (contact != null) {
            fragment.binding?.primaryText?.let { MathUtils.updateText(it, contact) }
        }

        // Button
        val binding = fragment.binding
        if (binding != null) {
            val button = binding.button
            if (button != null) {
                // The click handler is wired only once
                if (!button.hasOnClickListeners()) {
                    // Clicks pass through MathUtils.debounce with a 1000 ms argument before they
                    // reach the back action.
                    val flow = MathUtils.debounce(button.clicks(), 1000L)
                    val action = BackPressedAction(fragment, null)

                    // The action is cast to a suspend function of Unit and runs for each click
                    // that comes through the flow.
                    val combined = flow.onEach(action as suspend (Unit) -> Unit)
                    // Launching in the view lifecycle's scope cancels the click collection when
                    // the view is destroyed.
                    combined.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
            }
        }
    }
}
