/*
 * Implements GetExcludedGenresRankingSet by handing all five arguments, including the nullable
 * token and nullable genres list, straight to RankingRepository.getExcludedGenresRankingSet.
 */
package com.lorvarix.library.domain.ranking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import com.lorvarix.library.data.ranking.RankingRepository
import kotlinx.coroutines.flow.Flow

class DefaultGetExcludedGenresRankingSet(private val repository: RankingRepository) :
    GetExcludedGenresRankingSet {
    override fun getExcludedGenresRankingSet(
        token: AuthToken?,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        genres: List<Genre>?
    ): Flow<RankingSet> {
        // No filtering or defaulting happens here, so a null genres list reaches the repository as
        // null, and flowOn(Dispatchers.IO) moves the repository's upstream work off the
        // collector's dispatcher.
        return repository.getExcludedGenresRankingSet(token, adultKind, store, genreId, genres).flowOn(Dispatchers.IO)
    }

    companion object {}
}
