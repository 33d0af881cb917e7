package com.lorvarix.library.data.remote.di

import com.lorvarix.library.data.remote.ApiHostProvider
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NetworkBindModule {

    /**
     * Every ApiHostProvider request resolves to one shared LorvarixServerApiHostProvider instance.
     */
    @Binds
    @Singleton
    abstract fun bindApiHostProvider(
        impl: LorvarixServerApiHostProvider
    ): ApiHostProvider
}
