package recent

import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent

/** The recently viewed challenge comics screen, as its view model reports to it. */
interface ChallengeRecentView {
    fun showContents(contents: List<ChallengeContent>)
    fun hideLoading()
    fun updateRefreshState()
    fun handleError(caused: Throwable, userToken: AuthToken, userId: Long)
}
