/*
 * Builds a new DefaultGetSignedUrlQueries on each get() call from the SignedUrlRepository the
 * provider returns.
 */
package com.lorvarix.library.domain.signedurl.di

import com.lorvarix.library.data.signedurl.SignedUrlRepository
import com.lorvarix.library.domain.signedurl.DefaultGetSignedUrlQueries
import dagger.internal.Factory
import javax.inject.Provider

class GetSignedUrlQueriesModule_ProvideGetSignedUrlQueriesFactory(
    module: GetSignedUrlQueriesModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * Both fields are nullable vars filled from the constructor; get() unwraps each with !!, so
     * each must be non-null when get() is called.
     */
    private var module: GetSignedUrlQueriesModule? = module
    private var repositoryProvider: Provider<*>? = repositoryProvider

    override fun get(): Any {
        val module = this.module
        val repository = repositoryProvider!!.get() as SignedUrlRepository
        // This line only checks that module is non-null; the module takes no part in building the
        // result.
        module!!
        return DefaultGetSignedUrlQueries(repository)
    }
}
