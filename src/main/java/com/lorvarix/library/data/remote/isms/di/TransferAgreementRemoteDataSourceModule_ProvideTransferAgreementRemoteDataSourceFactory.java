/*
 * Builds a TransferAgreementRemoteDataSource from a TransferAgreementRemoteApi. get() resolves the
 * API through transferAgreementRemoteApiProvider, hands it to the module's
 * provideTransferAgreementRemoteDataSource, and passes the result through a null check. An
 * instance of the API factory in this package implements InjectProvider and returns that API from
 * get(), so it can serve as this provider, giving the chain from RemoteApiFactory to API to data
 * source. Neither the API nor the data source is kept, so each get() call repeats the lookup and
 * the module call.
 */
package com.lorvarix.library.data.remote.isms.di;

import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory implements InjectProvider {
  private final TransferAgreementRemoteDataSourceModule module;

  private final InjectProvider transferAgreementRemoteApiProvider;

  public TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory(
      TransferAgreementRemoteDataSourceModule module,
      InjectProvider transferAgreementRemoteApiProvider) {
    this.module = module;
    this.transferAgreementRemoteApiProvider = transferAgreementRemoteApiProvider;
  }

  @Override
  public TransferAgreementRemoteDataSource get() {
    // The provider is called first and its result cast to TransferAgreementRemoteApi, so a
    // provider of the wrong type throws ClassCastException and the module method never runs.
    return provideTransferAgreementRemoteDataSource(module,
        (TransferAgreementRemoteApi) transferAgreementRemoteApiProvider.get());
  }

  /**
   * This overload takes a RetrofitBuilderProvider and adapts it through DelegatingProvider, so
   * both create methods end up storing an InjectProvider.
   */
  public static TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory create(
      TransferAgreementRemoteDataSourceModule module,
      RetrofitBuilderProvider transferAgreementRemoteApiProvider) {
    return new TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory(
        module, new DelegatingProvider(transferAgreementRemoteApiProvider));
  }

  public static TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory create(
      TransferAgreementRemoteDataSourceModule module,
      InjectProvider transferAgreementRemoteApiProvider) {
    return new TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory(
        module, transferAgreementRemoteApiProvider);
  }

  /**
   * Needs no factory instance. checkNotNullFromProvides throws a NullPointerException when the
   * module returns null, so this method only ever returns a non-null data source.
   */
  public static TransferAgreementRemoteDataSource provideTransferAgreementRemoteDataSource(
      TransferAgreementRemoteDataSourceModule instance, TransferAgreementRemoteApi api) {
    TransferAgreementRemoteDataSource source = instance.provideTransferAgreementRemoteDataSource(api);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
