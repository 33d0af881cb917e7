/*
 * WorkManager worker whose construction resolves a ConsumePendingPurchases through the context's
 * entry point, and whose doWork reports success.
 */
package com.lorvarix.comics.worker.purchases

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import purchase.ConsumePendingPurchases

class ConsumePendingPurchasesWorker(
    val context: Context,
    workerParameter: WorkerParameters
) : Worker(context, workerParameter) {

    init {
        // 생성 시 의존성을 바로 초기화
        val consumePendingPurchases: ConsumePendingPurchases by lazy { context.getEntryPoint() }
        // Reading the lazy local is what runs getEntryPoint; without this line nothing resolves.
        consumePendingPurchases
    }

    override fun doWork(): Result {
        return Result.success()
    }
}
