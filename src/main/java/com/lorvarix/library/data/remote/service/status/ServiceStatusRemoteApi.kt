/*
 * Suspending contract that fetches the raw status response from a given URI.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.library.data.remote.service.status.model.ServiceStatusResponse

internal interface ServiceStatusRemoteApi {

    suspend fun get(uri: String): ServiceStatusResponse
}
