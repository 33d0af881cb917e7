/*
 * A file-private inline helper that emits one preference entity to the receiving collector,
 * suspending until it is accepted.
 */
package com.lorvarix.library.data.cache.comic.collections

import com.lorvarix.library.data.cache.comic.collections.model.CollectionsPreferenceEntity
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<CollectionsPreferenceEntity>.emitPreference(entity: CollectionsPreferenceEntity) = emit(entity)
