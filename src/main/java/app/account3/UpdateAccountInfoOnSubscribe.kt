/*
 * Saves the given bundle into the first com.lorvarix account through AccountUtils.saveUserData,
 * passing notifyUpdate along, and then emits true. Every outcome is logged. A missing account
 * throws LorvarixAccountError code 1; a userId that is not positive throws code 2.
 */
package app.account3

import android.accounts.AccountManager
import android.os.Bundle
import app.collections3.logCrashlyticsMessage
import app.lorvarix.common.ServerProvider
import app.episodes.AccountUtils
import app.error2.LorvarixAccountError
import kotlinx.coroutines.flow.FlowCollector

class UpdateAccountInfoOnSubscribe(
    private val bundle: Bundle,
    private val accountManager: AccountManager,
    private val accountSession: ServerProvider,
    private val notifyUpdate: Boolean
) {

    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        // A missing userId becomes -1. A non-numeric one makes toLong throw before the account
        // lookup.
        val id: Long = bundle.getString("userId")?.toLong() ?: -1
        val accounts = accountManager.getAccountsByType("com.lorvarix")
        accounts.firstOrNull()?.let { account ->
            if (id !in 1..Long.MAX_VALUE) {
                logCrashlyticsMessage("updateUser", "SingleAccountUpdateUserOnSubscribe",  "Invalid user id")
                throw LorvarixAccountError(2, "Invalid user id")
            }
            AccountUtils.saveUserData(account, accountManager, bundle, notifyUpdate)
            logCrashlyticsMessage("updateUser", "SingleAccountUpdateUserOnSubscribe",  "Update account information: $id")
            emitter.emit(true)
        }
            ?: LorvarixAccountError(1, "Could not find account $id").let {
                logCrashlyticsMessage("updateUser", "SingleAccountUpdateUserOnSubscribe",  "Could not find account $id")
                throw it
            }
    }
}
