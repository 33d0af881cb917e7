package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.ranking.RankingRepository
import concurrency.ExecutionContexts
import concurrency.StreamOps
import stream.DataStream

/**
 * Plain ranking lookup for one genre, with no exclusion list.
 */
class DefaultGetRankingSet(private val repository: RankingRepository) : GetRankingSet {
    override fun getRankingSet(token: AuthToken?, adultKind: AdultKind, store: Store, genreId: String): DataStream<RankingSet> {
        // genreId is forwarded as a string without validation. The token may be null.
        return StreamOps.runOn(repository.getRankingSet(token, adultKind, store, genreId), ExecutionContexts.SHARED)
    }

    companion object {}
}
