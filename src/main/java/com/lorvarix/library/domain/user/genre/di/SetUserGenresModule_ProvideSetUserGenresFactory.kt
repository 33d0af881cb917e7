/*
 * Creates a fresh DefaultSetUserGenres each time get() is called, resolving its
 * UserGenresRepository through the provider passed to the constructor.
 */
package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultSetUserGenres
import dagger.internal.Factory
import javax.inject.Provider

public class SetUserGenresModule_ProvideSetUserGenresFactory(
  private val module: SetUserGenresModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  public override fun get(): Any {
    // The repository is fetched on each call rather than once at construction.
    return DefaultSetUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
