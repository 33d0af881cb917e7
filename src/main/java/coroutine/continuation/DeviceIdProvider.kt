/*
 * Answers IdentifierProvider's requests with three values: the raw user token from the session
 * view model, the stored device id found by this device's UUID, and the Firebase installation id.
 * Both suspend lookups turn any thrown Exception into null, so callers get either a value or null.
 */
package coroutine.continuation

import android.content.Context
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import kotlinx.coroutines.tasks.await
import com.google.firebase.installations.FirebaseInstallations
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.device.DeviceRepository
import identity.IdentifierProvider
import kotlinx.coroutines.flow.first

class DeviceIdProvider(
    private val context: Context,
    private val userViewModel: UserSessionViewModel,
    private val deviceRepository: DeviceRepository
) : IdentifierProvider {

    override fun getAuthToken(): String? {
        // A null token, or any token that is not a UserToken, yields null.
        return (userViewModel.authToken as? AuthToken.UserToken)?.rawToken
    }

    override suspend fun getDeviceId(): String? {
        return try {
            // Reads only the flow's first emission, and no matching device gives null.
            deviceRepository.findDeviceByUuid(context.getDeviceUuid()).first()?.id()
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getFirebaseInstallationId(): String? {
        return try {
            FirebaseInstallations.getInstance().id.await()
        } catch (e: Exception) {
            null
        }
    }
}
