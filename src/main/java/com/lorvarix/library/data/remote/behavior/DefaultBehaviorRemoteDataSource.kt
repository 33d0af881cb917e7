/*
 * Turns the suspending BehaviorRemoteApi call into a flow. The AuthToken is unwrapped to its token
 * string, the API call runs inside a flow builder, and its DataResponse is then checked. A
 * successful response becomes Unit, and any other response throws HttpError.Fail to the collector.
 */
package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

internal class DefaultBehaviorRemoteDataSource(
    private val api: BehaviorRemoteApi
) : BehaviorRemoteDataSource {
    companion object {
    }

    /**
     * This flow is cold, so each collection repeats the API call. Unlike the repositories, the
     * wrapping here uses Dispatchers.Default.
     */
    override fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): Flow<Unit> = flow {
            // The raw response is emitted first, so the success check in map runs after flowOn, in
            // the collector's context rather than on Dispatchers.Default.
            emit(
                api.setViewEpisode(
                    token.token,
                    locale,
                    contentId,
                    purchased,
                    episodeId
                )
            )
        }.flowOn(Dispatchers.Default)
        .map { response ->
            when (val isSuccess = response.isSuccess(response.code)) {
                // isSuccess is passed the response's own code, and any result other than true
                // becomes HttpError.Fail. An exception from the API call itself is not caught
                // here, so it reaches the collector unchanged.
                true -> Unit
                else -> throw HttpError.Fail()
            }
        }
}
