/*
 * Background job that writes the current user's account info into AccountManager. For a UserToken
 * session it sets the analytics user id and looks the user up through idRequestFlow on the IO
 * dispatcher. Otherwise it clears the analytics id and uses an empty UserLegacy. Any thrown error
 * ends in Result.failure.
 */
package com.lorvarix.worker.account

import android.accounts.AccountManager
import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import app.analytics2.AnalyticsTracker
import app.auth3.AuthDataSource
import app.auth4.UserSessionViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import app.collections3.accountFlow
import app.collections3.updateAccountInfo
import app.auth3.idRequestFlow
import kotlinx.coroutines.flow.flow
import app.billing.ui.AccountError
import app.lorvarix.common.ServerProvider

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.AuthToken

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers

@HiltWorker
class UpdateAccountWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameter: WorkerParameters,
    val userViewModel: UserSessionViewModel,
    val userApi: AuthDataSource,
    val lorvarixServer: ServerProvider
) :
  CoroutineWorker(context, workerParameter) {
    val userIdTracker = AnalyticsTracker

    override suspend fun doWork(): Result {
      return try {
        // Only a UserToken counts as signed in; any other token takes the empty-user path.
        val user = if (userViewModel.authToken is AuthToken.UserToken) {
          AnalyticsTracker.setUserId2(applicationContext, userViewModel.userId.toString())
          flow { idRequestFlow(userApi, userViewModel.userId) }.flowOn(Dispatchers.IO).first() as UserLegacy?
        } else {
          AnalyticsTracker.setUserId2(applicationContext, null)
          UserLegacy()
        }
        // A null user skips the account write yet still returns success.
        user?.asBundle()?.let {
          // The trailing catch drops errors from the write, so a failed update still ends in
          // Result.success.
          AccountManager.get(applicationContext).updateAccountInfo(
              it,
              lorvarixServer,
              true
          ).catch { }.collect()
        }
        Result.success()
      } catch (err: Throwable) {
        // Errors with no cause, or with a cause other than AccountError, are only printed.
        if (err.cause == null) {
          err.printStackTrace()
        } else if (err.cause is AccountError){
          // An AccountError cause instead collects the account flow, dropping its errors, before
          // failure is returned.
          accountFlow(
              AccountManager.get(applicationContext)
          ).catch { }.collect()
        } else {
          err.printStackTrace()
        }
        Result.failure()
      }
    }
}
