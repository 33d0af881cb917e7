/*
 * Stores a collections preference by taking the underlying values of its filter and order,
 * inserting them through the preference DAO, then emitting one Unit.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Unit>.setCollectionsPreference(
    source: DefaultCollectionsCacheDataSource,
    preference: CollectionsPreference
) {
    val dao = source.daoPreference
    // The id is fixed at 1 for every preference written.
    dao.insertPreference(CollectionsPreferenceEntity(filter = preference.filter.value, order = preference.order.value, id = 1))

    emit(Unit)
}
