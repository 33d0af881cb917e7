package com.lorvarix.library.domain.genre.excluded

import com.lorvarix.library.data.genre.excluded.ExcludedGenreRepository
import kotlinx.coroutines.CoroutineScope

class DefaultCancelStateExcludedGenres(private val repository: ExcludedGenreRepository) : CancelStateExcludedGenres {

    /**
     * Synchronous, unlike the sibling use cases: it returns once clearExcludedGenres returns and
     * hands back no Flow.
     */
    override fun cancelStateExcludedGenres(state: CoroutineScope) {
        repository.clearExcludedGenres(state)
    }

    companion object
}
