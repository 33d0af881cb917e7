/*
 * Exposes the home repository's curations flow through invoke, with upstream collection shifted to
 * Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetHomeCurations(private val repository: HomeRepository) : GetHomeCurations {

    override operator fun invoke() =
            repository.getHomeCurations().flowOn(Dispatchers.IO)

    companion object

}
