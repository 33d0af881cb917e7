/*
 * Builds the RoomDataBase for the injection graph: get pulls an Application from
 * applicationProvider and passes it to RoomModule.INSTANCE.createDatabase. It then rejects a null
 * result, and each get call makes a fresh createDatabase call.
 */
package com.lorvarix.library.data.cache.core.database.di;


import android.app.Application;

import com.lorvarix.library.data.cache.core.database.RoomDataBase;

import di.InjectProvider;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomDataBaseFactory implements InjectProvider {
  private final InjectProvider applicationProvider;

  public RoomModule_ProvideRoomDataBaseFactory(InjectProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static RoomModule_ProvideRoomDataBaseFactory create(InjectProvider applicationProvider) {
    return new RoomModule_ProvideRoomDataBaseFactory(applicationProvider);
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields anything other than an
    // Application.
    Application application = (Application) applicationProvider.get();
    RoomDataBase instance = RoomModule.INSTANCE.createDatabase(application);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
