/*
 * Supplies an AttendanceRemoteApi built by AttendanceRemoteApiModule from a RemoteApiFactory: get
 * fetches the factory from factoryProvider and hands it with the module to the static
 * provideAttendanceRemoteApi. No result is kept, so every get call repeats both steps.
 */
package com.lorvarix.library.data.remote.attendance.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.main.AttendanceRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory implements InjectProvider {
  /**
   * Holds either the caller's provider or a DelegatingProvider around a RetrofitBuilderProvider,
   * depending on which create overload built this factory.
   */
  private final InjectProvider factoryProvider;

  private final AttendanceRemoteApiModule module;

  /**
   * A RetrofitBuilderProvider is wrapped with DelegatingProvider before storage.
   */
  public static AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory create(
      AttendanceRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    return new AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory(module, new DelegatingProvider(factoryProvider));
  }

  public static AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory create(
      AttendanceRemoteApiModule module, InjectProvider factoryProvider) {
    return new AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory(module, factoryProvider);
  }

  @Override
  public AttendanceRemoteApi get() {
    // A provider result that is not a RemoteApiFactory throws ClassCastException here, before the
    // module is called.
    return provideAttendanceRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  public AttendanceRemoteApiModule_ProvideAttendanceRemoteApiFactory(
      AttendanceRemoteApiModule module, InjectProvider factoryProvider) {
    // Arguments are stored without null checks, so a null module only fails once get calls into
    // it.
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static AttendanceRemoteApi provideAttendanceRemoteApi(AttendanceRemoteApiModule instance,
      RemoteApiFactory factory) {
    AttendanceRemoteApi instance2 = instance.provideAttendanceRemoteApi(factory);
    Preconditions.checkNotNullFromProvides(instance2);
    return instance2;
  }
}
