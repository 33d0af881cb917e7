/*
 * Supplies DefaultRemoveRentals instances to Dagger through its Factory interface, building each
 * one from a RentalsRepository from the injected provider.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultRemoveRentals

import dagger.internal.Factory

import javax.inject.Provider

class RemoveRentalsModule_ProvideRemoveRentalsFactory(
    private val module: RemoveRentalsModule,
    private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultRemoveRentals> {
  /**
   * Each call constructs a new object and asks the provider for the repository at that moment.
   */
  override fun get(): DefaultRemoveRentals {
    return DefaultRemoveRentals(repositoryProvider.get())
  }
}
