/*
 * Fetches the service status document once each time the flow is collected, then maps it to a
 * ServiceStatus using the texts for the requested language. Both the request and the mapping run
 * on the IO dispatcher.
 */
package com.lorvarix.library.data.remote.service.status

import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultServiceStatusRemoteDataSource private constructor(
    private val release: Boolean,
    private val api: ServiceStatusRemoteApi
) : ServiceStatusRemoteDataSource {

    override fun get(language: String): Flow<ServiceStatus> = flow {
        // The release flag only chooses the file name under ServerProvider.statusUrl():
        // status.json when true, ts_status.json otherwise.
        val uri = if (release)
            "${ServerProvider.statusUrl()}/status.json"
        else
            "${ServerProvider.statusUrl()}/ts_status.json"
        emit(api.get(uri))
    }.map {
        // A missing map or a missing language key gives an empty string, so the texts passed on
        // are never null.
        val title = it.title?.get(language).orEmpty()
        val header = it.header?.get(language).orEmpty()
        val footer = it.footer?.get(language).orEmpty()
        // Any status besides the three known values throws IllegalStateException, which ends the
        // flow with that error.
        when (it.status) {
            "normalcy" -> ServiceStatus.Available
            "inspect" -> ServiceStatus.Unavailable(title, header, footer)
            "error" -> ServiceStatus.Down(title, header, footer)
            else -> error("received not defined status value.")
        }
    }.flowOn(context = Dispatchers.IO)

    companion object {
        fun newInstance(release: Boolean, api: ServiceStatusRemoteApi)
                : DefaultServiceStatusRemoteDataSource = DefaultServiceStatusRemoteDataSource(release, api)
    }
}
