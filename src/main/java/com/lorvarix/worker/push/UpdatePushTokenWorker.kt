/*
 * Background WorkManager job that reads the Firebase installation id and registers it as the
 * notification token, together with the user id, the device id and the default time zone id. The
 * job fails only when fetching the id or running the registration flow throws.
 */
package com.lorvarix.worker.push

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import com.google.firebase.installations.FirebaseInstallations
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import java.util.TimeZone

@HiltWorker
class UpdatePushTokenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameter: WorkerParameters,
    private val user: UserSessionViewModel,
    private val setNotificationToken: SetNotificationToken
) : CoroutineWorker(context, workerParameter) {

    override suspend fun doWork(): Result {
        // Stays success unless the catch below runs, so a registration flow that completes
        // normally, even with no emissions, reports success.
        var ret = Result.success()

        val instance = FirebaseInstallations.getInstance()
        flow {
            emit(instance.id.await())
        }
            .flatMapConcat {
                // The same registration the main screen makes: the user, the installation id as the
                // token, the device id and the time zone id.
                setNotificationToken.setNotificationToken(user.userId, it, user.application.getDeviceUuid(), TimeZone.getDefault().id)
            }.catch {
                // An exception from the id fetch or the token call lands here; collect() then
                // returns normally and doWork reports failure.
                ret = Result.failure()
            }
            .collect()

        return ret

    }

}
