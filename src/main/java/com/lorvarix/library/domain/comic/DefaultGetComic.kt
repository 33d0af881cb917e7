/*
 * Implements GetComic, which has no members, around a privately held ComicWidgetRepository.
 */
package com.lorvarix.library.domain.comic

import com.lorvarix.library.data.comic.widget.ComicWidgetRepository

class DefaultGetComic (private val repository: ComicWidgetRepository) : GetComic {

    companion object
}
