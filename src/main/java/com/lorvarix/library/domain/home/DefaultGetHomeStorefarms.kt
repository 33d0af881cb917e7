package com.lorvarix.library.domain.home

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.home.HomeStorefarms
import com.lorvarix.library.data.home.HomeRepository
import concurrency.ExecutionContexts
import concurrency.StreamOps
import stream.DataStream

/**
 * Home storefarm use case that forwards to HomeRepository and adds no logic of its own.
 */
class DefaultGetHomeStorefarms(private val repository: HomeRepository) : GetHomeStorefarms {
    override fun getHomeStorefarms(token: AuthToken?): DataStream<HomeStorefarms> {
        // The token is passed through unchanged, null included, so the repository decides how a
        // missing token is handled.
        return StreamOps.runOn(repository.getHomeStorefarms(token), ExecutionContexts.SHARED)
    }

    companion object {}
}
