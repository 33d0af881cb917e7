/*
 * Yields a RecentBooksComicRemoteDataSource built from a RecentBooksComicRemoteApi. The API comes
 * from a stored provider and is resolved only when get() is called. It then goes with the module
 * into the static provideRecentBooksComicRemoteDataSource, which obtains the source from the
 * module and checks it for null. Construction has no side effects beyond storing references.
 */
package com.lorvarix.library.data.remote.book.recemt.comic.di;

import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteApi;
import com.lorvarix.library.data.remote.book.recent.comic.RecentBooksComicRemoteDataSource;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

/**
 * Holds no state besides the module and the API provider, both final, so one factory can serve
 * repeated get() calls.
 */
public final class RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory implements dagger.internal.Provider<RecentBooksComicRemoteDataSource> {
  private final RecentBooksComicRemoteDataSourceModule module;

  private final dagger.internal.Provider<RecentBooksComicRemoteApi> apiProvider;

  public RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(
      RecentBooksComicRemoteDataSourceModule module,
      dagger.internal.Provider<RecentBooksComicRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RecentBooksComicRemoteDataSource get() {
    // The API is fetched on each invocation; repeated calls reuse this class but not necessarily
    // the same API or source object.
    return provideRecentBooksComicRemoteDataSource(module, apiProvider.get());
  }

  public static RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory create(
      RecentBooksComicRemoteDataSourceModule module,
      RetrofitBuilderProvider<RecentBooksComicRemoteApi> apiProvider) {
    // Providers.asDaggerProvider turns the RetrofitBuilderProvider into a
    // dagger.internal.Provider, which is the only type the constructor accepts.
    return new RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(module,
        dagger.internal.Providers.asDaggerProvider(apiProvider));
  }

  public static RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory create(
      RecentBooksComicRemoteDataSourceModule module,
      dagger.internal.Provider<RecentBooksComicRemoteApi> apiProvider) {
    return new RecentBooksComicRemoteDataSourceModule_ProvideRecentBooksComicRemoteDataSourceFactory(module, apiProvider);
  }

  public static RecentBooksComicRemoteDataSource provideRecentBooksComicRemoteDataSource(
      RecentBooksComicRemoteDataSourceModule instance, RecentBooksComicRemoteApi api) {
    RecentBooksComicRemoteDataSource source = instance.provideRecentBooksComicRemoteDataSource(api);
    // Null from the module's method is rejected here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
