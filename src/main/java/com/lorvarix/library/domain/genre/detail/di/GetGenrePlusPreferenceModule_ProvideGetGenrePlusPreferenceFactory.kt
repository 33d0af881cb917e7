package com.lorvarix.library.domain.genre.detail.di

import dagger.internal.Factory as b
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import javax.inject.Provider as a_2

class GetGenrePlusPreferenceModule_ProvideGetGenrePlusPreferenceFactory(
    private val module: GetGenrePlusPreferenceModule,
    private val repositoryProvider: a_2<*>
) : b<Any> {
    override fun get(): Any {
        // The cast throws ClassCastException if the provider yields anything other than a
        // GenrePlusRepository.
        val repository = repositoryProvider.get() as GenrePlusRepository
        
        return module.provideGetGenrePlusPreference(repository)
    }
}
