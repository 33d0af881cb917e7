/*
 * Reads and writes the saved ranking tab preference through the DAO, with each operation returned
 * as a cold flow that does its DAO work on the IO dispatcher. A read falls back to storing and
 * returning Realtime when nothing is saved, and a write stores the given tab and echoes the
 * preference back.
 */
package com.lorvarix.library.data.cache.ranking

import com.lorvarix.library.data.cache.ranking.model.RankingPreferenceEntity
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

internal class DefaultRankingCacheDataSource(
        private val dao: RankingCacheDataAccessObject) : RankingCacheDataSource {

    companion object {}

    /**
     * The DAO is queried again on each collection, and each collection emits one value.
     */
    override fun getPreference() = flow { emit(dao.getPreference()) }
            .transform {
                if (it != null) {
                    emit(it)
                } else {
                    // Nothing saved yet: store the default tab and emit it.
                    RankingPreferenceEntity(1, RankingTab.Realtime.value).apply {
                        dao.insertPreference(this)
                        emit(this)
                    }
                }
            }
            .map { entity -> RankingPreference(RankingTab.find(entity.tab) ?: RankingTab.Realtime) }
            .flowOn(Dispatchers.IO)


    override fun setPreference(preference: RankingPreference) = flow {
        dao.insertPreference(RankingPreferenceEntity(1, preference.tab.value))
        emit(Unit)
    }
             .map { preference }
             .flowOn(Dispatchers.IO)
}
