package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsSearchCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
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
public class RentalsSearchCacheDataAccessObjectModule_ProvideRentalsSearchCacheDataAccessObjectFactory : Factory<RentalsSearchCacheDataAccessObject> {
  private val module: RentalsSearchCacheDataAccessObjectModule

  private val dataBaseProvider: Provider<RoomDataBase>

  public constructor(module: RentalsSearchCacheDataAccessObjectModule,
      dataBaseProvider: Provider<RoomDataBase>) {
    this.module = module
    this.dataBaseProvider = dataBaseProvider
  }

  public override fun `get`(): RentalsSearchCacheDataAccessObject {
    return provideRentalsSearchCacheDataAccessObject(module, dataBaseProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(module: RentalsSearchCacheDataAccessObjectModule,
        dataBaseProvider: Provider<RoomDataBase>):
        RentalsSearchCacheDataAccessObjectModule_ProvideRentalsSearchCacheDataAccessObjectFactory = RentalsSearchCacheDataAccessObjectModule_ProvideRentalsSearchCacheDataAccessObjectFactory(module,
        dataBaseProvider)

    @JvmStatic
    public fun provideRentalsSearchCacheDataAccessObject(
      module: RentalsSearchCacheDataAccessObjectModule,
      dataBase: RoomDataBase,
    ): RentalsSearchCacheDataAccessObject =
        Preconditions.checkNotNullFromProvides(module.provideRentalsSearchCacheDataAccessObject(dataBase))
  }
}
