/*
 * Turns one remote update-state response into a Flow of UpdateStateInformation, running both the
 * API call and the mapping on Dispatchers.IO.
 */
package com.lorvarix.library.data.remote.service.update

import com.lorvarix.library.data.core.update.UpdateStateInformation
import com.lorvarix.library.data.remote.service.update.model.UpdateStateInformationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultUpdateStateRemoteDataSource : UpdateStateRemoteDataSource {

    private val api: UpdateStateRemoteApi

    private constructor(api: UpdateStateRemoteApi) {
        this.api = api
    }

    companion object {
        fun newInstance(api: UpdateStateRemoteApi): DefaultUpdateStateRemoteDataSource {
            return DefaultUpdateStateRemoteDataSource(api)
        }
    }

    override fun getInformation(): Flow<UpdateStateInformation> {
        // The flow is cold, so each collection makes a new API call and emits one value, and a
        // failed call surfaces to the collector.
        return flow {
            emit(api.getInformation())
        }.map {
            it.toData()
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Null new becomes false and null version or URL becomes an empty string, message passes
     * through unchanged, and State.find resolves state.
     */
    internal fun UpdateStateInformationResponse.toData(): UpdateStateInformation {
        return UpdateStateInformation(
                UpdateStateInformation.State.find(state),
                new ?: false,
                latestVersion ?: "",
                marketUrl ?: "",
                message
        )
    }

}
