package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Unit>.setCollectionsPreference(
    source: DefaultCollectionsCacheDataSource,
    preference: CollectionsPreference
) {
    val dao = source.collectionsPreferenceDao
    // Stores filter and order as their value fields; emit runs only after this insert returns.
    dao.insertPreference(CollectionsPreferenceEntity(preference.filter.value, preference.order.value, 1))

    emit(Unit)
}
