/*
 * Copies each User field, via toBundle, into the user data of the first com.lorvarix account and
 * then emits true. If there is no such account, it throws AccountNotFoundError without emitting.
 */
package app.account3

import android.accounts.AccountManager
import android.os.Bundle
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

class SetUserDataOnSubscribe(
    private val accountManager: AccountManager,
    private val accountSession: ServerProvider,
    private val user: User
) {

    suspend fun subscribe(emitter: FlowCollector<Boolean>) {
        val accounts = accountManager.getAccountsByType("com.lorvarix")
        accounts.firstOrNull()?.let { account ->
            val bundle: Bundle = user.toBundle()
            for (key in bundle.keySet()) {
                // getString works for every key because toBundle stores every field with
                // putString.
                accountManager.setUserData(account, key, bundle.getString(key))
            }
            emitter.emit(true)
        }
             ?: throw AccountNotFoundError()
    }
}
