/*
 * Wraps a Retrofit-generated spec behind the ServiceStatusRemoteApi interface and forwards each
 * status fetch to it unchanged.
 */
package com.lorvarix.library.data.remote.service.status

import com.lorvarix.library.data.remote.service.status.model.ServiceStatusResponse

internal class DefaultServiceStatusRemoteApi private constructor(
        private val spec: ServiceStatusRemoteApiSpec
) : ServiceStatusRemoteApi {

    override suspend fun get(uri: String): ServiceStatusResponse = spec.get(uri)

    companion object {
        // The constructor is private, so this factory is the only way to create an instance.
        fun newInstance(spec: ServiceStatusRemoteApiSpec)
                : DefaultServiceStatusRemoteApi = DefaultServiceStatusRemoteApi(spec)
    }
}
