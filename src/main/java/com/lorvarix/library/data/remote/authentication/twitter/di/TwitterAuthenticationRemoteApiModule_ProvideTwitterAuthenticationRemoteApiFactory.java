/*
 * Supplies a TwitterAuthenticationRemoteApi straight from TwitterAuthenticationRemoteApiModule,
 * which needs no other dependency. The get method delegates to the static
 * provideTwitterAuthenticationRemoteApi, which calls the module and passes the result through
 * Dagger's null check.
 */
package com.lorvarix.library.data.remote.authentication.twitter.di;

import com.lorvarix.library.data.remote.authentication.twitter.TwitterAuthenticationRemoteApi;

import di.InjectProvider;
import dagger.internal.Preconditions;

public final class TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory implements InjectProvider {
  private final TwitterAuthenticationRemoteApiModule module;

  @Override
  public TwitterAuthenticationRemoteApi get() {
    return provideTwitterAuthenticationRemoteApi(module);
  }

  public TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory(
      TwitterAuthenticationRemoteApiModule module) {
    this.module = module;
  }

  public static TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory create(
      TwitterAuthenticationRemoteApiModule module) {
    return new TwitterAuthenticationRemoteApiModule_ProvideTwitterAuthenticationRemoteApiFactory(module);
  }

  public static TwitterAuthenticationRemoteApi provideTwitterAuthenticationRemoteApi(
      TwitterAuthenticationRemoteApiModule instance) {
    // The module is called once per request, with no caching here; a null result makes the next
    // line throw NullPointerException instead of returning null.
    TwitterAuthenticationRemoteApi instance2 = instance.provideTwitterAuthenticationRemoteApi();
    Preconditions.checkNotNullFromProvides(instance2);
    return instance2;
  }
}
