/*
 * Lazily builds DefaultGetStateUserAdultPreference objects from a UserRepository taken out of a
 * provider that the constructor stores into lateinit fields.
 */
package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultGetStateUserAdultPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory(
    module: GetStateUserAdultPreferenceModule,
    repositoryProvider: Provider<*>
) : Factory<Any> {
    /**
     * Both fields are assigned from the constructor, before any get().
     */
    private lateinit var module: GetStateUserAdultPreferenceModule
    private lateinit var repositoryProvider: Provider<*>

    /**
     * Constructor parameters shadow the fields of the same names, hence the explicit this
     * qualifiers.
     */
    init {
        this.module = module
        this.repositoryProvider = repositoryProvider
    }

    /**
     * Each call yields a new instance; a value that is not a UserRepository throws
     * ClassCastException.
     */
    override fun get(): Any =
        DefaultGetStateUserAdultPreference(repositoryProvider.get() as UserRepository)
}
