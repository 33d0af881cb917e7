package di

import android.content.SharedPreferences
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import remote.ApiServer
import viewer.EyagiViewModel

/** What the novel viewer is built from: its view model, its locale and the server's web hosts. */
class ViewerModule {
    fun provideViewModel(preferences: SharedPreferences) = EyagiViewModel(preferences)

    fun provideLocale(preferences: SharedPreferences) = LocaleSettings(preferences)

    fun provideServer() = ApiServer(ServerProvider.current())
}
