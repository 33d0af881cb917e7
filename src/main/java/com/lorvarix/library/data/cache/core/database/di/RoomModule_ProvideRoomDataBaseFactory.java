package com.lorvarix.library.data.cache.core.database.di;

import app.episodes.ComicUtils;

import android.app.Application;

import com.lorvarix.library.data.cache.core.database.RoomDataBase;

import di.InjectProvider;

public final class RoomModule_ProvideRoomDataBaseFactory implements InjectProvider {
  private InjectProvider applicationProvider;

  @Override
  public final Object get() {
    Application application = (Application) applicationProvider.get();
    RoomDataBase instance = RoomModule.provideRoomDataBase(application);
    ComicUtils.checkProvidesNotNull(instance);
    return instance;
  }
}
