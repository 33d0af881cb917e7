package app.authapi

import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.api.legacy.model.EmailValidateRequest
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.api.legacy.model.KakaoLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The legacy user API as suspend calls, for the flows of app.auth3. The paths are those of
 * IUserApiLegacyWithRxJava2; the Authorization header is not a parameter here, the client's
 * interceptor adds it.
 */
interface AuthService {
    @GET("users/{userId}")
    suspend fun requestById(@Path("userId") userId: Long): UserLegacy

    @POST("users/validate")
    suspend fun validateEmail(@Body request: EmailValidateRequest): BaseResponse

    @POST("users/signup")
    suspend fun signUpWithEmail(@Body request: EmailSignUpWithVerificationRequest): DataResponse<UserWithToken>

    @POST("users/signin")
    suspend fun loginWithFacebook(@Body request: FacebookLoginRequest): DataResponse<UserWithToken>

    @POST("users/signin")
    suspend fun loginWithGoogle(@Body request: GoogleLoginRequest): DataResponse<UserWithToken>

    @POST("users/signin")
    suspend fun loginWithKakao(@Body request: KakaoLoginRequest): DataResponse<UserWithToken>

    @POST("users/signin")
    suspend fun loginWithNaver(@Body request: NaverLoginRequest): DataResponse<UserWithToken>

    @POST("users/signin")
    suspend fun loginWithTwitter(@Body request: TwitterLoginRequest): DataResponse<UserWithToken>

    @PUT("users/{idUser}/connect/account")
    suspend fun registerPassword(
        @Path("idUser") userId: Long,
        @Body request: PasswordRegistrationRequest
    ): DataResponse<Map<String, UserLegacy>>

    /** Asks for a password reset mail to [email]; "dummy" is the form field the call sends. */
    @FormUrlEncoded
    @POST("users/{email}/reset")
    suspend fun requestWithString(@Field("dummy") dummy: String, @Path("email") email: String): BaseResponse
}
