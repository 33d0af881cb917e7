/*
 * Declares removeAlias, which returns a flow of Unit for an integer id.
 */
package com.lorvarix.library.domain.comic.widget

import kotlinx.coroutines.flow.Flow

interface RemoveComicWidgetAlias {
    fun removeAlias(id: Int): Flow<Unit>
}
