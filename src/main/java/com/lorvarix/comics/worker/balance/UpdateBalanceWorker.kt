/*
 * Runs as a WorkManager task that reads the user's coin, bonus coin and point balance and returns
 * them as output data. As in the badge worker, the constructor injects the dependencies from a
 * component built from the app component. doWork waits synchronously on the balance and copies its
 * three values into the result under fixed keys.
 */
package com.lorvarix.comics.worker.balance

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.common.api.service.CommerceApi
import app.common.ui.worker.balance.di.BalanceWorkerComponent
import app.common.user.model.UserViewModel
import app.core.android.context.ext.toAppComponent
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.Balance
import io.reactivex.Single
import javax.inject.Inject

class UpdateBalanceWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    private val lazyComponent: Lazy<BalanceWorkerComponent> = lazy {
        return@lazy context
                .toAppComponent()
                .balanceWorkerComponentBuilder()
                .build()
    }

    @Inject lateinit var userViewModel: UserViewModel
    @Inject lateinit var commerceApi: CommerceApi

    init {
        // Has to run before doWork, which reads both lateinit fields.
        lazyComponent.value.inject(this)
    }

    override fun doWork(): Result {
        val keyCoin = "key_coin"
        val keyBonusCoin = "key_bonus_coin"
        val keyPoint = "key_point"

        return try {
            val data = Data.Builder()
            // Only user tokens have a balance; other tokens report an empty one.
            val balance: Balance? = Single.just(userViewModel.authToken())
                    .flatMap {
                        // Only a USER token triggers the network call; any other type yields a
                        // default Balance with no request.
                        if (it.type == AuthToken.Type.USER) {
                            commerceApi.getBalance(userViewModel.authToken(), userViewModel.userId())
                        } else {
                            Single.just(
                                    Balance()
                            )
                        }
                    }
                    .blockingGet()
            // Single's blockingGet never returns null, and a failed balance request throws here,
            // so request errors end in failure rather than in an empty success.
            if (balance != null) {
                data.putInt(keyCoin, balance.coin)
                data.putInt(keyBonusCoin, balance.bonusCoin)
                data.putInt(keyPoint, balance.point)
            }

            Result.success(data.build())
        } catch (throwable: Throwable) {
            // Any error from the token lookup, the request or the blocking wait ends as failure
            // with no output data.
            Result.failure()
        }
    }
}
