package com.lorvarix.library.data.cache.core.database.di;


import android.app.Application;

import com.lorvarix.library.data.cache.core.database.RoomDataBase;

import di.InjectProvider;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomDataBaseFactory implements InjectProvider {
  private InjectProvider applicationProvider;

  @Override
  public final Object get() {
    Application application = (Application) applicationProvider.get();
    RoomDataBase instance = RoomModule.INSTANCE.createDatabase(application);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
