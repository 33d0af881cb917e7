package com.lorvarix.ui.challenge.general.view

/** The retry of a failed contents load: runs the load that failed again. */
class FilterErrorRetryAction private constructor(private val retry: () -> Unit) : () -> Unit {
    constructor(activity: ChallengeSuperActivity) : this({ activity.challengeViewModel.retryContents() })

    constructor(activity: ChallengeActivity) : this({ activity.challengeViewModel.retryContents() })

    override fun invoke() = retry()
}
