/*
 * Returns the home repository's original-comic flow through invoke, with no dispatcher change
 * here.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository

internal class DefaultGetHomeComicOriginal(private val repository: HomeRepository) : GetHomeComicOriginal {
    override operator fun invoke() = repository.getHomeComicOriginal()

    companion object
}
