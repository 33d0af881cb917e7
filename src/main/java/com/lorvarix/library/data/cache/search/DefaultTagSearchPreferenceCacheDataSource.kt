/*
 * Maps the tag-search tab choice and per-tab search preferences between domain types and two cache
 * DAOs, keyed by the locale's languageWithCountry string. Every method returns a cold Flow whose
 * body runs on Dispatchers.IO only when collected, so nothing is read or written until then. The
 * getters read a row and, when none exists, insert a default row before emitting, so the first
 * collection seeds the cache. The setters write a row and then emit their input unchanged.
 */
package com.lorvarix.library.data.cache.search

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.cache.search.model.TagSearchPreferenceEntity
import com.lorvarix.library.data.cache.search.model.TagSearchTabPreferenceEntity
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultTagSearchPreferenceCacheDataSource(
    private val tabDao: TagSearchTabPreferenceCacheDataAccessObject,
    private val dao: TagSearchPreferenceCacheDataAccessObject
) : TagSearchPreferenceCacheDataSource {

    companion object {}

    // Falls back to the default tab and stores it when nothing is cached for the locale.
    override fun getTabPreference(localeType: LorvarixLocaleType): Flow<TagSearchTab> =
        flow {
            // The row is keyed only by the locale string, so each locale keeps one selected tab;
            // the default is inserted only when getTab returns null.
            val entity = tabDao.getTab(localeType.languageWithCountry)
                ?: TagSearchTabPreferenceEntity(
                    localeType.languageWithCountry,
                    TagSearchTab.default.value
                ).also { tabDao.insert(it) }
            emit(TagSearchTab.find(entity.tab))
        }.flowOn(Dispatchers.IO)

    // Falls back to an accuracy-ordered preference without tag filters and stores it when nothing is cached.
    override fun getPreference(
        localeType: LorvarixLocaleType,
        tab: TagSearchTab
    ): Flow<TagSearchPreference> =
        flow {
            // The lookup uses both the tab value and the locale string, so each tab holds its own
            // preference per locale.
            val entity = dao.getPreference(tab.value, localeType.languageWithCountry)
                ?: TagSearchPreferenceEntity(
                    tab.value,
                    localeType.languageWithCountry,
                    TagSearchPreference.Order.Accuracy.value,
                    emptyList(),
                    emptyList()
                ).also { dao.insertPreference(it) }
            emit(
                TagSearchPreference(
                    TagSearchTab.find(entity.tab),
                    LorvarixLocaleType.find(entity.languageWithCountry),
                    TagSearchPreference.Order.find(entity.order),
                    entity.includeTagIds.toMutableList(),
                    entity.excludeTagIds.toMutableList()
                )
            )
        }.flowOn(Dispatchers.IO)

    override fun setPreference(preference: TagSearchPreference): Flow<TagSearchPreference> =
        flow {
            // The write completes before the emit below, so collectors receive the preference only
            // after insertPreference returns.
            dao.insertPreference(
                TagSearchPreferenceEntity(
                    preference.tab.value,
                    preference.locale.languageWithCountry,
                    preference.order.value,
                    preference.includeTagIds,
                    preference.excludeTagIds
                )
            )
            emit(preference)
        }.flowOn(Dispatchers.IO)

    override fun setTabPreference(
        localeType: LorvarixLocaleType,
        preference: TagSearchTab
    ): Flow<TagSearchTab> =
        flow {
            // As in setPreference, the insert runs before the emit.
            tabDao.insert(TagSearchTabPreferenceEntity(localeType.languageWithCountry, preference.value))
            emit(preference)
        }.flowOn(Dispatchers.IO)

}
