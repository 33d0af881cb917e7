package di

import android.content.SharedPreferences
import app.auth4.UserSessionViewModel
import app.di.AppComponent
import challenge.ChallengeViewModel
import com.google.gson.GsonBuilder
import com.lorvarix.api.adapter.factory.ChallengeAdapterFactory
import com.lorvarix.api.common.service.IChallengeApi
import com.lorvarix.library.data.remote.ApiHostProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import user.UserViewModel

/** What the challenge screens are given, built over the application's graph. */
class ChallengeModule {
    /**
     * The challenge service on the API host's /v1/, over the API's HTTP client; its models are
     * read by their own type adapters (ChallengeAdapterFactory).
     */
    fun provideChallengeApi(component: AppComponent): IChallengeApi = Retrofit.Builder()
        .client(component.provider20.get() as OkHttpClient)
        .baseUrl("${(component.provider24.get() as ApiHostProvider).getApiHost()}/v1/")
        .addConverterFactory(data.gson.GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapterFactory(ChallengeAdapterFactory()).create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(IChallengeApi::class.java)

    fun provideUserViewModel(component: AppComponent) =
        UserViewModel(component.userSessionViewModel.get() as UserSessionViewModel)

    fun providePreferences(component: AppComponent) = component.sharedPreferences.get() as SharedPreferences

    fun provideChallengeViewModel(component: AppComponent) = ChallengeViewModel(provideChallengeApi(component))
}
