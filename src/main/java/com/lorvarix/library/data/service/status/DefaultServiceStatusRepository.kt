/*
 * Fetches the service status for a language from the remote source, passing the language through
 * and running the upstream flow on the IO dispatcher.
 */
package com.lorvarix.library.data.service.status

import com.lorvarix.library.data.remote.service.status.ServiceStatusRemoteDataSource
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class DefaultServiceStatusRepository(
    private val remote: ServiceStatusRemoteDataSource
) : ServiceStatusRepository {

    override fun get(language: String): Flow<ServiceStatus> {
        return remote.get(language).flowOn(Dispatchers.IO)
    }

    companion object
}
