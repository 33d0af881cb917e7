/*
 * Supplies DefaultGetRestrictionsPaging instances to Dagger through its Factory interface; it
 * takes the RestrictionsRepository source as a Factory and keeps it as a plain Provider for
 * lookups.
 */
package com.lorvarix.library.domain.comic.restriction.di

import com.lorvarix.library.data.comic.restriction.RestrictionsRepository
import com.lorvarix.library.domain.comic.restriction.DefaultGetRestrictionsPaging

import dagger.internal.Factory

import javax.inject.Provider

class GetRestrictionsPagingModule_ProvideGetRestrictionsPagingFactory(
    private val module: GetRestrictionsPagingModule,
    repositoryProvider: Factory<RestrictionsRepository>
) : Factory<DefaultGetRestrictionsPaging> {
  /**
   * Assignment works because dagger.internal.Factory extends javax.inject.Provider, so get()
   * relies only on the Provider contract.
   */
  private val repositoryProvider: Provider<RestrictionsRepository> = repositoryProvider

  /**
   * Each call constructs a new object and fetches the repository from the stored provider at that
   * moment.
   */
  override fun get(): DefaultGetRestrictionsPaging {
    return DefaultGetRestrictionsPaging(repositoryProvider.get())
  }
}
