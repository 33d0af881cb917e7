/*
 * Opens the app's main Room database using the Application taken from the injected provider. Each
 * get() call creates a builder for the named database file, registers the migrations returned by
 * RoomModule, and builds a new RoomDataBase.
 */
package com.lorvarix.library.data.cache.core.database.di

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import dagger.internal.Factory
import javax.inject.Provider

class RoomModule_Companion_ProvideRoomDataBaseFactory(
    applicationProvider: Fb.b
) : Factory<RoomDataBase> {

    private val applicationProvider: Provider<Application> = applicationProvider

    override fun get(): RoomDataBase {
        val application = applicationProvider.get()
        val builder: RoomDatabase.Builder<RoomDataBase> =
            Room.databaseBuilder(application, RoomDataBase::class.java, "LZ-db")
        // Room fails when opening a database at an older schema version if no registered migration
        // path leads to the current version.
        val migrations: Array<Migration> = RoomModule.migrations()
        val dataBase = builder.addMigrations(*migrations).build()
        // Rejects a null result from the provider
        Yb.b.k(dataBase)
        return dataBase
    }
}
