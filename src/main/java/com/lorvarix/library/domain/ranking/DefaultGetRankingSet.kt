/*
 * Delegates getRankingSet to RankingRepository.getRankingSet with the nullable token, adultKind,
 * store and genreId unchanged, then applies flowOn(Dispatchers.IO); unlike the excluded-genres
 * variant, it passes no genre list.
 */
package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetRankingSet(private val repository: RankingRepository) : GetRankingSet {
    override fun getRankingSet(token: AuthToken?, adultKind: AdultKind, store: Store, genreId: String): Flow<RankingSet> {
        return repository.getRankingSet(token, adultKind, store, genreId).flowOn(Dispatchers.IO)
    }

    companion object {}
}
