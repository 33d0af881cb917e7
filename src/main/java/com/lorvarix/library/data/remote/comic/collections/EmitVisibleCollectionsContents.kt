/*
 * Emits the given list unchanged; collectContents calls it so each response becomes the requested
 * contents.
 */
package com.lorvarix.library.data.remote.comic.collections

import com.lorvarix.library.data.core.novel.Content
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun FlowCollector<List<Content>>.emitContents(contents: List<Content>) =
    emit(contents)
