package com.lorvarix.ui.challenge.general.view

/** The retry of a failed genre load: loads the genres again, with the user's current token. */
class ErrorRetryAction private constructor(private val retry: () -> Unit) : () -> Unit {
    constructor(activity: ChallengeSuperActivity) :
        this({ activity.challengeViewModel.loadGenres(activity.userViewModel.authToken()) })

    constructor(activity: ChallengeActivity) :
        this({ activity.challengeViewModel.loadGenres(activity.userViewModel.authToken()) })

    override fun invoke() = retry()
}
