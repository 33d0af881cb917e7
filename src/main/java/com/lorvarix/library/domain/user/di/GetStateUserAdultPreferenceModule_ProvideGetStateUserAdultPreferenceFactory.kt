package com.lorvarix.library.domain.user.di

import com.lorvarix.library.data.user.UserRepository
import com.lorvarix.library.domain.user.DefaultGetStateUserAdultPreference
import dagger.internal.Factory as b
import javax.inject.Provider as a_2

class GetStateUserAdultPreferenceModule_ProvideGetStateUserAdultPreferenceFactory : b<Any> {
    /**
     * Both fields must be assigned before get(); reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var module: GetStateUserAdultPreferenceModule
    private lateinit var repositoryProvider: a_2<*>

    /**
     * Builds a new instance per call; a non-UserRepository result throws ClassCastException.
     */
    override fun get(): Any =
        DefaultGetStateUserAdultPreference(repositoryProvider.get() as UserRepository)
}
