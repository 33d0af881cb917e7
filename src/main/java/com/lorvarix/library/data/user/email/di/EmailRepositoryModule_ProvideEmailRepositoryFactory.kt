package com.lorvarix.library.data.user.email.di

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository
import com.lorvarix.library.data.user.email.EmailRepository
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

/**
 * Email is remote-only here, so there is no cache provider.
 */
class EmailRepositoryModule_ProvideEmailRepositoryFactory(
  private val module: EmailRepositoryModule,
  remoteProvider: b<EmailRemoteDataSource>
) : b<EmailRepository> {
  private val remoteProvider: a_2<EmailRemoteDataSource> = remoteProvider

  /**
   * Every call builds a new DefaultEmailRepository from the remote source.
   */
  override fun `get`(): EmailRepository =
      DefaultEmailRepository(remoteProvider.get())
}
