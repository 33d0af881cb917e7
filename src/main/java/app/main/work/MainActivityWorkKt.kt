/*
 * Cancels the account-update unique work, and the pending-purchase work only on PlayStore builds.
 */
@file:JvmName("MainActivityWorkKt")
package app.main.work

import androidx.work.WorkManager
import app.lorvarix.common.ServerResolver
import app.lorvarix.common.StoreType
import com.lorvarix.ui.main.MainActivity

fun MainActivity.cancelBackgroundWork() {
    val manager = WorkManager.getInstance(this)
    manager.cancelUniqueWork("unique_work_update_account")
    // Other store types skip this cancellation.
    if (ServerResolver.findStoreType() == StoreType.PlayStore) {
        manager.cancelUniqueWork("unique_work_consume_pending_purchases")
    }
}
