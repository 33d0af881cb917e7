package com.lorvarix.ui.challenge.general.view

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre

/** A challenge list screen, as its view model and its list adapter report to it. */
interface ChallengeView {
    fun hideLoading()
    fun updateRefreshing()
    fun updateContents(contents: List<ChallengeContent>, replace: Boolean)
    fun loadPage(page: Int)
    fun setGenres(genres: List<ChallengeGenre>)
    fun getChallengeFab(): FloatingActionButton?
    fun showError(e: Throwable, userToken: AuthToken)
    fun showFilterError(e: Throwable, userToken: AuthToken, filter: ChallengeFilter, rank: Int, page: Int)
}
