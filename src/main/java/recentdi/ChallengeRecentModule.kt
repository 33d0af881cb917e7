package recentdi

import app.di.AppComponent
import di.ChallengeModule
import viewmodel.ChallengeRecentViewModel

/** What the recent challenge screen is given: the challenge lists' module, and its own view model. */
class ChallengeRecentModule {
    private val challenge = ChallengeModule()

    fun provideUserViewModel(component: AppComponent) = challenge.provideUserViewModel(component)

    fun provideRecentViewModel(component: AppComponent) =
        ChallengeRecentViewModel(challenge.provideChallengeApi(component))
}
