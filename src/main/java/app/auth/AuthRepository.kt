package app.auth

import app.auth4.UserSessionViewModel
import com.lorvarix.api.common.model.UnregisterAccountRequest
import com.lorvarix.api.common.model.signup.SendVerificationRequest
import com.lorvarix.api.common.model.signup.VerificationRequest
import com.lorvarix.api.common.service.IUserApi
import com.lorvarix.api.common.service.IVerificationApi
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The email verification calls of the legacy API: the verification mail and code
 * (IVerificationApi) and the email change that a code confirms (IUserApi). The calls block, so the
 * flows that run them are moved to the IO dispatcher (flowOn) by their callers. The signed-in
 * user's id comes from [userSession].
 */
class AuthRepository(
    private val verificationApi: IVerificationApi,
    private val userApi: IUserApi,
    private val userSession: UserSessionViewModel,
) {
    /** Checks a sign-up code sent to [email]; no user is signed in yet. A refused code (a negative code) is a LorvarixRemoteError. */
    fun confirmVerificationCode(email: String, code: String): Flow<BaseResponse> =
        flow { emit(verificationApi.checkVerificationCode(VerificationRequest(email, code)).blockingGet().also { if (!it.isSuccess(it.code)) throw LorvarixRemoteError(it.code, it.description) }) }

    /** Sends the verification mail to [email] for the signed-in user (an e-mail change sends the current [password] with it). */
    fun sendVerificationMail(token: AuthToken, email: String, password: String? = null): BaseResponse =
        verificationApi.sendVerificationCode(token.token, userSession.userId, SendVerificationRequest(email, password)).blockingGet()

    /** Confirms [code] for [email]; the answer carries the updated user (its code is checked by the caller's flow). */
    fun checkVerificationCode(token: AuthToken, email: String, code: String): DataResponse<UserLegacy> =
        verificationApi.checkVerificationCode(token.token, userSession.userId, VerificationRequest(email, code)).blockingGet()

    /** Changes the signed-in user's email to [email], confirmed by [code]; the answer carries the updated user (its code is checked by the caller's flow). */
    fun changeEmailAddress(token: AuthToken, email: String, code: String): DataResponse<UserLegacy> =
        userApi.changeEmailAddress(token.token, userSession.userId, VerificationRequest(email, code)).blockingGet()

    /** Unregisters (deletes) the account of [userId] with the signed-in user's token. */
    fun unregisterAccount(userId: Long, request: UnregisterAccountRequest): BaseResponse =
        userApi.unregisterAccount(userSession.authToken.token, userId, request).blockingGet()
}
