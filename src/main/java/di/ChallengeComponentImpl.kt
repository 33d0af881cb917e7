package di

import android.app.Activity
import app.di.AppComponent
import com.lorvarix.ui.challenge.general.view.ChallengeActivity
import com.lorvarix.ui.challenge.general.view.ChallengeSuperActivity

/** The challenge lists' component over the application's graph; each screen gets its own view model. */
class ChallengeComponentImpl(
    private val module: ChallengeModule,
    private val component: AppComponent,
    @Suppress("unused") private val activity: Activity,
) : ChallengeComponent {
    override fun inject(activity: ChallengeSuperActivity) {
        activity.userViewModel = module.provideUserViewModel(component)
        activity.challengeViewModel = module.provideChallengeViewModel(component)
        activity.preferences = module.providePreferences(component)
    }

    override fun injectChallengeActivity(activity: ChallengeActivity) {
        activity.userViewModel = module.provideUserViewModel(component)
        activity.challengeViewModel = module.provideChallengeViewModel(component)
        activity.preferences = module.providePreferences(component)
    }
}
