/*
 * Data for one app widget, keyed by appWidgetId, showing a comic.
 */
package com.lorvarix.library.data.core.comic.widget

data class ComicWidget(
    val appWidgetId: Int,
    val alias: String,
    val imageUrl: String,
    val title: String,
    val updated: Boolean
)
