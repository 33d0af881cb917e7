/*
 * Supplies a NotificationAgreementRemoteApi built from two inputs. get() pulls a ServerProvider
 * and a Retrofit.Builder from the stored providers,
 * NotificationAgreementRemoteApiApplicationModule builds the API from them, and a null result is
 * rejected. Unlike the other API factories here, this one takes the server and the builder
 * directly rather than a RemoteApiFactory.
 */
package com.lorvarix.library.data.remote.user.notification.agreement.di;

import app.lorvarix.common.ServerProvider;

import com.lorvarix.library.data.remote.user.notification.agreement.NotificationAgreementRemoteApi;

import di.InjectProvider;

import inject.RetrofitBuilderProvider;

import retrofit2.Retrofit;
import di.DelegatingProvider;
import dagger.internal.Preconditions;

public final class NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory implements InjectProvider {
  private final NotificationAgreementRemoteApiApplicationModule module;

  /**
   * Must yield a ServerProvider, because get() casts its result to that type.
   */
  private final InjectProvider serverProvider;

  /**
   * Must yield a Retrofit.Builder, and get() reads it after serverProvider on each call.
   */
  private final InjectProvider builderProvider;

  public NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(
      NotificationAgreementRemoteApiApplicationModule module, InjectProvider serverProvider,
      InjectProvider builderProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public NotificationAgreementRemoteApi get() {
    // Each call queries both providers, the server first and the builder second, and this class
    // caches nothing.
    return provideNotificationAgreementRemoteApi(module, (ServerProvider) serverProvider.get(),
        (Retrofit.Builder) builderProvider.get());
  }

  /**
   * Both parameters are RetrofitBuilderProvider and both are wrapped by DelegatingProvider.
   * Swapping them compiles but fails later at the casts in get().
   */
  public static NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory create(
      NotificationAgreementRemoteApiApplicationModule module, RetrofitBuilderProvider serverProvider,
      RetrofitBuilderProvider builderProvider) {
    return new NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(module, new DelegatingProvider(serverProvider), new DelegatingProvider(builderProvider));
  }

  /**
   * Stores both providers unwrapped; the arguments must still follow the server-then-builder order
   * that get() relies on.
   */
  public static NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory create(
      NotificationAgreementRemoteApiApplicationModule module, InjectProvider serverProvider,
      InjectProvider builderProvider) {
    return new NotificationAgreementRemoteApiApplicationModule_ProvideNotificationAgreementRemoteApiFactory(module, serverProvider, builderProvider);
  }

  public static NotificationAgreementRemoteApi provideNotificationAgreementRemoteApi(
      NotificationAgreementRemoteApiApplicationModule instance, ServerProvider server,
      Retrofit.Builder builder) {
    // The module gets the server first and the builder second, and its result passes through
    // Preconditions.checkNotNullFromProvides.
    NotificationAgreementRemoteApi api = instance.provideNotificationAgreementRemoteApi(server, builder);
    // A null API from the module is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
