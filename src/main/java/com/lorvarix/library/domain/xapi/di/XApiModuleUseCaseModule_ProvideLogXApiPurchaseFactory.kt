package com.lorvarix.library.domain.xapi.di

import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiPurchase
import dagger.internal.Factory

class XApiModuleUseCaseModule_ProvideLogXApiPurchaseFactory : Factory<Any> {
    private var module: XApiModuleUseCaseModule? = null
    private var repositoryProvider: Factory<*>? = null
    override fun get(): Any {
        val module = this.module
        // Throws if no repository provider is set, or if the provider yields something other than
        // an XApiRepository.
        val repository = repositoryProvider!!.get() as XApiRepository
        // The module must be present even though the use case is built directly
        module!!
        // Each call builds a new instance; nothing is cached.
        return DefaultLogXApiPurchase(repository)
    }
}
