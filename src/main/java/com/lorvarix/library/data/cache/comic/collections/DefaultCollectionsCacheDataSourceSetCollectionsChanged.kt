/*
 * Records a comic as changed by inserting an entity through the source's changed DAO, then emits a
 * single Unit once the insert returns.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Unit>.setCollectionsChanged(
    source: DefaultCollectionsCacheDataSource,
    comicId: String
) {
    val dao = source.daoChanged
    // Every call passes id 1, whatever the comic.
    dao.insertChanged(CollectionsChangedEntity(comicId = comicId, id = 1))

    emit(Unit)
}
