/*
 * Contract that exposes the current service status, localized to the given language, as a Flow.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.Flow

internal interface ServiceStatusRemoteDataSource {

    fun get(language: String): Flow<ServiceStatus>
}
