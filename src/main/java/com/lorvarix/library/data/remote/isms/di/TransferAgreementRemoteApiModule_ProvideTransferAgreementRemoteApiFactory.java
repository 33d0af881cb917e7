/*
 * Supplies a TransferAgreementRemoteApi on demand. get() pulls a RemoteApiFactory from the stored
 * provider, passes it to the module's provideTransferAgreementRemoteApi, and rejects a null result
 * before returning it. The two create overloads differ only in how the dependency arrives: a
 * RetrofitBuilderProvider is wrapped in a DelegatingProvider, while an InjectProvider is stored as
 * it is. Nothing is cached here, so each get() call asks the provider and the module again.
 */
package com.lorvarix.library.data.remote.isms.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory implements InjectProvider {
  private final TransferAgreementRemoteApiModule module;

  private final InjectProvider factoryProvider;

  public TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory(
      TransferAgreementRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TransferAgreementRemoteApi get() {
    // The cast assumes factoryProvider yields a RemoteApiFactory; any other object fails here with
    // ClassCastException before the module is called.
    return provideTransferAgreementRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory create(
      TransferAgreementRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    return new TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory(
        module, new DelegatingProvider(factoryProvider));
  }

  public static TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory create(
      TransferAgreementRemoteApiModule module, InjectProvider factoryProvider) {
    return new TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory(
        module, factoryProvider);
  }

  public static TransferAgreementRemoteApi provideTransferAgreementRemoteApi(
      TransferAgreementRemoteApiModule instance, RemoteApiFactory factory) {
    TransferAgreementRemoteApi api = instance.provideTransferAgreementRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
