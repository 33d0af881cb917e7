package com.lorvarix.library.domain.coin

import com.lorvarix.library.data.coin.CoinRepository
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.coin.restriction.RestrictionContentInfo
import dispatch.DataStreams
import dispatch.Workers
import stream.DataStream

/**
 * restrictionId is forwarded as given. An empty id is not rejected here.
 */
class DefaultGetRestrictionContentInfo(private val repository: CoinRepository) : GetRestrictionContentInfo {
    override fun getRestrictionContentInfo(token: AuthToken, restrictionId: String): DataStream<List<RestrictionContentInfo>> {
        // The repository method is called before runOn, on the caller's thread.
        return DataStreams.runOn(repository.getRestrictionContentInfo(token, restrictionId), Workers.background)
    }

    /**
     * Empty; it has no members of its own.
     */
    companion object
}
