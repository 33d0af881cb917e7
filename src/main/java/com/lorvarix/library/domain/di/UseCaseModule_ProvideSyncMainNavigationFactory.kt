/*
 * Supplies SyncMainNavigation: every get() pulls a MainRepository from the injected provider and
 * returns a fresh DefaultSyncMainNavigation around it, so nothing is cached here.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.main.MainRepository
import com.lorvarix.library.domain.main.DefaultSyncMainNavigation
import com.lorvarix.library.domain.main.SyncMainNavigation
import javax.inject.Provider

class UseCaseModule_ProvideSyncMainNavigationFactory(
    private val repositoryProvider: Provider<MainRepository>
) : Provider<SyncMainNavigation> {
  override fun get(): SyncMainNavigation {
    val repository = repositoryProvider.get()
    return DefaultSyncMainNavigation(repository)
  }
}
