package di

import app.auth4.UserSessionViewModel
import app.di.AppComponent
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.ui.event.PreSubscribeEventActivity
import user.UserViewModel

/**
 * The pre-subscription event screen's component over the program's graph: the server, the user
 * (from the graph's user session) and the view model from [module].
 */
class DaggerPreSubscribeEventActivityComponent(
    private val module: PreSubscribeEventActivityModule,
    private val getGenresActivityModule: GetGenresActivityModule,
    private val appComponent: AppComponent,
    private val activity: PreSubscribeEventActivity
) : PreSubscribeEventActivityComponent {

    override fun inject(activity: PreSubscribeEventActivity) {
        val userViewModel = UserViewModel(appComponent.userSessionViewModel.get() as UserSessionViewModel)
        activity.lorvarixServer = ServerProvider.current()
        activity.userViewModel = userViewModel
        activity.preSubscribeEventViewModel = module.providePreSubscribeEventViewModel(
            module.providePreSubscriptionApi(appComponent), userViewModel
        )
    }
}
