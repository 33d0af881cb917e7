/*
 * Builds the main cache data source. Each get call casts the provider's result to the navigation
 * DAO and wraps it in a new DefaultMainCacheDataSource. Create constructs the factory from the
 * module and that provider.
 */
package com.lorvarix.library.data.cache.main.di

import com.lorvarix.library.data.cache.main.DefaultMainCacheDataSource
import com.lorvarix.library.data.cache.main.MainNavigationCacheDataAccessObject
import di.InjectProvider

public class MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory(private val module: MainCacheDataSourceModule, private val navigationDaoProvider: InjectProvider) : InjectProvider {
    override fun get(): Any {
        val navigationDao: MainNavigationCacheDataAccessObject = navigationDaoProvider.get() as MainNavigationCacheDataAccessObject
        return DefaultMainCacheDataSource(navigationDao)
    }

    companion object {
        @JvmStatic
        fun create(module: MainCacheDataSourceModule, navigationDaoProvider: InjectProvider) = MainCacheDataSourceModule_ProvideMainCacheDataSourceFactory(module, navigationDaoProvider)
    }
}
