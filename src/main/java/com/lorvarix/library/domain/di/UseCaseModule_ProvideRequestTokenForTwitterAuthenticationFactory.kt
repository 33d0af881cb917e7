/*
 * Creates a new DefaultRequestTokenForTwitterAuthentication on every get() call from the
 * TwitterAuthenticationRepository in repositoryProvider; the result is not cached, and a provider
 * value of another type fails the cast.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.domain.authentication.twitter.DefaultRequestTokenForTwitterAuthentication
import javax.inject.Provider

class UseCaseModule_ProvideRequestTokenForTwitterAuthenticationFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRequestTokenForTwitterAuthentication(
                repository = repositoryProvider.get() as TwitterAuthenticationRepository
        )
    }
}
