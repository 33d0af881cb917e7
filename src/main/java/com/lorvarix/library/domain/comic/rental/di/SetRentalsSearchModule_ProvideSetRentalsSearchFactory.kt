/*
 * Supplies DefaultSetRentalsSearch instances to Dagger through its Factory interface, building
 * each one from a RentalsRepository taken from the injected provider.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultSetRentalsSearch

import dagger.internal.Factory

import javax.inject.Provider

class SetRentalsSearchModule_ProvideSetRentalsSearchFactory(
    private val module: SetRentalsSearchModule,
    private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultSetRentalsSearch> {
  /**
   * Each call constructs a new object and asks the provider for the repository at that moment.
   */
  override fun get(): DefaultSetRentalsSearch {
    return DefaultSetRentalsSearch(repositoryProvider.get())
  }
}
