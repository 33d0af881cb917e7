/*
 * Declares a contract taking a comic id as a String and returning a flow.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow

interface SetRecentsChanged {

    fun setRecentsChanged(comicId: String): Flow<*>
}
