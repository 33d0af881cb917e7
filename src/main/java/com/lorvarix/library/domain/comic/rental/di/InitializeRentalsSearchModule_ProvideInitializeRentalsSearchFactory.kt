/*
 * Supplies DefaultInitializeRentalsSearch instances to Dagger through its Factory interface,
 * building each one from a RentalsRepository taken from the injected provider.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultInitializeRentalsSearch

import dagger.internal.Factory

import javax.inject.Provider

class InitializeRentalsSearchModule_ProvideInitializeRentalsSearchFactory(
    private val module: InitializeRentalsSearchModule,
    private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultInitializeRentalsSearch> {
  /**
   * Each call constructs a new object, so the repository is fetched from the provider when needed,
   * not at construction.
   */
  override fun get(): DefaultInitializeRentalsSearch {
    return DefaultInitializeRentalsSearch(repositoryProvider.get())
  }
}
