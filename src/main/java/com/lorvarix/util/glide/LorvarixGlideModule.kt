package com.lorvarix.util.glide

import android.content.Context

import app.di.AppComponent
import app.lorvarix.common.LocaleSettings
import app.common.AccountStore
import com.lorvarix.comics.ComicsApplication

import imaging.ImageRequestInterceptor

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.model.GlideUrl

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.settings.DefaultSettingsDebugCacheDataSource
import com.lorvarix.library.data.settings.DefaultSettingsDebugRepository
import com.lorvarix.library.domain.settings.DefaultGetImageInspector
import com.lorvarix.library.domain.settings.GetImageInspector

import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

/**
 * Glide Config
 */
class LorvarixGlideModule : AppGlideModule() {
  /**
   * These options become the defaults for every Glide request in the app.
   */
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    val options = RequestOptions()
    options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    // ARGB_8888 keeps full colour and alpha at 4 bytes per pixel, twice the memory of RGB_565.
    options.format(DecodeFormat.PREFER_ARGB_8888)
    builder.setDefaultRequestOptions(options)
    // Lets Glide recover resources whose targets were garbage collected without being cleared.
    builder.setIsActiveResourceRetentionAllowed(true)
  }

  override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    // The application's graph, as ComicsApplicationGraph reads it.
    val component = (context.applicationContext as ComicsApplication).component as AppComponent
    val localeSettings = component.localeSettings.get() as LocaleSettings
    val account = component.accountStore.get() as AccountStore
    val interceptor = ImageRequestInterceptor(localeSettings, account)
    // The graph holds no provider of it: the use case over the debug settings row of the
    // app's database, as its module factories build it.
    val getImageInspector: GetImageInspector =
        DefaultGetImageInspector(DefaultSettingsDebugRepository(DefaultSettingsDebugCacheDataSource(
            (component.roomDataBase.get() as RoomDataBase).settingsDebugDao)))
    var imageInspector: Any? = null
    GlobalScope.launch { imageInspector = getImageInspector() }
    // Replacing the loader sends every GlideUrl load through this client. The interceptor is built
    // from the current locale settings and account, and slow reads give up after 30 seconds.
    registry.replace(
        GlideUrl::class.java,
        InputStream::class.java,
        OkHttpUrlLoader.Factory(
            OkHttpClient.Builder()
                .readTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()))
  }
}
