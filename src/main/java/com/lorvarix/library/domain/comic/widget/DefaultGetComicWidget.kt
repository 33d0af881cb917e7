/*
 * Implements GetComicWidget over a ComicWidgetRepository and adds no members of its own.
 */
package com.lorvarix.library.domain.comic.widget

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository

internal class DefaultGetComicWidget(
    private val repository: ComicWidgetRepository
) : GetComicWidget {
    companion object
}
