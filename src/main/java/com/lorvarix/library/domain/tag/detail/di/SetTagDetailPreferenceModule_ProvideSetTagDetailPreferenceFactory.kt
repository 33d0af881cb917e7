/*
 * Builds a new DefaultSetTagDetailPreference on each get() call from the TagDetailRepository that
 * the provider returns.
 */
package com.lorvarix.library.domain.tag.detail.di

import com.lorvarix.library.data.tag.detail.TagDetailRepository
import com.lorvarix.library.domain.tag.detail.DefaultSetTagDetailPreference
import dagger.internal.Factory
import javax.inject.Provider

class SetTagDetailPreferenceModule_ProvideSetTagDetailPreferenceFactory(private val module: SetTagDetailPreferenceModule, repositoryProvider: Factory<*>) : Factory<Any> {
    /**
     * The Factory argument is stored as a Provider, which Factory extends; get() casts its result
     * and throws for null or any other type.
     */
    private val repositoryProvider: Provider<*> = repositoryProvider

    override fun get(): Any {
        return DefaultSetTagDetailPreference(repositoryProvider.get() as TagDetailRepository)
    }
}
