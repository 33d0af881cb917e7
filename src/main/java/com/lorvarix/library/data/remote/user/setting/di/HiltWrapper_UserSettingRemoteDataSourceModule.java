/*
 * Empty final class with no members; it holds no state and defines no behavior.
 */
package com.lorvarix.library.data.remote.user.setting.di;

public final class HiltWrapper_UserSettingRemoteDataSourceModule {
}
