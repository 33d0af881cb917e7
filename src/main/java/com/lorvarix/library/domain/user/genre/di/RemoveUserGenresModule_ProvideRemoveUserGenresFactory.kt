/*
 * Builds a new DefaultRemoveUserGenres on every get() call, handing it the UserGenresRepository
 * fetched from the wrapped provider at call time.
 */
package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultRemoveUserGenres
import dagger.internal.Factory
import javax.inject.Provider

public class RemoveUserGenresModule_ProvideRemoveUserGenresFactory(
  private val module: RemoveUserGenresModule,
  repositoryProvider: Factory<*>
) : Factory<Any> {
  private val repositoryProvider: Provider<*> = repositoryProvider

  public override fun get(): Any {
    // The cast throws ClassCastException if the provider yields anything other than a
    // UserGenresRepository.
    return DefaultRemoveUserGenres(repositoryProvider.get() as UserGenresRepository)
  }
}
