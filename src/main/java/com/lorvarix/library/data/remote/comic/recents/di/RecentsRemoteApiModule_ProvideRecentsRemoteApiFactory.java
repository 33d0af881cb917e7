/*
 * Builds a RecentsRemoteApi by handing a RemoteApiFactory to RecentsRemoteApiModule. The factory
 * object holds the module and a provider of the RemoteApiFactory. Each get() pulls a factory from
 * that provider, casts it, and passes both to the static provideRecentsRemoteApi, which calls the
 * module and rejects a null result.
 */
package com.lorvarix.library.data.remote.comic.recents.di;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import com.lorvarix.library.data.remote.comic.recent.RecentsRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import dagger.internal.Provider;

public final class RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory implements Provider {
  private final RecentsRemoteApiModule module;

  /**
   * Raw Provider, so the RemoteApiFactory type is enforced only by the cast in get(); a provider
   * yielding another type fails there with a ClassCastException.
   */
  private final Provider factoryProvider;

  public RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(RecentsRemoteApiModule module,
      Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecentsRemoteApi get() {
    return provideRecentsRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider with Providers.asDaggerProvider so it fits the
   * dagger.internal.Provider field; the other overload stores its argument unchanged.
   */
  public static RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory create(
      RecentsRemoteApiModule module, javax.inject.Provider factoryProvider) {
    return new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(module, Providers.asDaggerProvider(factoryProvider));
  }

  public static RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory create(
      RecentsRemoteApiModule module, Provider factoryProvider) {
    return new RecentsRemoteApiModule_ProvideRecentsRemoteApiFactory(module, factoryProvider);
  }

  public static RecentsRemoteApi provideRecentsRemoteApi(RecentsRemoteApiModule instance,
      RemoteApiFactory factory) {
    // Not cached: every get() reaches this module call again.
    RecentsRemoteApi api = instance.provideRecentsRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
