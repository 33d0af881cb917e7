/*
 * Returns a new DefaultEmailRepository for each get call, backed only by the email remote data
 * source from its provider, with no cache source involved.
 */
package com.lorvarix.library.data.user.email.di

import com.lorvarix.library.data.remote.user.email.EmailRemoteDataSource
import com.lorvarix.library.data.user.email.DefaultEmailRepository
import com.lorvarix.library.data.user.email.EmailRepository
import dagger.internal.Factory
import javax.inject.Provider

class EmailRepositoryModule_ProvideEmailRepositoryFactory(
  private val module: EmailRepositoryModule,
  remoteProvider: Factory<EmailRemoteDataSource>
) : Factory<EmailRepository> {
  /**
   * Factory extends Provider in dagger, so this assignment needs no cast.
   */
  private val remoteProvider: Provider<EmailRemoteDataSource> = remoteProvider

  /**
   * The provider is queried on every call.
   */
  override fun `get`(): EmailRepository =
      DefaultEmailRepository(remoteProvider.get())
}
