/*
 * Stores the given token as the auth token of the first com.lorvarix account under one fixed token
 * type, logs the step and emits true. If there is no such account, it logs the failure and throws
 * LorvarixAccountError code 1.
 */
package app.account3

import android.accounts.AccountManager
import app.collections3.logCrashlyticsMessage
import app.lorvarix.common.ServerProvider
import app.error2.LorvarixAccountError
import kotlinx.coroutines.flow.FlowCollector

class UpdateAuthTokenOnSubscribe(
    private val accountManager: AccountManager,
    private val accountSession: ServerProvider,
    private val token: String
) {
    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        val accounts = accountManager.getAccountsByType("com.lorvarix")
        accounts.firstOrNull()?.let { account ->
            logCrashlyticsMessage("updateToken", "SingleAccountUpdateTokenOnSubscribe", "Find and update token for account in com.lorvarix")
            // Later reads must use this same token type string to get the stored token back.
            accountManager.setAuthToken(account, "oauth2:https://lorvarix.com", token)
            emitter.emit(true)
        }
            ?: LorvarixAccountError(1, "Could not find account $token in com.lorvarix").let {
                logCrashlyticsMessage("updateToken", "SingleAccountUpdateTokenOnSubscribe", "Could not find account in com.lorvarix")
                throw it
            }
    }
}
