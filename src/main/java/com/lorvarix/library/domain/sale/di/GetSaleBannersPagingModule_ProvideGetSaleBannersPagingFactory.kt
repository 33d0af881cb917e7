/*
 * Supplies a DefaultGetSaleBannersContents typed as Any. Each get() call asks repositoryProvider
 * for a SaleBannersRepository and wraps it in a new instance, so this factory caches nothing
 * between calls.
 */
package com.lorvarix.library.domain.sale.di

import com.lorvarix.library.data.sale.SaleBannersRepository
import com.lorvarix.library.domain.sale.DefaultGetSaleBannersContents
import dagger.internal.Factory

class GetSaleBannersPagingModule_ProvideGetSaleBannersPagingFactory(
    private val module: GetSaleBannersPagingModule,
    private val repositoryProvider: Factory<SaleBannersRepository>
) : Factory<Any> {

    override fun get(): Any {
        return DefaultGetSaleBannersContents(
            repositoryProvider.get()
        )
    }

}
