package di

import android.app.Activity
import app.auth4.UserSessionViewModel
import app.di.AppComponent
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity
import user.UserViewModel

/**
 * The novel viewer's component over the program's graph ([serviceComponent]): the user and the
 * app's preferences come from the graph's user session, the rest from [module].
 */
class DaggerViewerComponent private constructor(
    private val module: ViewerModule,
    private val serviceComponent: AppComponent
) : ViewerComponent {

    override fun inject(activity: EyagiViewerActivity) {
        val session = serviceComponent.userSessionViewModel.get() as UserSessionViewModel
        activity.userViewModel = UserViewModel(session)
        activity.viewModel = module.provideViewModel(session.preferences)
        activity.locale = module.provideLocale(session.preferences)
        activity.server = module.provideServer()
    }

    class Builder {
        private var module: ViewerModule? = null
        private var serviceComponent: AppComponent? = null
        private var activity: Activity? = null

        fun viewerModule(module: ViewerModule) = apply { this.module = module }

        fun serviceComponent(component: AppComponent?) = apply { this.serviceComponent = component }

        fun activityContext(activity: Activity) = apply { this.activity = activity }

        /** Null when the application holds no program graph (another application). */
        fun build(): ViewerComponent? = serviceComponent?.let { DaggerViewerComponent(module ?: ViewerModule(), it) }
    }

    companion object {
        fun builder() = Builder()
    }
}
