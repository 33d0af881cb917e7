/*
 * Supplies the receipt DAO to Dagger by reading it from the PlayRoomDataBase obtained through the
 * database provider.
 */
package com.lorvarix.library.data.cache.billing.play.di

import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class PlayBillingReceiptCacheDataAccessObjectModule_ProvidePlayReceiptCacheDataAccessObjectFactory(module: PlayBillingReceiptCacheDataAccessObjectModule, dataBaseProvider: Provider<PlayRoomDataBase>) : Factory<PlayReceiptCacheDataAccessObject> {
  private val module: PlayBillingReceiptCacheDataAccessObjectModule = module

  private val dataBaseProvider: Provider<PlayRoomDataBase> = dataBaseProvider

  /**
   * The database is fetched on every call, and if it returns null for the DAO, the precondition
   * check throws instead of passing null on.
   */
  public override fun `get`(): PlayReceiptCacheDataAccessObject =
      Preconditions.checkNotNullFromProvides(dataBaseProvider.get().playReceiptCacheDataAccessObject)
}
