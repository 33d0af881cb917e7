/*
 * Supplies a new DefaultAccessTokenForTwitterAuthentication on each get(). repositoryProvider must
 * be set first, because a null provider makes the !! throw NullPointerException, and a provider
 * result of another type throws ClassCastException.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.authentication.twitter.TwitterAuthenticationRepository
import com.lorvarix.library.domain.authentication.twitter.DefaultAccessTokenForTwitterAuthentication
import dagger.internal.Provider

class UseCaseModule_ProvideAccessTokenForTwitterAuthenticationFactory : Provider<Any> {

    private var repositoryProvider: Provider<*>? = null

    override fun get(): Any {
        return DefaultAccessTokenForTwitterAuthentication(repositoryProvider!!.get() as TwitterAuthenticationRepository)
    }
}
