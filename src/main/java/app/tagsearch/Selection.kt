/*
 * Holds the sets of tags to include and to exclude.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.Tag

data class Selection(val include: Set<Tag>, val exclude: Set<Tag>)
