/*
 * Implements a suspending flow-transform function, so one class can serve as several
 * transformLatest steps. Kind 0 builds a chain over accountFlow: the account update, then a kind-1
 * and a kind-2 instance of itself, then the user-data step. It forwards everything that chain
 * emits. Kinds 1 and 2 ignore the incoming value and emit whatever the token updaters return.
 */
package app.account.settings

import android.accounts.AccountManager
import app.accountdata.AccountUserDataStep
import app.collections3.accountFlow
import app.collections3.updateAuthToken
import app.collections3.updateRefreshToken
import app.accountsync.AccountUpdateStep
import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Latest-value flow transform: kind 0 syncs the account of a user,
 * kind 1 stores the access token and kind 2 the refresh token.
 */
class AccountTokenSync : suspend (FlowCollector<Any?>, Any?) -> Unit {
    private val kind: Int
    private val manager: AccountManager
    /**
     * Holds a user id for kind 0, but the token to store for kinds 1 and 2, where it must be
     * non-null.
     */
    private val userId: String?
    private val store: EmailVerificationViewModel

    constructor(
        accountManager: AccountManager,
        userId: String?,
        store: EmailVerificationViewModel,
        type: Int
    ) {
        this.kind = type
        this.manager = accountManager
        this.userId = userId
        this.store = store
    }

    /**
     * Always kind 0. The argument order differs from the other constructor, with the view model
     * first.
     */
    constructor(
        store: EmailVerificationViewModel,
        accountManager: AccountManager,
        userId: String?
    ) {
        this.kind = 0
        this.store = store
        this.manager = accountManager
        this.userId = userId
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            1 -> {
                syncStatus(collector)
            }

            0 -> {
                syncUser(collector, value as UserLegacy?)
            }
            else -> {
                syncStatusDenied(collector)
            }
        }
    }

    private suspend fun syncUser(collector: FlowCollector<Any?>, user: UserLegacy?) {
        // Both tokens are read once per call. With no user token both are null, and the kind-1 and
        // kind-2 steps throw when they are reached.
        val rawToken = store.accountRepository.authToken.userTokenOrNull?.rawToken
        val refreshToken = store.accountRepository.authToken.userTokenOrNull?.refreshToken
        collector.emitAll(
            accountFlow(manager)
                .transformLatest(AccountUpdateStep(manager, user, userId, store))
                .transformLatest(AccountTokenSync(manager, rawToken, store, 1))
                .transformLatest(AccountTokenSync(manager, refreshToken, store, 2))
                .transformLatest(AccountUserDataStep(manager, user, store))
        )
    }

    private suspend fun syncStatus(collector: FlowCollector<Any?>) {
        // userId!! throws NullPointerException when no token was available, which fails the flow.
        collector.emitAll(manager.updateAuthToken(userId!!, store.resourceProvider))
    }

    private suspend fun syncStatusDenied(collector: FlowCollector<Any?>) {
        collector.emitAll(manager.updateRefreshToken(userId!!, store.resourceProvider))
    }
}
