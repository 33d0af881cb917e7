/*
 * Settles pending Play purchases in the background. It reads all stored Play billing receipts and
 * passes the result through two z stages, whose lambdas call the pending-payment confirmation and
 * then the receipt removal. The whole chain runs on the IO dispatcher.
 */
package com.lorvarix.comics.worker.purchases.play

import Zd.z
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorvarix.library.domain.billing.play.ConfirmPlayPendingBillingPayment
import com.lorvarix.library.domain.billing.play.GetAllPlayBillingReceipt
import com.lorvarix.library.domain.billing.play.RemovePlayBillingReceipt
import di.ConsumePendingPurchasesWorkerComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import user.UserViewModel

class ConsumePendingPurchasesWorker(private val context: Context, workerParameter: WorkerParameters) :
    CoroutineWorker(context, workerParameter) {
    private lateinit var confirmPendingPayment: ConfirmPlayPendingBillingPayment
    private lateinit var getAllPlayBillingReceipt: GetAllPlayBillingReceipt
    private lateinit var removePlayBillingReceipt: RemovePlayBillingReceipt
    private lateinit var userViewModel: UserViewModel

    /**
     * Dependencies are resolved from the worker's component during construction, before
     * WorkManager calls doWork.
     */
    init {
        // Field injection from the worker's component.
        val component: ConsumePendingPurchasesWorkerComponent by lazy {
            ConsumePendingPurchasesWorkerComponent.create(this)
        }
        val appComponent = component.appComponent
        confirmPendingPayment = appComponent.confirmPlayPendingBillingPaymentProvider.get()
        getAllPlayBillingReceipt = appComponent.getAllPlayBillingReceiptProvider.get()
        removePlayBillingReceipt = appComponent.removePlayBillingReceiptProvider.get()
        userViewModel = appComponent.userSessionViewModel.get()
    }

    override suspend fun doWork(): Result {
        // This flag is set only when a value reaches collect. Because catch swallows any exception
        // without emitting, a thrown error or an empty chain leaves it false, and the worker
        // reports failure.
        var isSuccess = false
        flow { emit(getAllPlayBillingReceipt()) }
            .z { confirmPendingPayment(it) }
            .z { removePlayBillingReceipt(it) }
            .flowOn(Dispatchers.IO)
            .catch { }
            .collect { isSuccess = true }
        return if (isSuccess) Result.success() else Result.failure()
    }
}
