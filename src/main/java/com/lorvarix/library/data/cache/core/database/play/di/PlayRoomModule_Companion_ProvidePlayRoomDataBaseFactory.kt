/*
 * Opens a second Room database, PlayRoomDataBase, in its own file, using the Application from the
 * injected provider. Each get() call builds a new instance with no migrations registered.
 */
package com.lorvarix.library.data.cache.core.database.play.di

import android.app.Application
import androidx.room.Room
import com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase
import dagger.internal.Factory
import javax.inject.Provider

class PlayRoomModule_Companion_ProvidePlayRoomDataBaseFactory(
    applicationProvider: Provider<Application>
) : Factory<PlayRoomDataBase> {

    private val applicationProvider: Provider<Application> = applicationProvider

    override fun get(): PlayRoomDataBase {
        val application = applicationProvider.get()
        // This file name differs from the main database's, so the two databases keep separate
        // storage.
        val dataBase = Room.databaseBuilder(application, PlayRoomDataBase::class.java, "LZ-Cache-db").build()
        // Rejects a null result from the provider
        dagger.internal.Preconditions.checkNotNullFromProvides(dataBase)
        return dataBase
    }
}
