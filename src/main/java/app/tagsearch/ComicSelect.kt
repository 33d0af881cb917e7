/*
 * Event that carries the tag-search comic the user selected.
 */
package app.tagsearch

import com.lorvarix.library.data.core.comic.search.TagSearchComic

data class ComicSelect(val comic: TagSearchComic) : TagSearchBase()
