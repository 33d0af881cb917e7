/*
 * Supplies the service status flow for a language from the repository, with upstream work running
 * on the IO dispatcher.
 */
package com.lorvarix.library.domain.service.status

import com.lorvarix.library.data.core.service.staus.ServiceStatus
import com.lorvarix.library.data.service.status.ServiceStatusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetServiceStatus(
    private val repository: ServiceStatusRepository): GetServiceStatus {
    // Falls back to an undefined status when the repository call throws.
    override fun getServiceStatus(language: String): Flow<ServiceStatus> = try {
        // The catch sees only a throw while the repository builds the flow; errors raised later
        // during collection go to the collector.
        repository.get(language).flowOn(Dispatchers.IO)
    } catch (e: Throwable) {
        flow {
            emit(ServiceStatus.Undefined(e))
        }
    }

    companion object
}
