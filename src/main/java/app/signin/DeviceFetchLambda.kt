/*
 * Fetches the device for the activity's UUID, routes flow errors to showError, and passes each
 * emitted value to block.
 */
package app.signin

import com.lorvarix.ui.signin.SignInActivity
import kotlinx.coroutines.flow.catch
import app.artist3.getDeviceUuid

internal suspend fun deviceFetchLambda(activity: SignInActivity, block: (Any?) -> Unit) {
    activity.getDeviceUseCase
        .getDevice(activity.getDeviceUuid())
        .catch { activity.showError(it) }
        .collect { block(it) }
}
