/*
 * Builds a TransferAgreementRemoteApi on demand from a ServerProvider and a Retrofit.Builder. Both
 * come from injected providers and are handed to the module's provide method. get() delegates to
 * the static provideTransferAgreementRemoteApi, where a null result throws instead of being
 * returned.
 */
package com.lorvarix.library.data.remote.isms.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.isms.TransferAgreementRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory implements Factory {
  private final TransferAgreementRemoteApiActivityModule module;
  
  /**
   * This is a raw Provider, and its value is cast to ServerProvider only inside get(). A provider
   * that yields another type fails there with ClassCastException.
   */
  private final Provider serverProvider;
  
  private final Provider builderProvider;
  
  @Override
  public TransferAgreementRemoteApi get() {
    // Nothing is cached. Each call reads both providers again, the server first and then the
    // builder, and asks the module for a new api.
    return provideTransferAgreementRemoteApi(this.module, (ServerProvider)this.serverProvider.get(), 
        (Retrofit.Builder)this.builderProvider.get());
  }
  
  public TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory(TransferAgreementRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }
  
  public static TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory create(TransferAgreementRemoteApiActivityModule module, Provider serverProvider, Provider builderProvider) {
    return new TransferAgreementRemoteApiActivityModule_ProvideTransferAgreementRemoteApiFactory(module, serverProvider, builderProvider);
  }
  
  public static TransferAgreementRemoteApi provideTransferAgreementRemoteApi(TransferAgreementRemoteApiActivityModule instance, ServerProvider server, Retrofit.Builder builder) {
    TransferAgreementRemoteApi api = instance.provideTransferAgreementRemoteApi(server, builder);
    // Throws NullPointerException when the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
