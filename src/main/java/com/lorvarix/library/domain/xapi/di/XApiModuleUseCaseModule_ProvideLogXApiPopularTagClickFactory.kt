/*
 * Supplies the popular-tag-click logging use case: each get() constructs a fresh
 * DefaultLogXApiPopularTagClick, pulling the repository from its provider on every call rather
 * than caching it.
 */
package com.lorvarix.library.domain.xapi.di

import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiPopularTagClick
import javax.inject.Provider

class XApiModuleUseCaseModule_ProvideLogXApiPopularTagClickFactory(
  private val module: XApiModuleUseCaseModule,
  private val repositoryProvider: Provider<XApiRepository>
) : Provider<Any> {

  override fun get(): Any = DefaultLogXApiPopularTagClick(repositoryProvider.get())
}
