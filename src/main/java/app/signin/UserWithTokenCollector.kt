package app.signin

import com.lorvarix.library.data.core.AuthTokenWithUserId
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserWithAuthToken
import kotlinx.coroutines.flow.FlowCollector

class UserWithTokenCollector(
    private val downstream: FlowCollector<UserWithAuthToken>,
    private val authToken: AuthTokenWithUserId,
    private val kind: Int
) : FlowCollector<User> {
    // Kinds 0 to 10 carry the password-change flag; any other kind leaves it at its default.
    override suspend fun emit(value: User) {
        // Every user is paired with the same token captured at construction; kind is fixed, so
        // each emission takes the same branch.
        downstream.emit(if (kind in 0..10) UserWithAuthToken(value, authToken.token, authToken.isPasswordChangeRequired) else UserWithAuthToken(value, authToken.token))
    }
}
