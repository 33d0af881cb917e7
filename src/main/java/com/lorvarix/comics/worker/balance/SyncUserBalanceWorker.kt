/*
 * Runs the SyncUserBalance flow with the auth token and user id from UserViewModel, both injected
 * in the init block from a lazily built user component. The flow runs on the IO dispatcher, its
 * upstream errors are swallowed and its values are dropped by BalanceCollector, so success means
 * the flow completed.
 */
package com.lorvarix.comics.worker.balance

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorvarix.library.domain.user.balance.SyncUserBalance
import component.UserComponent
import di.ApplicationComponent
import di.UserInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import provider.ComponentProvider
import user.UserViewModel
import javax.inject.Inject

class SyncUserBalanceWorker(private val context: Context, workerParameter: WorkerParameters) : CoroutineWorker(context, workerParameter) {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var syncUserBalance: SyncUserBalance

    private val component: UserComponent by lazy {
        val applicationComponent = ComponentProvider.get(context).component() as ApplicationComponent
        UserInjector(applicationComponent.userComponent)
    }

    override suspend fun doWork(): Result {
        return try {

            // Because catch absorbs upstream errors, Result.failure comes only from throwables
            // raised outside the flow's upstream, such as in execute or the userViewModel calls.
            syncUserBalance.execute(userViewModel.authToken(), userViewModel.userId())
                .flowOn(Dispatchers.IO)
                .catch {  }
                .collect(BalanceCollector)

            Result.success()
        } catch (throwable: Throwable) {

            Result.failure()
        }
    }

    /**
     * Runs after the lazy delegate is set up, so the first access builds the component here, and
     * doWork relies on this having filled both lateinit fields.
     */
    init {
        component.inject(this)
    }
}
