/*
 * Every get() call builds a separate DefaultRemoveRentals over the RentalsRepository from
 * repositoryProvider, and the cast throws ClassCastException if the provider hands back another
 * type.
 */
package com.lorvarix.library.domain.di

import com.lorvarix.library.data.comic.rental.RentalsRepository
import com.lorvarix.library.domain.comic.rental.DefaultRemoveRentals
import javax.inject.Provider

class UseCaseModule_ProvideRemoveRentalsFactory
    : Provider<Any> {
    private lateinit var repositoryProvider: Provider<*>

    override fun get(): Any {
        return DefaultRemoveRentals(
                repository = repositoryProvider.get() as RentalsRepository
        )
    }
}
