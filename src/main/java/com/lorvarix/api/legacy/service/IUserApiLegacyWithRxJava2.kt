package com.lorvarix.api.legacy.service

import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.api.legacy.model.EmailLoginRequest
import com.lorvarix.api.legacy.model.EmailValidateRequest
import com.lorvarix.api.legacy.model.FacebookLoginRequest
import com.lorvarix.api.legacy.model.GoogleLoginRequest
import com.lorvarix.api.legacy.model.KakaoLoginRequest
import com.lorvarix.api.legacy.model.LineLoginRequest
import com.lorvarix.api.legacy.model.NaverLoginRequest
import com.lorvarix.api.legacy.model.TwitterLoginRequest
import com.lorvarix.api.legacy.model.UserLegacy
import com.lorvarix.api.legacy.model.UserWithToken
import com.lorvarix.api.legacy.model.YahooLoginRequest
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.DataResponse

import retrofit2.http.Body as a_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import retrofit2.http.PUT as p

import io.reactivex.Single as s_2

/**
 * Every call passes the token under the name "Authorization" and returns an s_2 wrapping the
 * response type.
 */
interface IUserApiLegacyWithRxJava2 {

    /**
     * The userId argument fills the {userId} placeholder in the path, so the two strings must stay
     * identical.
     */
    @f_2(value = "users/{userId}")
    fun getProfile(
        @i_2(value = "Authorization") token: String,
        @retrofit2.http.Path("userId") userId: Long
    ): s_2<UserLegacy>

    @o_2(value = "users/validate")
    fun checkValidateEmail(
        @i_2(value = "Authorization") token: String,
        @a_2 request: EmailValidateRequest
    ): s_2<BaseResponse>

    /**
     * Email login and every provider login share the path "users/signin". Only the request body
     * type tells them apart, so the body class alone decides what the server receives.
     */
    @o_2(value = "users/signin")
    fun loginWithEmailWithRx2(
        @i_2(value = "Authorization") token: String,
        @a_2 request: EmailLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun signUpWithEmail(
        @i_2(value = "Authorization") token: String,
        @a_2 request: EmailSignUpWithVerificationRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithFacebook(
        @i_2(value = "Authorization") token: String,
        @a_2 request: FacebookLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithGoogle(
        @i_2(value = "Authorization") token: String,
        @a_2 request: GoogleLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithLine(
        @i_2(value = "Authorization") token: String,
        @a_2 request: LineLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithKakao(
        @i_2(value = "Authorization") token: String,
        @a_2 request: KakaoLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithNaver(
        @i_2(value = "Authorization") token: String,
        @a_2 request: NaverLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithTwitter(
        @i_2(value = "Authorization") token: String,
        @a_2 request: TwitterLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signin")
    fun loginWithYahoo(
        @i_2(value = "Authorization") token: String,
        @a_2 request: YahooLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    /**
     * These reuse the provider login request types, but they target "users/signup", the path
     * signUpWithEmail also uses, not "users/signin". The request shapes match the login calls
     * above; only the path differs.
     */
    @o_2(value = "users/signup")
    fun loginOrSignUpWithFacebook(
        @i_2(value = "Authorization") token: String,
        @a_2 request: FacebookLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithGoogle(
        @i_2(value = "Authorization") token: String,
        @a_2 request: GoogleLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithLine(
        @i_2(value = "Authorization") token: String,
       @a_2 request: LineLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithKakao(
        @i_2(value = "Authorization") token: String,
        @a_2 request: KakaoLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithNaver(
        @i_2(value = "Authorization") token: String,
        @a_2 request: NaverLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithTwitter(
        @i_2(value = "Authorization") token: String,
        @a_2 request: TwitterLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    @o_2(value = "users/signup")
    fun loginOrSignUpWithYahoo(
        @i_2(value = "Authorization") token: String,
        @a_2 request: YahooLoginRequest
    ): s_2<DataResponse<UserWithToken>>

    /**
     * The path placeholder is named "idUser", not "userId". The string given to ny.s_2 must match
     * the placeholder, so rename both together or the value will not be substituted.
     */
    @p(value = "users/{idUser}/connect/account")
    fun registerPassword(
        @i_2(value = "Authorization") token: String,
        @retrofit2.http.Path("idUser") userId: Long,
        @a_2 request: PasswordRegistrationRequest
    ): s_2<DataResponse<Map<String, UserLegacy>>>

    /**
     * The email fills the {email} path segment. The dummy argument is sent under the name "dummy",
     * separately from the path.
     */
    @e
    @o_2(value = "users/{email}/reset")
    fun recoverPassword(
        @i_2(value = "Authorization") token: String,
        @c_2("dummy") dummy: String,
        @retrofit2.http.Path("email") email: String
    ): s_2<BaseResponse>
}
