/*
 * Declares how to obtain a service status flow for a given language.
 */
package com.lorvarix.library.data.service.status

import com.lorvarix.library.data.core.service.staus.ServiceStatus
import kotlinx.coroutines.flow.Flow

interface ServiceStatusRepository {

    fun get(language: String): Flow<ServiceStatus>
}
