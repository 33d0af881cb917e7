package result.state

import com.lorvarix.library.data.core.update.UpdateStateInformation

/**
 * Update state when the server forces an update; carries the full update information.
 */
data class ForceUpdateState(val information: UpdateStateInformation)
