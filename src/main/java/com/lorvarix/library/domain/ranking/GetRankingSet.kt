/*
 * Contract for a RankingSet stream selected by a nullable token, adult kind, store and genre id,
 * with no extra genre list.
 */
package com.lorvarix.library.domain.ranking

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AdultKind
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.ranking.RankingSet
import kotlinx.coroutines.flow.Flow

interface GetRankingSet {
    fun getRankingSet(token: AuthToken?, adultKind: AdultKind, store: Store, genreId: String): Flow<RankingSet>
}
