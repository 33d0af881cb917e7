/*
 * Supplies the login-logging use case: every get() call builds a new DefaultLogXApiLogin around
 * whatever repository the repository provider returns at that moment.
 */
package com.lorvarix.library.domain.xapi.di

import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiLogin
import javax.inject.Provider

class XApiModuleUseCaseModule_ProvideLogXApiLoginFactory(
  private val module: XApiModuleUseCaseModule,
  private val repositoryProvider: Provider<XApiRepository>
) : Provider<Any> {

  override fun get(): Any = DefaultLogXApiLogin(repositoryProvider.get())
}
