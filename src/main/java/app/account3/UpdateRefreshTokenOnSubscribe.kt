package app.account3

import android.accounts.AccountManager
import app.lorvarix.common.ServerProvider
import app.error2.LorvarixAccountError
import kotlinx.coroutines.flow.FlowCollector

class UpdateRefreshTokenOnSubscribe(
    private val accountManager: AccountManager,
    private val accountSession: ServerProvider,
    private val refreshToken: String
) {
    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        val accounts = accountManager.getAccountsByType("com.lorvarix")
        // Only the first account of the type is updated. With none, LorvarixAccountError code 1 is thrown
        // and nothing is emitted.
        accounts.firstOrNull()?.let { account ->
            accountManager.setUserData(account, "refresh_token", refreshToken)
            emitter.emit(true)
        }
            ?: throw LorvarixAccountError(1, "Could not find account $refreshToken in com.lorvarix")
    }
}
