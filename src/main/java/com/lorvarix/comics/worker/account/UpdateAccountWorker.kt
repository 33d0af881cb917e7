/*
 * Refreshes the device account from the current session. It records an install timestamp, loads
 * the signed-in user from the API when a user token is present, and writes that user's bundle to
 * AccountManager. Its dependencies are pulled from the worker's component in init, before doWork
 * can run.
 */
package com.lorvarix.comics.worker.account

import kotlinx.coroutines.flow.firstOrNull
import account.removeAccount
import account.updateAccount
import android.accounts.AccountManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.UserApi
import auth.AuthException
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.AuthToken
import di.UpdateAccountWorkerComponent
import helper.AccountHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import server.LezhinServer
import user.UserViewModel

class UpdateAccountWorker(
    private val appContext: Context,
    workerParameter: WorkerParameters
) : CoroutineWorker(appContext, workerParameter) {

    private lateinit var userViewModel: UserViewModel
    private val accountHelper = AccountHelper()
    private lateinit var userApi: UserApi
    private lateinit var lorvarixServer: LezhinServer

    init {
        // Field injection from the worker's component.
        val component: UpdateAccountWorkerComponent by lazy {
            UpdateAccountWorkerComponent.create(this)
        }
        val appComponent = component.appComponent
        userViewModel = appComponent.userSessionViewModel.get()
        userApi = appComponent.userApiProvider.get()
        lorvarixServer = appComponent.lorvarixServerProvider.get()
    }

    override suspend fun doWork(): Result {
        return try {
            // Without a user token, the timestamp is stored with a null id and an empty UserLegacy
            // is still written. With a user token, the id string is stored and the first user the
            // API flow emits is read on the IO dispatcher.
            val user: UserLegacy? = if (userViewModel.token() !is AuthToken.UserToken) {
                accountHelper.updateAutoInstallTimestamp(applicationContext, null)
                UserLegacy()
            } else {
                accountHelper.updateAutoInstallTimestamp(
                    applicationContext,
                    userViewModel.userId().toString()
                )
                userApi.getUser(userViewModel.userId())
                    .flowOn(Dispatchers.IO)
                    .firstOrNull()
            }
            // If firstOrNull returns null, the update is skipped but the worker still reports
            // success. Errors inside the update flow are swallowed by its catch, so they never
            // reach the outer handler.
            user?.asBundle()?.let {
                AccountManager.get(applicationContext)
                    .updateAccount(it, lorvarixServer, true)
                    .catch { }
                    .collect { }
            }
            Result.success()
        } catch (th: Throwable) {
            // Only the throwable's cause is checked. The account is removed when the cause is an
            // AuthException, while an AuthException thrown directly is only printed. Every branch
            // returns failure.
            when (th.cause) {
                null -> th.printStackTrace()
                // The stored account is no longer valid, so it is removed.
                is AuthException -> AccountManager.get(applicationContext)
                    .removeAccount(lorvarixServer)
                    .catch { }
                    .collect { }
                else -> th.printStackTrace()
            }
            Result.failure()
        }
    }
}
