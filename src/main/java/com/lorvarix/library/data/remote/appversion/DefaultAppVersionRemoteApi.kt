/*
 * Forwards app-version requests unchanged to the Retrofit spec, hiding the spec behind the
 * AppVersionRemoteApi type.
 */
package com.lorvarix.library.data.remote.appversion

import com.lorvarix.api.common.model.AppVersion

internal class DefaultAppVersionRemoteApi private constructor(
    private val spec: AppVersionRemoteApiSpec
) : AppVersionRemoteApi {
    companion object {
        /**
         * Only way to create an instance, since the constructor is private.
         */
        fun newInstance(spec: AppVersionRemoteApiSpec): DefaultAppVersionRemoteApi {
            return DefaultAppVersionRemoteApi(spec = spec)
        }
    }

    override suspend fun getAppVersion(token: String): AppVersion {
        return spec.getAppVersion(token = token)
    }
}
