/*
 * Supplies a DefaultOriginalRepository built from a remote source held in a nullable provider
 * field. get() needs remoteProvider to be non-null, or the !! throws.
 */
package com.lorvarix.library.data.original.di

import com.lorvarix.library.data.original.DefaultOriginalRepository
import com.lorvarix.library.data.remote.original.OriginalRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class OriginalRepositoryActivityModule_ProvideOriginalRepositoryFactory : Factory<DefaultOriginalRepository> {
  private var module: OriginalRepositoryActivityModule? = null
  private var remoteProvider: Provider<OriginalRemoteDataSource>? = null
  override fun get(): DefaultOriginalRepository {
    return DefaultOriginalRepository(remoteProvider!!.get())
  }
}
