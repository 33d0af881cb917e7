/*
 * Supplies VisibleRentals by fetching a RentalsRepository from the injected provider on each get()
 * and wrapping it in a new DefaultVisibleRentals; instances are never reused here.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultVisibleRentals
import com.lorvarix.library.domain.comic.rental.VisibleRentals
import javax.inject.Provider

class UseCaseModule_ProvideVisibleRentalsFactory(
    private val repositoryProvider: Provider<RentalsRepository>
) : Provider<VisibleRentals> {
  override fun get(): VisibleRentals {
    val repository = repositoryProvider.get()
    return DefaultVisibleRentals(repository)
  }
}
