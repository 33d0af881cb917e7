/*
 * Adapts a collector of comic ids so it can take changed entities, passing on only each entity's
 * comicId, which may be null.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ComicIdCollector(

        private val collector: FlowCollector<String?>

) : FlowCollector<CollectionsChangedEntity> {

    override suspend fun emit(value: CollectionsChangedEntity) = collector.emit(value.comicId)
}
