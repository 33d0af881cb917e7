/*
 * Dagger module that binds GetGenrePlusPreference to a DefaultGetGenrePlusPreference built around
 * the graph's GenrePlusRepository.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultGetGenrePlusPreference
import com.lorvarix.library.domain.genre.detail.GetGenrePlusPreference
import dagger.Module
import dagger.Provides

@Module
class GetGenrePlusPreferenceModule {

    /**
     * There is no scope annotation, so each request builds a new instance.
     */
    @Provides
    fun provideGetGenrePlusPreference(
        repository: GenrePlusRepository
    ): GetGenrePlusPreference = DefaultGetGenrePlusPreference(repository)

}
