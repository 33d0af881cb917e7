/*
 * Answers ApiHostProvider by asking the injected ServerProvider on every call, so hosts are read
 * live rather than cached.
 */
package com.lorvarix.library.data.remote.di

import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.remote.ApiHostProvider
import javax.inject.Inject

class LorvarixServerApiHostProvider @Inject constructor(
    private val server: ServerProvider
) : ApiHostProvider {

    override fun getApiHost(): String = server.apiHost()

    override fun getEdgeApiHost(): String = server.edgeApiHost()
}
