/*
 * Turns each Boolean? arriving from the account-setup chain into an emission of the fixed user
 * token to a wrapped downstream collector, so a completed setup step yields the user token itself.
 */
package app.signin

import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.flow.FlowCollector

// Replaces every emitted flag with the signed-up user's token.
class SignUpTokenCollector(
    private val downstream: FlowCollector<@JvmSuppressWildcards Any?>,
    private val userToken: UserWithAuthToken,
    private val method: Int
) : FlowCollector<Boolean?> {
    /**
     * The incoming value is ignored, and every method value, including ones outside 0–9, emits the
     * same token; a null or false flag still forwards it.
     */
    override suspend fun emit(value: Boolean?) {
        when (method) {
            0 -> {
                downstream.emit(userToken)
            }
            1 -> {
                downstream.emit(userToken)
            }
            2 -> {
                downstream.emit(userToken)
            }
            3 -> {
                downstream.emit(userToken)
            }
            4 -> {
                downstream.emit(userToken)
            }
            5 -> {
                downstream.emit(userToken)
            }
            6 -> {
                downstream.emit(userToken)
            }
            7 -> {
                downstream.emit(userToken)
            }
            8 -> {
                downstream.emit(userToken)
            }
            9 -> {
                downstream.emit(userToken)
            }
            else -> {
                downstream.emit(userToken)
            }
        }
    }
}
