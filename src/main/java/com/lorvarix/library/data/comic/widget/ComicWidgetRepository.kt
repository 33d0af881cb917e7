/*
 * Declares a single lookup that returns a Flow for a widget id.
 */
package com.lorvarix.library.data.comic.widget

import kotlinx.coroutines.flow.Flow

interface ComicWidgetRepository {
	fun getComicWidget(widgetId : Int) : Flow<*>
}
