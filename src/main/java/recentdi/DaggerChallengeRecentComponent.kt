package recentdi

import android.app.Activity
import app.di.AppComponent
import com.lorvarix.ui.challenge.recent.view.ChallengeRecentActivity

/** Fills the recent challenge screen's user and view model from the application's graph. */
class DaggerChallengeRecentComponent(
    private val module: ChallengeRecentModule,
    private val component: AppComponent,
    @Suppress("unused") private val activity: Activity,
) {
    fun inject(activity: ChallengeRecentActivity) {
        activity.userViewModel = module.provideUserViewModel(component)
        activity.challengeRecentViewModel = module.provideRecentViewModel(component)
    }
}
