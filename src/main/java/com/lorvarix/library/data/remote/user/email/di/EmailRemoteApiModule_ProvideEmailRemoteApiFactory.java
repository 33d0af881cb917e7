/*
 * Supplies an EmailRemoteApi on demand: get() takes a RemoteApiFactory from the stored provider,
 * lets EmailRemoteApiModule build the API from it and refuses a null result. The two create
 * overloads differ only in how they store the dependency provider.
 */
package com.lorvarix.library.data.remote.user.email.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.user.email.EmailRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class EmailRemoteApiModule_ProvideEmailRemoteApiFactory implements InjectProvider {
  private final EmailRemoteApiModule module;

  /**
   * get() casts whatever this provider yields to RemoteApiFactory, so any other type fails there.
   */
  private final InjectProvider factoryProvider;

  public EmailRemoteApiModule_ProvideEmailRemoteApiFactory(EmailRemoteApiModule module,
      InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EmailRemoteApi get() {
    // Each call fetches the factory and asks the module again, and this class keeps no instance.
    return provideEmailRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * The RetrofitBuilderProvider is wrapped with DelegatingProvider before storage, unlike
   * the InjectProvider overload.
   */
  public static EmailRemoteApiModule_ProvideEmailRemoteApiFactory create(
      EmailRemoteApiModule module, RetrofitBuilderProvider provider) {
    return new EmailRemoteApiModule_ProvideEmailRemoteApiFactory(module, new DelegatingProvider(provider));
  }

  public static EmailRemoteApiModule_ProvideEmailRemoteApiFactory create(
      EmailRemoteApiModule module, InjectProvider factoryProvider) {
    return new EmailRemoteApiModule_ProvideEmailRemoteApiFactory(module, factoryProvider);
  }

  public static EmailRemoteApi provideEmailRemoteApi(EmailRemoteApiModule instance,
      RemoteApiFactory factory) {
    EmailRemoteApi api = instance.provideEmailRemoteApi(factory);
    // A null from the module becomes a NullPointerException here instead of being passed on.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
