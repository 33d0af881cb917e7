/*
 * Produces a RecentBooksComicRemoteApi for injection by combining a module with a
 * RemoteApiFactory. The constructor just keeps both references. get() obtains the factory at call
 * time and routes it through the static provideRecentBooksComicRemoteApi. That method asks the
 * module for the API and refuses a null value. The two create overloads differ only in the
 * provider type they accept.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di;

import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory implements dagger.internal.Provider<RecentBooksComicRemoteApi> {
  private final RecentBooksComicRemoteApiModule module;

  private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

  public RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory(
      RecentBooksComicRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RecentBooksComicRemoteApi get() {
    // Each call obtains a fresh value from the factory provider before invoking the module, so no
    // instance is cached in this class.
    return provideRecentBooksComicRemoteApi(module, factoryProvider.get());
  }

  /**
   * Wraps the RetrofitBuilderProvider with DelegatingProvider, so the constructor only
   * ever sees an InjectProvider.
   */
  public static RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory create(
      RecentBooksComicRemoteApiModule module,
      RetrofitBuilderProvider<RemoteApiFactory> factoryProvider) {
    return new RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory(module,
        dagger.internal.Providers.asDaggerProvider(factoryProvider));
  }

  /**
   * Passes the Dagger provider straight to the constructor without any wrapping, unlike the
   * RetrofitBuilderProvider overload.
   */
  public static RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory create(
      RecentBooksComicRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    return new RecentBooksComicRemoteApiModule_ProvideRecentBooksComicRemoteApiFactory(module, factoryProvider);
  }

  public static RecentBooksComicRemoteApi provideRecentBooksComicRemoteApi(
      RecentBooksComicRemoteApiModule instance, RemoteApiFactory factory) {
    RecentBooksComicRemoteApi api = instance.provideRecentBooksComicRemoteApi(factory);
    // Enforces that the module method returns a non-null API; a null becomes a
    // NullPointerException at this point rather than later in a caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
