package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.`annotation`.processing.Generated
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"],
)
public class RentalsCacheDataSourceModule_ProvideRentalsCacheDataSourceFactory : Factory<RentalsCacheDataSource> {
  private val module: RentalsCacheDataSourceModule

  private val daoPreferenceProvider: Provider<RentalsPreferenceCacheDataAccessObject>

  private val daoSearchProvider: Provider<RentalsSearchCacheDataAccessObject>

  public constructor(
    module: RentalsCacheDataSourceModule,
    daoPreferenceProvider: Provider<RentalsPreferenceCacheDataAccessObject>,
    daoSearchProvider: Provider<RentalsSearchCacheDataAccessObject>,
  ) {
    this.module = module
    this.daoPreferenceProvider = daoPreferenceProvider
    this.daoSearchProvider = daoSearchProvider
  }

  public override fun `get`(): RentalsCacheDataSource {
    return provideRentalsCacheDataSource(module, daoPreferenceProvider.get(), daoSearchProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      module: RentalsCacheDataSourceModule,
      daoPreferenceProvider: Provider<RentalsPreferenceCacheDataAccessObject>,
      daoSearchProvider: Provider<RentalsSearchCacheDataAccessObject>,
    ): RentalsCacheDataSourceModule_ProvideRentalsCacheDataSourceFactory = RentalsCacheDataSourceModule_ProvideRentalsCacheDataSourceFactory(module, daoPreferenceProvider, daoSearchProvider)

    @JvmStatic
    public fun provideRentalsCacheDataSource(
      module: RentalsCacheDataSourceModule,
      daoPreference: RentalsPreferenceCacheDataAccessObject,
      daoSearch: RentalsSearchCacheDataAccessObject,
    ): RentalsCacheDataSource = Preconditions.checkNotNullFromProvides(module.provideRentalsCacheDataSource(daoPreference,
        daoSearch))
  }
}
