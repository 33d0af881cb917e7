package app.main

import android.accounts.AccountManager
import app.episodes.AccountUtils
import app.error2.LorvarixAccountError
import app.lorvarix.common.ServerProvider
import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stores the adult-content setting on the signed-in user's account data and returns a flow that emits `true`.
 */
suspend fun accountAdultSync(fragment: BaseMainFragment, accountStore: ServerProvider, allowAdult: Boolean, user: UserLegacy?) : Flow<Boolean> {
    // A missing activity, user, account manager or account all throw code 1 with the same message,
    // so callers cannot tell which one was missing.
    val ctx = fragment.activity ?: throw LorvarixAccountError(1, "No account exists.")
    user ?: throw LorvarixAccountError(1, "No account exists.")
    val id = user.id
    // This changes the caller's user object before the id check, so it keeps the new value even if
    // the call throws.
    user.allowAdult = allowAdult
    val values = user.asBundle()
    val loadedAccountManager = AccountManager.get(ctx.applicationContext) ?: throw LorvarixAccountError(1, "No account exists.")
    val account = loadedAccountManager.getAccountsByType("com.lorvarix").firstOrNull()
        ?: throw LorvarixAccountError(1, "No account exists.")
    // Only positive ids pass. An id of 0 or below throws code 2 before anything is saved.
    val proof = (id in 1..Long.MAX_VALUE)
    if (!proof) throw LorvarixAccountError(2, "Invalid user id")
    AccountUtils.saveUserData(account, loadedAccountManager, values, false)
    return flow { emit(true) }
}

/**
 * The sync as the view models run it, (allowAdult, user) -> flow, for the fragment and account
 * store it was made with.
 */
class AccountAdultSyncCoroutine(
    private val fragment: BaseMainFragment,
    private val accountStore: ServerProvider,
) : suspend (Boolean, UserLegacy?) -> Flow<Boolean> {
    override suspend fun invoke(allowAdult: Boolean, user: UserLegacy?): Flow<Boolean> =
        accountAdultSync(fragment, accountStore, allowAdult, user)
}
