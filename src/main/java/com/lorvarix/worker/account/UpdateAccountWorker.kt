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
import kotlinx.coroutines.flow.flowOn
import accounts.createAccountStream
import accounts.observeAccountCreation
import app.billing.ui.AccountError
import app.lorvarix.common.ServerProvider
import tracking.UserIdTracker

import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.AuthToken

import accountsync.AccountCollector

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers

/**
 * Brings the system account and the analytics user id in line with the current session.
 */
@HiltWorker
class UpdateAccountWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParameter: WorkerParameters,
    val userViewModel: UserSessionViewModel,
    val userApi: AuthDataSource,
    val lorvarixServer: ServerProvider
) :
  CoroutineWorker(context, workerParameter) {
    val userIdTracker = UserIdTracker()

    override suspend fun doWork(): Result {
      return try {
        // Only a user token leads to a server fetch. Otherwise the analytics user id is cleared
        // and an empty UserLegacy stands in.
        val user = if (userViewModel.authToken is AuthToken.UserToken) {
          AnalyticsTracker.setUserId2(applicationContext, userViewModel.userId.toString())
          userApi.readActiveUserId(userViewModel.userId).flowOn(Dispatchers.IO).first()
        } else {
          AnalyticsTracker.setUserId2(applicationContext, null)
          UserLegacy()
        }
        // A null user or bundle skips the account step, yet the work still ends as success.
        user?.asBundle()?.let {
          observeAccountCreation(
              AccountManager.get(applicationContext),
              it,
              lorvarixServer,
              true
          ).catch { }.collect(AccountCollector.Login)
        }
        Result.success()
      } catch (err: Throwable) {
        if (err.cause == null) {
          err.printStackTrace()
        } else if (err.cause is AccountError){
          createAccountStream(
              AccountManager.get(applicationContext)
          ).catch { }.collect(AccountCollector.Refresh)
        } else {
          err.printStackTrace()
        }
        Result.failure()
      }
    }
}
