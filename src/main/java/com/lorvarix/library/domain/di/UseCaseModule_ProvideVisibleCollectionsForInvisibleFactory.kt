/*
 * Supplies VisibleCollectionsForInvisible: each get() obtains a CollectionsRepository from the
 * injected provider at call time, not at construction, and wraps it in a new
 * DefaultVisibleCollectionsForInvisible, so one factory yields a new instance per call.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.collections.CollectionsRepository
import com.lorvarix.library.domain.comic.collections.DefaultVisibleCollectionsForInvisible
import com.lorvarix.library.domain.comic.collections.VisibleCollectionsForInvisible
import javax.inject.Provider

class UseCaseModule_ProvideVisibleCollectionsForInvisibleFactory(
    private val repositoryProvider: Provider<CollectionsRepository>
) : Provider<VisibleCollectionsForInvisible> {
  override fun get(): VisibleCollectionsForInvisible {
    val repository = repositoryProvider.get()
    return DefaultVisibleCollectionsForInvisible(repository)
  }
}
