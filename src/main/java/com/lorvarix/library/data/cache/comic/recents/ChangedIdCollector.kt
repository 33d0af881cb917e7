/*
 * Adapts a collector of comic ids to accept RecentsChangedEntity values, passing each entity's
 * comicId downstream.
 */
package com.lorvarix.library.data.cache.comic.recents

import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import kotlinx.coroutines.flow.FlowCollector

class ChangedIdCollector(
    private val flow: FlowCollector<String>
) : FlowCollector<RecentsChangedEntity> {

    override suspend fun emit(value: RecentsChangedEntity) {
        flow.emit(value.comicId)
    }


}
