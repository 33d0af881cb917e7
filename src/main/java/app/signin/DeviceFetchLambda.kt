package app.signin

import com.lorvarix.ui.signin.SignInActivity
import kotlinx.coroutines.flow.catch
import util.getDeviceUuid

private suspend fun deviceFetchLambda(activity: SignInActivity, block: (Any?) -> Unit) {
    // Errors are shown on the activity and end the flow, and block never receives them.
    activity.getDeviceUseCAse
        .getDevice(getDeviceUuid(activity))
        .catch { activity.showError(it) }
        .collect { block(it) }
}
