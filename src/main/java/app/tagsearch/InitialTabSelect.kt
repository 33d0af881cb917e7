/*
 * Wraps a TagSearchTab as a TagSearchBase value; equal tabs give equal instances.
 */
package app.tagsearch

import com.lorvarix.library.data.core.tag.search.TagSearchTab

internal data class InitialTabSelect(val tab: TagSearchTab) : TagSearchBase()
