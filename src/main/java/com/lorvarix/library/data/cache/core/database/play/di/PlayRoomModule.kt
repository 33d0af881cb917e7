/*
 * Dagger module that builds the receipt database under @Singleton in its own file, separate from
 * the main database. No migrations are added to this builder.
 */
package com.lorvarix.library.data.cache.core.database.play.di

import android.app.Application
import androidx.room.Room
import com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object PlayRoomModule {
    @Singleton
    @Provides
    fun providePlayRoomDataBase(application: Application): PlayRoomDataBase {
        return Room
            .databaseBuilder(
                application,
                PlayRoomDataBase::class.java,
                "LZ-Cache-db"
            )
            .build()
    }
}
