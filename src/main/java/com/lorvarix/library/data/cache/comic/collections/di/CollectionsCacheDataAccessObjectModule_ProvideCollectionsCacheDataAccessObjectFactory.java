/*
 * Hands out the collections DAO on each get call: it asks dataBaseProvider for the database and
 * returns that database's collectionsCacheDataAccessObject.
 */
package com.lorvarix.library.data.cache.comic.collections.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.collections.CollectionsCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the collections DAO taken from LorvarixDataBase.
 */
public final class CollectionsCacheDataAccessObjectModule_ProvideCollectionsCacheDataAccessObjectFactory implements Provider<CollectionsCacheDataAccessObject> {
  private final CollectionsCacheDataAccessObjectModule module;

  private final Provider<LorvarixDataBase> dataBaseProvider;

  public CollectionsCacheDataAccessObjectModule_ProvideCollectionsCacheDataAccessObjectFactory(
      CollectionsCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CollectionsCacheDataAccessObject get() {
    LorvarixDataBase dataBase = dataBaseProvider.get();
    // A null module throws NullPointerException here. A null DAO from the database throws one
    // carrying the message below, so get never returns null.
    Objects.requireNonNull(module);
    return Objects.requireNonNull(dataBase.collectionsCacheDataAccessObject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
