/*
 * Replaces the device's com.lorvarix account with a new one for the given user and password, then
 * emits true to the collector. If the add fails, the failure is logged and thrown as
 * IllegalStateException, and nothing is emitted.
 */
package app.account3

import android.accounts.Account
import android.accounts.AccountManager
import app.collections3.logCrashlyticsMessage
import app.lorvarix.common.ServerProvider
import kotlinx.coroutines.flow.FlowCollector

class AddAccountOnSubscribe(
    private val accountManager: AccountManager,
    private val accountSession: ServerProvider,
    private val user: String,
    private val password: String
) {

    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        val accounts = accountManager.getAccountsByType("com.lorvarix")
        // Only the first existing account of the type is removed, and only when one exists.
        accounts.firstOrNull()?.let { remove ->
            accountManager.removeAccountExplicitly(remove)
        }
        val account = Account(user, "com.lorvarix")
        // addAccountExplicitly returns false when the account cannot be added, for example because
        // it already exists.
        val success = accountManager.addAccountExplicitly(account, password, null)
        if (success) {
            logCrashlyticsMessage("addAccount", "SingleAccountAddOnSubscribe",  "Add new account $user in com.lorvarix")
            emitter.emit(true)
        } else {
            val message = "Could not add new account $user in com.lorvarix"
            logCrashlyticsMessage("addAccount", "SingleAccountAddOnSubscribe",  message)
            throw IllegalStateException(message)
        }
    }
}
