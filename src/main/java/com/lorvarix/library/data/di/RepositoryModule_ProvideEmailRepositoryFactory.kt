/*
 * Returns a new DefaultEmailRepository each time get is called, built around the
 * EmailRemoteDataSource resolved from the wrapped provider.
 */
package com.lorvarix.library.data.di

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository
import dagger.internal.Provider

class RepositoryModule_ProvideEmailRepositoryFactory(private val remoteProvider: Provider<EmailRemoteDataSource>) : Provider<DefaultEmailRepository> {
  /**
   * No cache source is involved here; the remote is the repository's only dependency.
   */
  override fun `get`(): DefaultEmailRepository = DefaultEmailRepository(
      remote = remoteProvider.`get`(),
  )

    companion object {
        @JvmStatic
        fun create(remoteProvider: Provider<EmailRemoteDataSource>) = RepositoryModule_ProvideEmailRepositoryFactory(remoteProvider)
    }
}
