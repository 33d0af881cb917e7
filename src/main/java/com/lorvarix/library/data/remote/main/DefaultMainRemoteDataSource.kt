/*
 * Wraps two remote APIs as cold Flows that perform each network call on Dispatchers.IO and convert
 * the responses into core data types. Each call follows the same order: the call is emitted inside
 * flow, flowOn moves it to the IO dispatcher, the result goes through checkResponseData, and then
 * it is mapped. Null fields in a response are either replaced with defaults or turned into
 * HttpError.NotFound. For client tokens, navigation and attendance skip the network and emit
 * default-constructed objects. The constructor is private, so instances come from newInstance.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.TodayAttendanceStatus
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.remote.main.model.TodayAttendanceStatusResponse
import com.lorvarix.library.data.remote.main.model.ValidatedKeysRequest
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultMainRemoteDataSource private constructor(
    private val api: MainRemoteApi,
    private val attendanceApi: AttendanceRemoteApi
) : MainRemoteDataSource {

    companion object {
        fun newInstance(api: MainRemoteApi, attendanceApi: AttendanceRemoteApi): DefaultMainRemoteDataSource {
            return DefaultMainRemoteDataSource(api, attendanceApi)
        }
    }

    override fun getMainNavigation(
        token: AuthToken,
        userId: Long
    ): Flow<MainNavigation> {

        // Client tokens never reach the API, so userId is ignored and a default MainNavigation is
        // emitted.
        if (token.isClient)
            return flow { emit(MainNavigation()) }.flowOn(Dispatchers.IO)

        // Missing counts default to 0, so a response with notification null and present 5 maps to
        // MainNavigation(0, 5).
        return flow { emit(api.getMainNavigation(userId = userId)) }.flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { MainNavigation(it.notification ?: 0, it.present ?: 0) }
    }

    override fun getValidate(): Flow<ValidateKeys> {
        // Both keys must be present; if either is null, the flow fails with HttpError.NotFound
        // instead of emitting partial keys.
        return flow { emit(api.getValidate("LORVARIX")) }.flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { response ->

                    val encrypt: String = response.encryptKey ?: throw HttpError.NotFound("Could not found encrypt response.")
                    val identifier: String = response.identifierKey ?: throw HttpError.NotFound("Could not found identifier response.")

                    ValidateKeys(encrypt = encrypt, identifier = identifier)
                }
    }

    /**
     * Sends the same constant as getValidate. A null isAuthenticated fails the flow, so false is
     * emitted only when the response itself carries false.
     */
    override fun setValidate(keys: ValidateKeys): Flow<Boolean> {
        return flow {
            emit(
                    api.setValidate("LORVARIX",
                            ValidatedKeysRequest(encryptedKey = keys.encrypt, identifierKey = keys.identifier)
                    )
            )
        }.flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { response ->
                response.isAuthenticated ?: throw HttpError.NotFound("Could not found authenticated response.")
            }
    }

    /**
     * This mirrors getMainNavigation: client tokens get a default TodayAttendanceStatus without
     * any call.
     */
    override fun getTodayAttendanceStatus(token: AuthToken): Flow<TodayAttendanceStatus> {
        return if (token.isClient) {
            flow { emit(TodayAttendanceStatus()) }.flowOn(Dispatchers.IO)
        } else {
            flow { emit(attendanceApi.getTodayAttendanceStatus()) }
                .flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { response -> response.toData() }
        }
    }

    /**
     * Null fields become false or 0, so hasAttendedToday null, currentStreak null and totalStreak
     * 7 yield (false, 0, 7).
     */
    private fun TodayAttendanceStatusResponse.toData() : TodayAttendanceStatus {
        return TodayAttendanceStatus(
            hasAttendedToday = hasAttendedToday ?: false,
            currentStreak = currentStreak ?: 0,
            totalStreak = totalStreak ?: 0
        )
    }
}
