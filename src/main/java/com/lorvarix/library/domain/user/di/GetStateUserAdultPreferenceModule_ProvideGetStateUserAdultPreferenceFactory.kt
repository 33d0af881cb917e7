package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultGetStateUserAdultPreference
import dagger.internal.Factory
import javax.inject.Provider

class GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory : Factory<Any> {
    /**
     * Both fields must be assigned before get(); reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: GetStateUserAdultPreferenceModule
    private lateinit var repositoryProvider: Provider<*>

    /**
     * Builds a new instance per call; a non-UserRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultGetStateUserAdultPreference(repositoryProvider.get() as UserRepository)
}
