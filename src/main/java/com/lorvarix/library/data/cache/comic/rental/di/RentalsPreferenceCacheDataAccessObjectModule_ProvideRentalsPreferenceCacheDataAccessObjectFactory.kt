package com.lorvarix.library.data.cache.comic.rental.di

import com.lorvarix.library.data.cache.comic.rental.RentalsPreferenceCacheDataAccessObject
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
public class RentalsPreferenceCacheDataAccessObjectModule_ProvideRentalsPreferenceCacheDataAccessObjectFactory : Factory<RentalsPreferenceCacheDataAccessObject> {
  private val module: RentalsPreferenceCacheDataAccessObjectModule

  private val dataBaseProvider: Provider<RoomDataBase>

  public constructor(module: RentalsPreferenceCacheDataAccessObjectModule,
      dataBaseProvider: Provider<RoomDataBase>) {
    this.module = module
    this.dataBaseProvider = dataBaseProvider
  }

  public override fun `get`(): RentalsPreferenceCacheDataAccessObject {
    return provideRentalsPreferenceCacheDataAccessObject(module, dataBaseProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(module: RentalsPreferenceCacheDataAccessObjectModule,
        dataBaseProvider: Provider<RoomDataBase>):
        RentalsPreferenceCacheDataAccessObjectModule_ProvideRentalsPreferenceCacheDataAccessObjectFactory = RentalsPreferenceCacheDataAccessObjectModule_ProvideRentalsPreferenceCacheDataAccessObjectFactory(module,
        dataBaseProvider)

    @JvmStatic
    public fun provideRentalsPreferenceCacheDataAccessObject(
      module: RentalsPreferenceCacheDataAccessObjectModule,
      dataBase: RoomDataBase,
    ): RentalsPreferenceCacheDataAccessObject =
        Preconditions.checkNotNullFromProvides(module.provideRentalsPreferenceCacheDataAccessObject(dataBase))
  }
}
