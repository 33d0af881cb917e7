/*
 * Declares a contract for observing service status as a flow, keyed by a language string.
 */
package com.lorvarix.library.domain.service.status

import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.Flow

interface GetServiceStatus {
    fun getServiceStatus(language: String): Flow<ServiceStatus>
}
