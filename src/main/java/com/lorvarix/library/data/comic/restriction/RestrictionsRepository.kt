/*
 * Declares the single paged restrictions lookup, keyed by id, page and size.
 */
package com.lorvarix.library.data.comic.restriction

import kotlinx.coroutines.flow.Flow

public interface RestrictionsRepository {
	public fun getRestrictionsPaging(id : Long, page : Int, size : Int) : Flow<*>
}
