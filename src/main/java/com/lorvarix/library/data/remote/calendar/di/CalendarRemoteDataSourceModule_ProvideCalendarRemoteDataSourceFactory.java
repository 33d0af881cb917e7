/*
 * Provides a CalendarRemoteDataSource. get() pulls a CalendarRemoteApi from the stored provider
 * and passes it with the module to the static provideCalendarRemoteDataSource. That method obtains
 * the source from the module and throws if it is null. This factory sits downstream of whatever
 * supplies CalendarRemoteApi, so an error there appears here at get() time.
 */
package com.lorvarix.library.data.remote.calendar.di;

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory implements dagger.internal.Provider<CalendarRemoteDataSource> {
  private final CalendarRemoteDataSourceModule module;

  private final dagger.internal.Provider<CalendarRemoteApi> apiProvider;

  public CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(
      CalendarRemoteDataSourceModule module, dagger.internal.Provider<CalendarRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CalendarRemoteDataSource get() {
    // Asks the API provider each time, so the data source is built against whatever API instance
    // that provider returns at this moment.
    return provideCalendarRemoteDataSource(module, apiProvider.get());
  }

  public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, RetrofitBuilderProvider<CalendarRemoteApi> apiProvider) {
    // Wraps the RetrofitBuilderProvider with Providers.asDaggerProvider so it matches the field's
    // dagger.internal.Provider type.
    return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(module,
        dagger.internal.Providers.asDaggerProvider(apiProvider));
  }

  public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, dagger.internal.Provider<CalendarRemoteApi> apiProvider) {
    return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(module, apiProvider);
  }

  public static CalendarRemoteDataSource provideCalendarRemoteDataSource(
      CalendarRemoteDataSourceModule instance, CalendarRemoteApi api) {
    CalendarRemoteDataSource source = instance.provideCalendarRemoteDataSource(api);
    // Null results from the module method end in a NullPointerException here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
