/*
 * Turns a collector into a stream of token-update results: it picks one of two account-manager
 * update flows by index, both bound to the current server, and relays that flow's values to the
 * collector.
 */
package app.signin

import app.collections3.updateAuthToken
import app.collections3.updateRefreshToken
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.AuthToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AuthTokenFetchLambda(
    private val repository: SocialAccountViewModel,
    private val userToken: AuthToken.UserToken,
    private val index: Int,
) : suspend (FlowCollector<Boolean?>, Boolean?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean?>, value: Boolean?) {
        // Even variants up to 20 observe by raw token; odd ones and any other index by refresh token
        val flow = (if (index in 0..20 && index % 2 == 0) {
            // For example, index 4 takes this branch, while 22 or -2 take the refresh-token
            // branch.
            repository.accountManager.updateAuthToken(userToken.rawToken, ServerProvider.current())
        } else {
            repository.accountManager.updateRefreshToken(userToken.refreshToken, ServerProvider.current())
        }) as Flow<Boolean?>
        // Suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
