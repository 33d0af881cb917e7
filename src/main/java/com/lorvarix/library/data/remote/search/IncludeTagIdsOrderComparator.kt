/*
 * Sorts tag search matches by where each tag's search id sits in the given order map.
 */
package com.lorvarix.library.data.remote.search

import com.lorvarix.library.data.core.tag.search.TagSearchComicMatch

internal class IncludeTagIdsOrderComparator(
	private val includeTagIdsOrderMap: Map<*, Int>
) : Comparator<TagSearchComicMatch> {

	/**
	 * compareValues puts a missing id (null) before any position, so unmapped tags come first;
	 * positions 0 and 2 compare negative.
	 */
	override fun compare(
		o1: TagSearchComicMatch,
		o2: TagSearchComicMatch
	): Int = compareValues(
		includeTagIdsOrderMap[o1.tag.searchId],
		includeTagIdsOrderMap[o2.tag.searchId]
	)

}
