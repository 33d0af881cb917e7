/*
 * Supplies a BookRemoteApi to the dependency graph. Construction only stores the module and a
 * provider of RemoteApiFactory, and nothing is built until get() runs. At that point get() pulls a
 * factory from that provider and passes it with the module to the static provideBookRemoteApi.
 * That method delegates to the module and rejects a null result.
 */
package com.lorvarix.library.data.remote.book.di;

import com.lorvarix.library.data.remote.book.BookRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class BookRemoteApiModule_ProvideBookRemoteApiFactory implements dagger.internal.Provider<BookRemoteApi> {
  private final BookRemoteApiModule module;

  private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

  public BookRemoteApiModule_ProvideBookRemoteApiFactory(BookRemoteApiModule module,
      dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BookRemoteApi get() {
    // The factory provider is queried on every get() call, so whether callers share one
    // RemoteApiFactory or one BookRemoteApi depends on that provider and on the module.
    return provideBookRemoteApi(module, factoryProvider.get());
  }

  public static BookRemoteApiModule_ProvideBookRemoteApiFactory create(BookRemoteApiModule module,
      RetrofitBuilderProvider<RemoteApiFactory> factoryProvider) {
    return new BookRemoteApiModule_ProvideBookRemoteApiFactory(module,
        dagger.internal.Providers.asDaggerProvider(factoryProvider));
  }

  public static BookRemoteApiModule_ProvideBookRemoteApiFactory create(BookRemoteApiModule module,
      dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    return new BookRemoteApiModule_ProvideBookRemoteApiFactory(module, factoryProvider);
  }

  public static BookRemoteApi provideBookRemoteApi(BookRemoteApiModule instance,
      RemoteApiFactory factory) {
    BookRemoteApi api = instance.provideBookRemoteApi(factory);
    // A null returned by the module's method stops here with Dagger's NullPointerException for
    // non-nullable provides methods, rather than being handed to the code that injects the API.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
