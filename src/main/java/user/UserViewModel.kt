package user

import app.auth4.UserSessionViewModel
import app.http.headers.HeaderUtils
import com.lorvarix.api.common.model.AuthToken

/** The signed-in user as the challenge and pre-subscription screens read it, from the program's user session. */
class UserViewModel(private val session: UserSessionViewModel) {
    /** The user's token, or a client token (no credentials) when nobody is signed in. */
    fun authToken(): AuthToken =
        session.authToken.userTokenOrNull?.let { AuthToken.user(it.rawToken) } ?: AuthToken.client("")

    /** Whether the user may see adult comics (the grade a new filter starts from). */
    fun contentGrade(): Boolean = session.isAdult

    /** Whether the user allows adult content (the pre-subscription list's adult comics). */
    val allowAdult: Boolean
        get() = session.getLegacyUser()?.allowAdult ?: false

    val userToken: AuthToken get() = authToken()

    val userId: Long get() = session.userId

    fun userId(): Long = session.userId

    /** The user's token (the novel viewer's page request carries it). */
    fun token(): AuthToken = authToken()

    /** This device as the API's device header names it. */
    fun deviceId(): String = HeaderUtils.sanitizeDeviceModel()

    /** The signed-in user, or null for a guest. */
    fun currentUser() = session.getUser()
}
