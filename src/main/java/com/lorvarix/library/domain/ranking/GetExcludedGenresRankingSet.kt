/*
 * Contract for a RankingSet stream selected by adult kind, store and a required genreId, plus an
 * optional genre list; both the token and the genres may be null.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.flow.Flow

interface GetExcludedGenresRankingSet {
    fun getExcludedGenresRankingSet(
        token: AuthToken?,
        adultKind: AdultKind,
        store: Store,
        genreId: String,
        genres: List<Genre>?
    ): Flow<RankingSet>
}
