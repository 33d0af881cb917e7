package di

import android.app.Activity
import app.di.AppComponent
import bookmark.BookmarkManager
import com.lorvarix.ui.challenge.viewer.view.ChallengeViewerActivity
import episodes.ChallengeApi
import account.AccountEmailViewModel
import viewermodel.ChallengeViewerScoreViewModel
import viewermodel.ChallengeViewerViewModel

/** Fills the injected fields of the challenge viewer. */
interface ChallengeViewerComponent {
    fun inject(activity: ChallengeViewerActivity)
}

/** The challenge viewer's graph over the challenge lists' module and the application's graph. */
class DaggerChallengeViewerComponent private constructor(
    private val component: AppComponent,
    @Suppress("unused") private val activity: Activity,
) : ChallengeViewerComponent {
    private val module = ChallengeModule()

    override fun inject(activity: ChallengeViewerActivity) {
        val api = ChallengeApi(module.provideChallengeApi(component))
        activity.bookmarkManager = BookmarkManager(module.providePreferences(component))
        activity.userViewModel = module.provideUserViewModel(component)
        activity.challengeEpisodeViewModel = episodemodel.ChallengeEpisodeViewModel(api)
        activity.challengeViewerViewModel = ChallengeViewerViewModel(api)
        activity.challengeViewerScoreViewModel = ChallengeViewerScoreViewModel(api)
        activity.accountEmailViewModel = AccountEmailViewModel()
    }

    class Builder {
        private var component: AppComponent? = null
        private var activity: Activity? = null

        fun appComponent(component: AppComponent) = apply { this.component = component }

        fun activity(activity: Activity) = apply { this.activity = activity }

        fun build(): ChallengeViewerComponent =
            DaggerChallengeViewerComponent(requireNotNull(component), requireNotNull(activity))
    }

    companion object {
        fun builder() = Builder()
    }
}
