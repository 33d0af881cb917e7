/*
 * Declares a no-argument invoke operator whose Flow emits only Unit.
 */
package com.lorvarix.library.domain.comic.episode

import kotlinx.coroutines.flow.Flow

interface RemoveComicEpisode {
    operator fun invoke(): Flow<Unit>

}
