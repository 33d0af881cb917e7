package com.lorvarix.library.domain.search

import com.lorvarix.library.data.search.SearchRepository

class DefaultClearTagSearchGroups(private val repository: SearchRepository) : ClearTagSearchGroups {
    /**
     * Returns the repository result directly; this class does not pass it through flowOn.
     */
    override operator fun invoke() =
        repository.clearTagSearchGroups()

    companion object
}
