/*
 * Supplies UserSettingRemoteApi to Dagger by asking RemoteApiFactory.createV2 for a
 * UserSettingRemoteApiSpec implementation and wrapping it with
 * DefaultUserSettingRemoteApi.newInstance.
 */
package com.lorvarix.library.data.remote.user.setting.di

import com.lorvarix.library.data.remote.di.RemoteApiFactory
import com.lorvarix.library.data.remote.user.setting.DefaultUserSettingRemoteApi
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteApi
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteApiSpec
import dagger.Module
import dagger.Provides

@Module
class UserSettingRemoteApiModule {
    /**
     * The binding has no scope annotation, so each injection calls the factory again and gets a
     * new wrapper.
     */
    @Provides
    fun provideUserSettingRemoteApi(factory: RemoteApiFactory): UserSettingRemoteApi {
        return DefaultUserSettingRemoteApi.newInstance(
            spec = factory.createV2(UserSettingRemoteApiSpec::class.java),
        )
    }
}
