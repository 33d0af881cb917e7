/*
 * Builds a DefaultTransferAgreementRepository whose only dependency is a remote data source. Each
 * get() call asks the stored provider again and wraps the result in a new repository object.
 */
package com.lorvarix.library.data.isms.di

import com.lorvarix.library.data.isms.DefaultTransferAgreementRepository
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

class TransferAgreementRepositoryActivityModule_ProvideTransferAgreementRepositoryFactory(private val module: TransferAgreementRepositoryActivityModule,
                                                                                          remoteProvider: Factory<TransferAgreementRemoteDataSource>) : Factory<DefaultTransferAgreementRepository> {
  /**
   * The Factory argument is kept as a plain Provider, its supertype.
   */
  private val remoteProvider: Provider<TransferAgreementRemoteDataSource> = remoteProvider
  override fun get(): DefaultTransferAgreementRepository {
    return DefaultTransferAgreementRepository(remoteProvider.get())
  }
}
