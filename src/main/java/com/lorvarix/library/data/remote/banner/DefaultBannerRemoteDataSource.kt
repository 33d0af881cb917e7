/*
 * Turns the suspend banner API into a cold Flow that unwraps the DataResponse.
 */
package com.lorvarix.library.data.remote.banner

import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultBannerRemoteDataSource private constructor(
    private val api: BannerRemoteApi
) : BannerRemoteDataSource {

    /**
     * The request runs on IO through flowOn and starts only when the flow is collected.
     * checkResponseData is applied downstream of flowOn.
     */
    override fun getBanners(store: String, position: String) =
        flow { emit(api.getBanners(store, position)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()

    companion object {
        fun newInstance(api: BannerRemoteApi): DefaultBannerRemoteDataSource =
            DefaultBannerRemoteDataSource(api)
    }
}
