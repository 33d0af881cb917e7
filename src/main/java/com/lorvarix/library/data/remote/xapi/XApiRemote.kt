/*
 * Two suspend calls that each send one XApiData record under a topic, with an hmac and timestamp.
 */
package com.lorvarix.library.data.remote.xapi

import com.lorvarix.library.data.remote.xapi.dto.XApiData

interface XApiRemote {

    suspend fun log(hmac: String, timestamp: String, topic: String, request: XApiData)
    suspend fun logViewPoint(hmac: String, timestamp: String, topic: String, request: XApiData)
}
