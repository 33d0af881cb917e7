/*
 * Produces a PresentRemoteApi by pulling a RemoteApiFactory from the stored provider in get() and
 * passing it with the module to the static providePresentRemoteApi. That method lets the module
 * build the API and rejects a null result before returning it. Each get() repeats the whole chain,
 * because no result is stored.
 */
package com.lorvarix.library.data.remote.user.present.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.present.PresentRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class PresentRemoteApiModule_ProvidePresentRemoteApiFactory implements InjectProvider {
  private final PresentRemoteApiModule module;

  /**
   * Provider for the RemoteApiFactory. Its value is requested anew on every get(), not once in the
   * constructor.
   */
  private final InjectProvider factoryProvider;

  public PresentRemoteApiModule_ProvidePresentRemoteApiFactory(PresentRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static PresentRemoteApiModule_ProvidePresentRemoteApiFactory create(
      PresentRemoteApiModule module, RetrofitBuilderProvider factory) {
    // Of the two create overloads, this one routes the RetrofitBuilderProvider through
    // DelegatingProvider before storing it.
    return new PresentRemoteApiModule_ProvidePresentRemoteApiFactory(module, new DelegatingProvider(factory));
  }

  public static PresentRemoteApiModule_ProvidePresentRemoteApiFactory create(
      PresentRemoteApiModule module, InjectProvider factoryProvider) {
    return new PresentRemoteApiModule_ProvidePresentRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public PresentRemoteApi get() {
    // The cast fails with ClassCastException if the provider returns something other than a
    // RemoteApiFactory.
    return providePresentRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static PresentRemoteApi providePresentRemoteApi(PresentRemoteApiModule module,
      RemoteApiFactory factory) {
    PresentRemoteApi api = module.providePresentRemoteApi(factory);
    // Throws a NullPointerException when the module produced null, so a missing API is reported
    // here rather than later.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
