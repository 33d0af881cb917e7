package com.lorvarix.library.data.remote.behavior

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import sw.d0_2
import kotlinx.coroutines.Dispatchers as k0_2

internal class DefaultBehaviorRemoteDataSource(
    private val api: BehaviorRemoteApi
) : BehaviorRemoteDataSource {
    companion object {
    }

    /**
     * This flow is cold, so each collection repeats the API call. Unlike the repositories, the
     * wrapping here uses k0_2.b.
     */
    override fun setViewEpisode(
        token: AuthToken,
        locale: String,
        contentId: String,
        purchased: Boolean,
        episodeId: String
    ): Flow<Unit> = d0_2.w(
        flow {
            emit(
                api.setViewEpisode(
                    token.authorization(),
                    locale,
                    contentId,
                    purchased,
                    episodeId
                )
            )
        },
        k0_2.b
    )
        .map { response ->
            when (val isSuccess = response.isSuccess(response.code)) {
                // A non-success code throws HttpError.Fail, so collectors see failure as an
                // exception, never as an emitted value.
                true -> Unit
                else -> throw HttpError.Fail()
            }
        }
}
