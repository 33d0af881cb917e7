/*
 * Dagger module that binds GetGenrePlusComicsPaging to a DefaultGetGenrePlusComicsPaging built
 * around the graph's GenrePlusRepository.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenrePlusComicsPaging
import com.lorvarix.library.domain.genre.detail.GetGenrePlusComicsPaging
import dagger.Module
import dagger.Provides

@Module
class GetGenrePlusComicsPagingModule {

    /**
     * There is no scope annotation, so each request builds a new instance.
     */
    @Provides
    fun provideGetGenrePlusComicsPaging(
        repository: GenrePlusRepository
    ): GetGenrePlusComicsPaging = DefaultGetGenrePlusComicsPaging(repository)

}
