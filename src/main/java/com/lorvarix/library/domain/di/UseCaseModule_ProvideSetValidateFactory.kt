/*
 * Builds a SetValidate on each get() call by taking a MainRepository from the injected provider
 * and wrapping it in a new DefaultSetValidate.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSetValidate
import com.lorvarix.library.domain.main.SetValidate
import javax.inject.Provider

class UseCaseModule_ProvideSetValidateFactory(
    private val repositoryProvider: Provider<MainRepository>
) : Provider<SetValidate> {
  override fun get(): SetValidate {
    val repository = repositoryProvider.get()
    return DefaultSetValidate(repository)
  }
}
