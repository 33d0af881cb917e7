/*
 * Supplies a MembershipRemoteApi. get() takes a RemoteApiFactory from factoryProvider, lets the
 * module's provideMembershipRemoteApi build the API from it, and requires a non-null result. The
 * static provideMembershipRemoteApi carries the whole rule, so calling it directly with a module
 * and a factory gives the same checked result. No instance is cached between get() calls.
 */
package com.lorvarix.library.data.remote.membership.di;

import com.lorvarix.library.data.remote.di.RemoteApiFactory;
import com.lorvarix.library.data.remote.membership.MembershipRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory implements InjectProvider {
  private final MembershipRemoteApiModule module;

  private final InjectProvider factoryProvider;

  public MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory(
      MembershipRemoteApiModule module, InjectProvider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MembershipRemoteApi get() {
    // The factory is fetched on every call and cast to RemoteApiFactory; a provider of another
    // type fails with ClassCastException.
    return provideMembershipRemoteApi(module, (RemoteApiFactory) factoryProvider.get());
  }

  /**
   * This overload accepts a RetrofitBuilderProvider, which DelegatingProvider turns into the
   * InjectProvider the constructor expects.
   */
  public static MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory create(
      MembershipRemoteApiModule module, RetrofitBuilderProvider factoryProvider) {
    return new MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory(
        module, new DelegatingProvider(factoryProvider));
  }

  public static MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory create(
      MembershipRemoteApiModule module, InjectProvider factoryProvider) {
    return new MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory(
        module, factoryProvider);
  }

  public static MembershipRemoteApi provideMembershipRemoteApi(
      MembershipRemoteApiModule instance, RemoteApiFactory factory) {
    MembershipRemoteApi api = instance.provideMembershipRemoteApi(factory);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
