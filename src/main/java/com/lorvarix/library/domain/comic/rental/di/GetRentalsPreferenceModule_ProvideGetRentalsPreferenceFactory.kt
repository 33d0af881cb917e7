/*
 * Supplies DefaultGetRentalsPreference instances to Dagger through its Factory interface, building
 * each one from a RentalsRepository taken from the injected provider.
 */
package com.lorvarix.library.domain.comic.rental.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultGetRentalsPreference

import dagger.internal.Factory

import javax.inject.Provider

class GetRentalsPreferenceModule_ProvideGetRentalsPreferenceFactory(
    private val module: GetRentalsPreferenceModule,
    private val repositoryProvider: Provider<RentalsRepository>
) : Factory<DefaultGetRentalsPreference> {
  /**
   * Each call constructs a new object and asks the provider for the repository only at call time.
   */
  override fun get(): DefaultGetRentalsPreference {
    return DefaultGetRentalsPreference(repositoryProvider.get())
  }
}
