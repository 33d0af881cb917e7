/*
 * Fulfils DondogRemoteApi by passing each app-version request, with its token unchanged, to the
 * injected spec.
 */
package com.lorvarix.library.data.remote.dondog

import com.lorvarix.api.common.model.AppVersion

internal class DefaultDondogRemoteApi(private val spec: DondogRemoteApiSpec): DondogRemoteApi {

    override suspend fun getAppVersion(token: String): AppVersion {
        return spec.getAppVersion(token)
    }

    companion object

}
