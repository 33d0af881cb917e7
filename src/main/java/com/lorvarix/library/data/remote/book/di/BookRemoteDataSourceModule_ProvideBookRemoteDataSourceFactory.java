/*
 * Builds a BookRemoteDataSource on request. get() first resolves a BookRemoteApi from the stored
 * provider, then gives it to the module through the static provideBookRemoteDataSource, which
 * checks the result for null. A data source therefore depends on an API being obtainable at get()
 * time, not at construction. Either create overload can be used, and both end in the same
 * constructor.
 */
package com.lorvarix.library.data.remote.book.di;

import com.lorvarix.library.data.remote.book.BookRemoteApi;
import com.lorvarix.library.data.remote.book.BookRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory implements dagger.internal.Provider<BookRemoteDataSource> {
  private final BookRemoteDataSourceModule module;

  private final dagger.internal.Provider<BookRemoteApi> apiProvider;

  public BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(
      BookRemoteDataSourceModule module, dagger.internal.Provider<BookRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BookRemoteDataSource get() {
    // The API is resolved lazily here, so a failure to build it surfaces only when a data source
    // is requested.
    return provideBookRemoteDataSource(module, apiProvider.get());
  }

  /**
   * Overload for a RetrofitBuilderProvider; DelegatingProvider converts it, so the stored provider has the
   * same type as in the other overload.
   */
  public static BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory create(
      BookRemoteDataSourceModule module, RetrofitBuilderProvider<BookRemoteApi> apiProvider) {
    return new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(module,
        dagger.internal.Providers.asDaggerProvider(apiProvider));
  }

  /**
   * Keeps the given Dagger provider as is; the BookRemoteApi it yields becomes the single argument
   * of the module's provideBookRemoteDataSource.
   */
  public static BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory create(
      BookRemoteDataSourceModule module, dagger.internal.Provider<BookRemoteApi> apiProvider) {
    return new BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(module, apiProvider);
  }

  public static BookRemoteDataSource provideBookRemoteDataSource(
      BookRemoteDataSourceModule instance, BookRemoteApi api) {
    BookRemoteDataSource source = instance.provideBookRemoteDataSource(api);
    // A null source throws here, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
