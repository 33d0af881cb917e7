/*
 * Supplies a DefaultSetUser for injection. get() fetches a UserRepository from its provider and
 * returns a new instance wrapping it on each call.
 */
package com.lorvarix.library.domain.user.di;

import com.lorvarix.library.data.user.UserRepository;
import com.lorvarix.library.domain.user.DefaultSetUser;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class SetUserActivityModule_ProvideSetUserFactory implements Factory {
  private final SetUserActivityModule module;

  private final Provider<UserRepository> repositoryProvider;

  public SetUserActivityModule_ProvideSetUserFactory(SetUserActivityModule module,
      Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    SetUserActivityModule module = this.module;
    UserRepository repository = repositoryProvider.get();
    // The module is not used to construct the result; a null module makes this line throw
    // NullPointerException.
    Objects.requireNonNull(module);
    return new DefaultSetUser(repository);
  }
}
