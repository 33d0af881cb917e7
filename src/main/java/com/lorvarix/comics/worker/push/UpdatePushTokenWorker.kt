/*
 * Reads the Firebase installation ID and hands it, as the notification token, first to the
 * SetNotificationToken use case and then to the push token repository. The init block pulls both
 * dependencies from the application component. doWork runs the ID through a one-value flow and
 * returns success once both calls finish. An exception from the ID lookup or either call
 * propagates out of doWork.
 */
package com.lorvarix.comics.worker.push

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.installations.FirebaseInstallations
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationToken
import injection.ComponentHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.tasks.await
import push.PushTokenRepository

class UpdatePushTokenWorker(
    @JvmField val context: Context,
    workerParameter: WorkerParameters
) : CoroutineWorker(context, workerParameter) {

    @JvmField
    val tokenRepository: PushTokenRepository

    @JvmField
    val setNotificationToken: SetNotificationToken

    init {
        // The lazy wrapper is read at once, so a new ComponentHolder is built for every worker
        // instance.
        val component = lazy { ComponentHolder(applicationContext) }.value.component
        tokenRepository = component.tokenRepositoryProvider.get()
        setNotificationToken = component.setNotificationTokenProvider.get()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun doWork(): Result {
        // Default result; the flow either emits once and overwrites it or throws, so it is only
        // kept as is if nothing is emitted.
        var result = Result.success()

        val installations = FirebaseInstallations.getInstance()
        // The ID task is awaited inside the flow, so the lookup starts only when collect runs;
        // mapLatest would cancel an unfinished update if a newer value arrived, but this flow
        // emits a single value.
        flow { emit(installations.id.await()) }
            .mapLatest { token ->
                setNotificationToken(token)
                tokenRepository.updateUserPushToken(token)
                Result.success()
            }
            // The last outcome of the token update becomes the worker's result
            .onEach { result = it }
            .collect()

        return result
    }
}
