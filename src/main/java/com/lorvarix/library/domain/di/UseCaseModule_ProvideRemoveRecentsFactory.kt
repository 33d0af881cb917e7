/*
 * Returns a new DefaultRemoveRecents on each get(), wired to the RecentsRepository from
 * repositoryProvider; nothing is cached, and a wrong type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.recents.RecentsRepository
import com.lorvarix.library.domain.comic.recents.DefaultRemoveRecents
import javax.inject.Provider

class UseCaseModule_ProvideRemoveRecentsFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveRecents(
                repository = repositoryProvider.get() as RecentsRepository
        )
    }
}
