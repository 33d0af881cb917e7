/*
 * Binds DefaultUserSettingRemoteDataSource as the UserSettingRemoteDataSource implementation, so
 * code that asks Dagger for the interface receives that class.
 */
package com.lorvarix.library.data.remote.user.setting.di

import com.lorvarix.library.data.remote.user.setting.DefaultUserSettingRemoteDataSource
import com.lorvarix.library.data.remote.user.setting.UserSettingRemoteDataSource
import dagger.Binds
import dagger.Module

@Module
abstract class UserSettingRemoteDataSourceModule {
    @Binds
    abstract fun bindUserSettingRemoteDataSource(
        impl: DefaultUserSettingRemoteDataSource,
    ): UserSettingRemoteDataSource
}
