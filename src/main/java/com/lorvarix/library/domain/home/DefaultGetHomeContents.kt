/*
 * Forwards both the adult and free flags unchanged to the home repository and moves the resulting
 * flow's upstream collection to Dispatchers.IO.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class DefaultGetHomeContents(private val repository: HomeRepository) : GetHomeContents {

    override fun getHomeContents(adult: Boolean, free: Boolean) =
            repository.getHomeContents(adult, free)
                    .flowOn(Dispatchers.IO)

    companion object

}
