/*
 * Implements UpdateStateRemoteApi by forwarding to an UpdateStateRemoteApiSpec; because the
 * constructor is private, newInstance is the only way to build one.
 */
package com.lorvarix.library.data.remote.service.update

import com.lorvarix.library.data.remote.service.update.model.UpdateStateInformationResponse

internal class DefaultUpdateStateRemoteApi : UpdateStateRemoteApi {

    private val spec: UpdateStateRemoteApiSpec

    private constructor(spec: UpdateStateRemoteApiSpec) {
        this.spec = spec
    }

    companion object {
        fun newInstance(spec: UpdateStateRemoteApiSpec): DefaultUpdateStateRemoteApi {
            return DefaultUpdateStateRemoteApi(spec)
        }
    }

    /**
     * Suspends until the spec returns, and any exception from the spec reaches the caller.
     */
    override suspend fun getInformation(): UpdateStateInformationResponse = spec.getInformation()

}
