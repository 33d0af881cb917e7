/*
 * Declares a Retrofit service for user profile, email validation, sign-in, sign-up and password
 * endpoints, and each call returns an RxJava 2 Single, so the request is only sent when that
 * Single is subscribed. Every method takes the raw Authorization header value plus a path value or
 * a request body. Retrofit builds the HTTP request from the annotations alone. Several methods
 * share one URL and differ only in the body type they serialize. As a result, the choice of method
 * only decides which model class is sent.
 */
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

import io.reactivex.Single

/**
 * Every call passes the token under the name "Authorization" and returns a Single wrapping the
 * response type.
 */
interface IUserApiLegacyWithRxJava2 {

    @GET(value = "users/{userId}")
    fun getProfile(
        @Header(value = "Authorization") token: String,
        @retrofit2.http.Path("userId") userId: Long
    ): Single<UserLegacy>

    /**
     * The result is a bare BaseResponse with no data payload, so callers can only inspect the
     * status fields that type carries.
     */
    @POST(value = "users/validate")
    fun checkValidateEmail(
        @Header(value = "Authorization") token: String,
        @Body request: EmailValidateRequest
    ): Single<BaseResponse>

    /**
     * Email sign-in and every social sign-in below post to the same "users/signin" path. The body
     * class is the only difference between them.
     */
    @POST(value = "users/signin")
    fun loginWithEmailWithRx2(
        @Header(value = "Authorization") token: String,
        @Body request: EmailLoginRequest
    ): Single<DataResponse<UserWithToken>>

    /**
     * Email sign-up shares the "users/signup" path with all the loginOrSignUp methods, and those
     * methods send the same social body types as the sign-in calls.
     */
    @POST(value = "users/signup")
    fun signUpWithEmail(
        @Header(value = "Authorization") token: String,
        @Body request: EmailSignUpWithVerificationRequest
    ): Single<DataResponse<UserWithToken>>

    /**
     * This is identical to the other "users/signin" social methods apart from the
     * FacebookLoginRequest body. Adding a provider means adding another method of this shape with
     * its own body type.
     */
    @POST(value = "users/signin")
    fun loginWithFacebook(
        @Header(value = "Authorization") token: String,
        @Body request: FacebookLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithGoogle(
        @Header(value = "Authorization") token: String,
        @Body request: GoogleLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithLine(
        @Header(value = "Authorization") token: String,
        @Body request: LineLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithKakao(
        @Header(value = "Authorization") token: String,
        @Body request: KakaoLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithNaver(
        @Header(value = "Authorization") token: String,
        @Body request: NaverLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithTwitter(
        @Header(value = "Authorization") token: String,
        @Body request: TwitterLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signin")
    fun loginWithYahoo(
        @Header(value = "Authorization") token: String,
        @Body request: YahooLoginRequest
    ): Single<DataResponse<UserWithToken>>

    /**
     * Unlike loginWithFacebook, this posts the same FacebookLoginRequest to "users/signup".
     * Picking between the two methods changes only the URL, not the payload.
     */
    @POST(value = "users/signup")
    fun loginOrSignUpWithFacebook(
        @Header(value = "Authorization") token: String,
        @Body request: FacebookLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithGoogle(
        @Header(value = "Authorization") token: String,
        @Body request: GoogleLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithLine(
        @Header(value = "Authorization") token: String,
       @Body request: LineLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithKakao(
        @Header(value = "Authorization") token: String,
        @Body request: KakaoLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithNaver(
        @Header(value = "Authorization") token: String,
        @Body request: NaverLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithTwitter(
        @Header(value = "Authorization") token: String,
        @Body request: TwitterLoginRequest
    ): Single<DataResponse<UserWithToken>>

    @POST(value = "users/signup")
    fun loginOrSignUpWithYahoo(
        @Header(value = "Authorization") token: String,
        @Body request: YahooLoginRequest
    ): Single<DataResponse<UserWithToken>>

    /**
     * The path placeholder is named "idUser", not "userId". The string given to @Path must match
     * the placeholder, so rename both together or the value will not be substituted.
     */
    @PUT(value = "users/{idUser}/connect/account")
    fun registerPassword(
        @Header(value = "Authorization") token: String,
        @retrofit2.http.Path("idUser") userId: Long,
        @Body request: PasswordRegistrationRequest
    ): Single<DataResponse<Map<String, UserLegacy>>>

    @FormUrlEncoded
    @POST(value = "users/{email}/reset")
    fun recoverPassword(
        @Header(value = "Authorization") token: String,
        @Field("dummy") dummy: String,
        @retrofit2.http.Path("email") email: String
    ): Single<BaseResponse>
}
