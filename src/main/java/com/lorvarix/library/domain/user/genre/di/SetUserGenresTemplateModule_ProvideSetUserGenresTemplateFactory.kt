/*
 * Creates a fresh DefaultSetUserGenresTemplate each time get() is called, resolving its
 * UserGenresRepository through the provider given to the constructor.
 */
package com.lorvarix.library.domain.user.genre.di

import com.lorvarix.library.data.user.genre.UserGenresRepository
import com.lorvarix.library.domain.user.genre.DefaultSetUserGenresTemplate
import dagger.internal.Factory
import javax.inject.Provider

public class SetUserGenresTemplateModule_ProvideSetUserGenresTemplateFactory(
  private val module: SetUserGenresTemplateModule,
  private val repositoryProvider: Provider<*>
) : Factory<Any> {
  public override fun get(): Any {
    // The result is typed Any, so a caller must cast it back to the use-case type.
    return DefaultSetUserGenresTemplate(repositoryProvider.get() as UserGenresRepository)
  }
}
