/*
 * Makes a CalendarRemoteApi for the dependency graph. The module and a RemoteApiFactory provider
 * are captured at construction. get() resolves the factory and forwards both to the static
 * provideCalendarRemoteApi. That method calls the module's method of the same name and guards
 * against a null return. Code that already has a module and a factory can call that static method
 * directly and bypass the provider.
 */
package com.lorvarix.library.data.remote.calendar.di;

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;
import com.lorvarix.library.data.remote.di.RemoteApiFactory;

import inject.RetrofitBuilderProvider;
import dagger.internal.Preconditions;

public final class CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory implements dagger.internal.Provider<CalendarRemoteApi> {
  private final CalendarRemoteApiModule module;

  private final dagger.internal.Provider<RemoteApiFactory> factoryProvider;

  public CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(CalendarRemoteApiModule module,
      dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CalendarRemoteApi get() {
    // Resolution of the factory is deferred to this call, so building the factory class itself
    // never touches RemoteApiFactory.
    return provideCalendarRemoteApi(module, factoryProvider.get());
  }

  /**
   * Converts the RetrofitBuilderProvider through DelegatingProvider so this overload and the next build the
   * same object shape.
   */
  public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, RetrofitBuilderProvider<RemoteApiFactory> factoryProvider) {
    return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(module,
        dagger.internal.Providers.asDaggerProvider(factoryProvider));
  }

  /**
   * Accepts a provider already in Dagger's internal type and stores it unchanged.
   */
  public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, dagger.internal.Provider<RemoteApiFactory> factoryProvider) {
    return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(module, factoryProvider);
  }

  public static CalendarRemoteApi provideCalendarRemoteApi(CalendarRemoteApiModule instance,
      RemoteApiFactory factory) {
    CalendarRemoteApi api = instance.provideCalendarRemoteApi(factory);
    // If the module returns null, a NullPointerException is thrown here instead of a null API
    // being injected.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
