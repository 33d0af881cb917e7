/*
 * Supplies the text-search logging use case: every call to get() yields a new
 * DefaultLogXApiTextSearch wired to the repository provider's current result.
 */
package com.lorvarix.library.domain.xapi.di

import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiTextSearch
import javax.inject.Provider

class XApiModuleUseCaseModule_ProvideLogXApiTextSearchFactory(
  private val module: XApiModuleUseCaseModule,
  private val repositoryProvider: Provider<XApiRepository>
) : Provider<Any> {

  override fun get(): Any = DefaultLogXApiTextSearch(repositoryProvider.get())
}
