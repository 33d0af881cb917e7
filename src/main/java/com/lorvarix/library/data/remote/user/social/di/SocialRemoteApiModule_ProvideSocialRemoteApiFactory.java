/*
 * Yields a SocialRemoteApi. get() fetches a RemoteApiFactory from the stored provider, casts it,
 * and calls the static provideSocialRemoteApi, which has the module build the API and rejects a
 * null one. The provider and the module are asked again on every get(), since this class stores no
 * result.
 */
package com.lorvarix.library.data.remote.user.social.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.social.SocialRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class SocialRemoteApiModule_ProvideSocialRemoteApiFactory implements InjectProvider {
  private final SocialRemoteApiModule module;

  /**
   * Provider of the RemoteApiFactory, read lazily inside get().
   */
  private final InjectProvider factoryProvider;

  public SocialRemoteApiModule_ProvideSocialRemoteApiFactory(SocialRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static SocialRemoteApiModule_ProvideSocialRemoteApiFactory create(
      SocialRemoteApiModule module, RetrofitBuilderProvider factory) {
    // The RetrofitBuilderProvider is wrapped in a DelegatingProvider here, while the other
    // overload keeps its InjectProvider unwrapped.
    return new SocialRemoteApiModule_ProvideSocialRemoteApiFactory(module, new DelegatingProvider(factory));
  }

  public static SocialRemoteApiModule_ProvideSocialRemoteApiFactory create(
      SocialRemoteApiModule module, InjectProvider factoryProvider) {
    return new SocialRemoteApiModule_ProvideSocialRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public SocialRemoteApi get() {
    // ClassCastException is thrown here when the provider's value is not a RemoteApiFactory.
    return provideSocialRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public static SocialRemoteApi provideSocialRemoteApi(SocialRemoteApiModule module,
      RemoteApiFactory factory) {
    // Usable as a static entry point without a factory instance. The module's result goes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    SocialRemoteApi api = module.provideSocialRemoteApi(factory);
    // A null API from the module is turned into a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
