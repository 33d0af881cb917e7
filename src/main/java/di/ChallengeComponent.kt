package di

import com.lorvarix.ui.challenge.general.view.ChallengeActivity
import com.lorvarix.ui.challenge.general.view.ChallengeSuperActivity

/** Fills the injected fields of the challenge list screens. */
interface ChallengeComponent {
    fun inject(activity: ChallengeSuperActivity)
    fun injectChallengeActivity(activity: ChallengeActivity)
}
