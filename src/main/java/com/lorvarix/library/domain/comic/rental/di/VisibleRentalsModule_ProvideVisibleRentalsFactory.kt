/*
 * Supplies DefaultVisibleRentals instances to Dagger through its Factory interface, building each
 * one from a RentalsRepository from the injected provider.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultVisibleRentals

import dagger.internal.Factory

import javax.inject.Provider

class VisibleRentalsModule_ProvideVisibleRentalsFactory(
    private val module: VisibleRentalsModule,
    private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultVisibleRentals> {
  /**
   * Each call constructs a new object and asks the provider for the repository at that moment.
   */
  override fun get(): DefaultVisibleRentals {
    return DefaultVisibleRentals(repositoryProvider.get())
  }
}
