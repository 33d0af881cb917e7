/*
 * Sends a user's added profile information to the server and returns the user converted with their
 * agreement data, as a cold flow. It runs an auth error check on IO, posts the request, validates
 * the response, then fetches agreement data and pairs both for conversion.
 */
package com.lorvarix.library.data.remote.user.added

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.coin.AuthHttpErrors
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.user.added.model.UserAddedInformationRequest
import com.lorvarix.library.data.remote.user.agreement.UserAgreementRemoteApi
import com.lorvarix.library.data.remote.utils.checkResponseData

class DefaultUserAddedInformationRemoteDataSource private constructor(
    private val api: UserAddedInformationRemoteApi,
    private val apiUserAgreement: UserAgreementRemoteApi
) : UserAddedInformationRemoteDataSource {

    companion object {

        fun newInstance(
            api: UserAddedInformationRemoteApi,
            apiUserAgreement: UserAgreementRemoteApi
        ): DefaultUserAddedInformationRemoteDataSource {
            return DefaultUserAddedInformationRemoteDataSource(api, apiUserAgreement)
        }
    }

    override fun setUserAddedInformation(
        token: AuthToken,
        userId: Long,
        collectingBirth: Boolean,
        birthday: String?,
        gender: User.Gender
    ) = flow { emit(AuthHttpErrors.throwHttpErrorForUser(token, HttpError.Companion)) }
        .flowOn(Dispatchers.IO)
        .map { collectingBirth || birthday != null || gender != User.Gender.Unknown }
        .map { UserAddedInformationRequest(birthday, if (gender == User.Gender.Unknown) "" else gender.value, mapOf("collectingBirth" to it)) }
        .map { api.setUserAddedInformation(userId, it) }
        .checkResponseData()
        .flatMapLatest { response ->
            flow { emit(apiUserAgreement.get(token.userTokenOrNull?.token ?: "", userId)) }
                .flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { converter -> Pair(response, converter) }
        }
        .map { it.first.convertUser(it.second) }
}
