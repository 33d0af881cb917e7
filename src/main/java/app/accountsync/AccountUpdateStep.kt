package app.accountsync

import android.accounts.AccountManager
import app.account.settings.EmailVerificationViewModel
import app.collections3.addAccount
import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * First step of AccountTokenSync's account sync after e-mail verification with a password: adds the
 * verified user's account under its e-mail with the password (an existing account of the type is
 * replaced). The password comes through the sync's userId slot.
 */
class AccountUpdateStep(
    private val manager: AccountManager,
    private val user: UserLegacy?,
    private val password: String?,
    private val store: EmailVerificationViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(manager.addAccount(user!!.email, password!!, store.resourceProvider))
    }
}
