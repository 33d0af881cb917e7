/*
 * Declares one method that takes a CoroutineScope and returns no Flow.
 */
package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.CoroutineScope

interface CancelStateExcludedGenres {

    fun cancelStateExcludedGenres(state: CoroutineScope)
}
