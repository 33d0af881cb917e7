/*
 * Pairs a tag with whether it is currently selected.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag

data class Filter(val tag: Tag, val selected: Boolean)
