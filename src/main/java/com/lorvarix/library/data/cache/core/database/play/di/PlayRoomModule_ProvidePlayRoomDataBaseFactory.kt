package com.lorvarix.library.data.cache.core.database.play.di

import android.app.Application
import dagger.internal.Provider as c_2

class PlayRoomModule_ProvidePlayRoomDataBaseFactory(private val applicationProvider: c_2<*>) : c_2<Any> {
    /**
     * Each call builds a new database. Any singleton scoping has to come from whoever holds this
     * factory.
     */
    override fun get(): Any {
        val application = applicationProvider.get() as Application
        val localBase = PlayRoomModule.providePlayRoomDataBase(application)
        localBase ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return localBase
    }
}
