package com.lorvarix.library.domain.comic.widget

import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.comic.widget.ComicWidgetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultRemoveComicWidgetAlias(
    private val repository: ComicWidgetRepository
) : RemoveComicWidgetAlias {
    /**
     * flowOn moves the upstream repository work onto Dispatchers.IO, while collection stays on the caller's
     * context.
     */
    override fun removeAlias(id: Int): Flow<Unit> = repository.getComicWidget(id).map { }
        .flowOn(Dispatchers.IO)

    companion object
}
