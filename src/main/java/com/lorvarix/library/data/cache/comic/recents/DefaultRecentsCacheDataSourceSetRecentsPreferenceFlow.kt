/*
 * Cold flow that saves a recents preference through the preference DAO and emits Unit once insert
 * returns; nothing runs until the flow is collected.
 */
package com.lorvarix.library.data.cache.comic.recents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lorvarix.library.data.cache.comic.recents.model.RecentsPreferenceEntity
import com.lorvarix.library.data.core.comic.recents.RecentsPreference

internal fun DefaultRecentsCacheDataSource.setRecentsPreferenceFlow(
        preference: RecentsPreference): Flow<Unit> = flow {
    val dao = daoPreference
    // A fixed id of 1 keeps one stored row, because the preference DAO inserts with replace on
    // conflict.
    val entity = RecentsPreferenceEntity(id = 1,
            filter = preference.filter.value, order = preference.order.value)
    dao.insert(entity)
    emit(Unit)
}
