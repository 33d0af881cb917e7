/*
 * Produces the receipt database on request: it takes the Application from its provider, casts it,
 * and calls PlayRoomModule's provide method.
 */
package com.lorvarix.library.data.cache.core.database.play.di

import android.app.Application
import dagger.internal.Provider

class PlayRoomModule_ProvidePlayRoomDataBaseFactory(private val applicationProvider: Provider<*>) : Provider<Any> {
    override fun get(): Any {
        val application = applicationProvider.get() as Application
        val localBase = PlayRoomModule.providePlayRoomDataBase(application)
        localBase ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return localBase
    }
}
