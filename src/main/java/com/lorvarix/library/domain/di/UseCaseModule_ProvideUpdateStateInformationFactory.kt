/*
 * Supplies GetUpdateStateInformation: each get() asks the injected provider for an
 * UpdateStateRepository and builds a new DefaultGetUpdateStateInformation on it, so whether the
 * repository is shared depends on that provider.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.update.UpdateStateRepository
import com.lorvarix.library.domain.update.DefaultGetUpdateStateInformation
import com.lorvarix.library.domain.update.GetUpdateStateInformation
import javax.inject.Provider

class UseCaseModule_ProvideUpdateStateInformationFactory(
    private val repositoryProvider: Provider<UpdateStateRepository>
) : Provider<GetUpdateStateInformation> {
  override fun get(): GetUpdateStateInformation {
    val repository = repositoryProvider.get()
    return DefaultGetUpdateStateInformation(repository)
  }
}
