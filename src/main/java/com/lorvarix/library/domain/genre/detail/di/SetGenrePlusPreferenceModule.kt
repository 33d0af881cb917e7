/*
 * Dagger module that binds SetGenrePlusPreference to a DefaultSetGenrePlusPreference built around
 * the graph's GenrePlusRepository.
 */
package com.lorvarix.library.domain.genre.detail.di

import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import com.lorvarix.library.domain.genre.detail.DefaultSetGenrePlusPreference
import com.lorvarix.library.domain.genre.detail.SetGenrePlusPreference
import dagger.Module
import dagger.Provides

@Module
class SetGenrePlusPreferenceModule {
    /**
     * There is no scope annotation, so each request builds a new instance.
     */
    @Provides
    fun provideSetGenrePlusPreference(
        repository: GenrePlusRepository
    ): SetGenrePlusPreference = DefaultSetGenrePlusPreference(repository)
}
