package app.accountdata

import android.accounts.AccountManager
import app.account.settings.EmailVerificationViewModel
import app.collections3.updateAccountInfo
import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Last step of AccountTokenSync's account sync: writes the verified user's data into the account,
 * as AccountStatusLoader does with the user the status request returns.
 */
class AccountUserDataStep(
    private val manager: AccountManager,
    private val user: UserLegacy?,
    private val store: EmailVerificationViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(manager.updateAccountInfo(user!!.asBundle(), store.resourceProvider, true))
    }
}
