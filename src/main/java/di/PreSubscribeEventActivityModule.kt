package di

import app.di.AppComponent
import com.lorvarix.api.common.service.IPreSubscriptionApi
import com.lorvarix.library.data.remote.di.RemoteApiFactory
import user.UserViewModel
import viewmodel.PreSubscribeEventViewModel

/** What the pre-subscription event screen is built from: the pre-subscription service (/v2/) and its view model. */
class PreSubscribeEventActivityModule {

    fun providePreSubscriptionApi(appComponent: AppComponent): IPreSubscriptionApi =
        AppComponent.createRemoteApiFactory(appComponent).createV2(IPreSubscriptionApi::class.java)

    fun providePreSubscribeEventViewModel(api: IPreSubscriptionApi, userViewModel: UserViewModel) =
        PreSubscribeEventViewModel(api, userViewModel)
}
