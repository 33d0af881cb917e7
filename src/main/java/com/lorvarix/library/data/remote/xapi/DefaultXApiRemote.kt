/*
 * Forwards each xAPI log call unchanged to a Retrofit-generated spec, so callers depend only on
 * the XApiRemote interface and not on the generated client.
 */
package com.lorvarix.library.data.remote.xapi

import com.lorvarix.library.data.remote.xapi.dto.XApiData

class DefaultXApiRemote private constructor(private val spec: XApiRemoteSpec) : XApiRemote {

    companion object {

        /**
         * The constructor is private, so this factory is the only way to create an instance.
         */
        fun newInstance(spec: XApiRemoteSpec): DefaultXApiRemote {
            return DefaultXApiRemote(spec)
        }
    }

    override suspend fun log(hmac: String, timestamp: String, topic: String, request: XApiData) {
        return spec.log(hmac, timestamp, topic, request)
    }

    override suspend fun logViewPoint(hmac: String, timestamp: String, topic: String, request: XApiData) {
        return spec.logViewPoint(hmac, timestamp, topic, request)
    }
}
