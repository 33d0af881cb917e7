/*
 * Supplies a TransferAgreementRemoteDataSource by taking a TransferAgreementRemoteApi from one
 * provider and passing it to the module's provide method. The static method holds that logic, so
 * it can be called directly with a module and an api. get() only feeds it the provider's current
 * value.
 */
package com.lorvarix.library.data.remote.isms.di;

import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory implements Factory {
  private final TransferAgreementRemoteDataSourceActivityModule module;
  
  /**
   * Its value is cast to TransferAgreementRemoteApi when get() runs, not at construction.
   */
  private final Provider apiProvider;
  
  @Override
  public TransferAgreementRemoteDataSource get() {
    // Each call fetches the api again and builds a fresh source. Any reuse depends on the provider
    // and the module.
    return provideTransferAgreementRemoteDataSource(this.module, (TransferAgreementRemoteApi)this.apiProvider.get());
  }
  
  public TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory(TransferAgreementRemoteDataSourceActivityModule module, Provider apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }
  
  public static TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory create(TransferAgreementRemoteDataSourceActivityModule module, Provider apiProvider) {
    return new TransferAgreementRemoteDataSourceActivityModule_ProvideTransferAgreementRemoteDataSourceFactory(module, apiProvider);
  }
  
  public static TransferAgreementRemoteDataSource provideTransferAgreementRemoteDataSource(TransferAgreementRemoteDataSourceActivityModule instance, TransferAgreementRemoteApi api) {
    TransferAgreementRemoteDataSource source = instance.provideTransferAgreementRemoteDataSource(api);
    // A null source from the module ends here with NullPointerException.
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
