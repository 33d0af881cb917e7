/*
 * Shows a paged list of challenge contents for the Super rank, filterable by genre, sort and
 * grade, and acts as the ChallengeView that an injected ChallengeViewModel reports back to. The
 * startup order matters: onCreate binds the view model and requests genres, then onGenresLoaded
 * stores them and starts the first challenge load, and only after that can filter() build the
 * filter from preferences. Genre chips, the filter fragment, pull-to-refresh and paging all call
 * loadChallenges with the current filter and the fixed rank. Results come back through
 * showLoading, hideLoading and setItems, and errors either close the screen or offer a retry
 * dialog.
 */
package com.lorvarix.ui.challenge.best.view

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.core.viewmodel.UserViewModel
import com.lorvarix.deeplink.InternalUrl
import com.lorvarix.tracker.Tracker
import com.lorvarix.tracker.action.TrackerAction
import com.lorvarix.tracker.category.TrackerCategory
import com.lorvarix.tracker.label.challenge.GenreLabel
import com.lorvarix.tracker.label.challenge.GradeLabel
import com.lorvarix.tracker.label.challenge.MenuLabel
import com.lorvarix.tracker.label.challenge.SortLabel
import com.lorvarix.tracker.label.challenge.TabLabel
import com.lorvarix.tracker.screen.InternalScreen
import com.lorvarix.tracker.screen.ScreenTrackerImpl
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.LoadingView
import com.lorvarix.ui.challenge.analytics.ChallengeAnalytics
import com.lorvarix.ui.challenge.general.view.ChallengeFilterFragment
import com.lorvarix.ui.challenge.general.view.ChallengeGenreAdapter
import com.lorvarix.ui.challenge.general.view.ChallengeView
import com.lorvarix.ui.challenge.general.view.ContentAdapter
import com.lorvarix.ui.challenge.general.viewmodel.ChallengeViewModel
import com.lorvarix.ui.extension.alertNetworkError
import com.lorvarix.ui.extension.alertRetryError
import com.lorvarix.ui.extension.goneUnless
import com.lorvarix.ui.paging.PagingAdapter

import javax.inject.Inject

class ChallengeSuperActivity: BaseActivity(), LoadingView, ChallengeView {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var challengeViewModel: ChallengeViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Set only in onGenresLoaded, and filter() fails its check while this is unset, so callers
     * that can run earlier test isInitialized first.
     */
    lateinit var genres: List<ChallengeGenre>

    /**
     * Built lazily by filter() and replaced only when the filter fragment returns a changed
     * filter. Genre chip toggles change the selected flags of its genre list in place instead of
     * replacing it.
     */
    private lateinit var _filter: ChallengeFilter
    private val pageTracker = ScreenTrackerImpl(InternalScreen.ChallengeBest)
    private val analytics = ChallengeAnalytics()
    /**
     * Lazy so the adapter is first created when onCreate attaches it. The callback receives the
     * paging offset and forwards it to loadMore.
     */
    private val adapter by lazy {
        ContentAdapter(this) { offset -> loadMore(offset) }.apply {
            setState(PagingAdapter.State.STARTED)
        }
    }
    /**
     * Every load request from this screen passes this same rank.
     */
    private val rank = ChallengeRank.Super

    override fun getFab(): FloatingActionButton = findViewById(R.id.challenge_fab)

    override fun onBackPressed() = handleBackPress(this) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_super)
        // Injection runs before any injected view model or preferences are used later in onCreate.
        injector.inject(this)

        findViewById<Toolbar>(R.id.lzc_toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            setTitle(R.string.challenge_super)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Tapping the toolbar scrolls the list back to the first item.
            toolbar.setOnClickListener {
                findViewById<RecyclerView>(R.id.challenge_list).smoothScrollToPosition(0)
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).apply {
            setColorSchemeColors(ContextCompat.getColor(this@ChallengeSuperActivity, R.color.lzc_colorAccent))
            setOnRefreshListener {
                // A refresh before the filter exists is ignored, because filter() would fail its
                // genres check if genres have not loaded yet.
                if (::_filter.isInitialized) {
                    challengeViewModel.loadChallenges(userViewModel.authToken(), filter(), rank)
                }
            }
        }

        findViewById<RecyclerView>(R.id.challenge_list).run {
            adapter = this@ChallengeSuperActivity.adapter
        }

        findViewById<RecyclerView>(R.id.challenge_genres).run {
            // The callback returns whether the toggle is accepted. With two genres selected,
            // unchecking one counts 2, which is not below 2, so it is allowed. With one selected
            // the count is 1, so the message is shown and false is returned.
            this.adapter = ChallengeGenreAdapter { genre, isChecked ->
                if (isChecked) {
                    trackGenreClick(this@ChallengeSuperActivity, genre.label)
                }

                val filterGenres = filter().genres
                // At least one genre has to stay selected.
                val validated = if (!isChecked && filterGenres.filter { it.selected }.size < 2) {
                    showMessage(R.string.challenge_genre_empty)
                    false
                } else {
                    // first() needs a genre with the same id in the filter's list. Changing the
                    // flag here updates _filter directly, so the save and the reload below see the
                    // new selection.
                    filterGenres.first { it.id == genre.id }.run {
                        selected = isChecked
                    }

                    ChallengeGenre.save(preferences, filterGenres)
                    challengeViewModel.loadChallenges(userViewModel.authToken(), filter(), rank)

                    true
                }

                validated
            }

            // An orientation of 0 is DividerItemDecoration.HORIZONTAL, which matches a row of
            // genre chips.
            addItemDecoration(DividerItemDecoration(this@ChallengeSuperActivity, 0).apply {
                setDrawable(getDrawable(R.drawable.challenge_genre_divider)!!)
            })
        }

        findViewById<FloatingActionButton>(R.id.challenge_fab).setOnClickListener {
            // The filter fragment needs the genre list, so the button does nothing until genres
            // have loaded.
            if (!::genres.isInitialized) return@setOnClickListener
            Tracker.track(this, TrackerCategory.Challenge, TrackerAction.CLICK, MenuLabel("\ud544\ud130"))
            supportFragmentManager.commit {
                // The callback receives the filter chosen in the fragment. It tracks the choices
                // first, then applies the filter only if it differs from the current one.
                add(ChallengeFilterFragment.filterOf(genres, filter()) { filter ->
                    val activity = this@ChallengeSuperActivity

                    // An empty genre selection is tracked as one event, and any other selection as
                    // one event per genre.
                    if (filter.genres.isEmpty()) {
                        Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, GenreLabel("\ubaa8\ub4e0\uc7a5\ub974"))
                    } else {
                        filter.genres.forEach { genre ->
                            trackGenreClick(activity, genre.label)
                        }
                    }

                    // Sort ordinals 0 to 2 each map to their own label, and any other ordinal is
                    // not tracked. For grade, ordinal 0 gets one label and every other ordinal
                    // gets the second one.
                    when (filter.sort.ordinal) {
                        0 -> Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, SortLabel("\uc5c5\ub370\uc774\ud2b8\uc21c"))
                        1 -> Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, SortLabel("\uc870\ud68c\uc21c"))
                        2 -> Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, SortLabel("\ubcc4\uc810\uc21c"))
                    }

                    when (filter.grade.ordinal) {
                        0 -> Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, GradeLabel("\uc804\uc5f0\ub839"))
                        else -> Tracker.track(activity, TrackerCategory.Filter, TrackerAction.CLICK, GradeLabel("\uc131\uc778"))
                    }

                    // On a change, the new filter is stored and persisted, the empty-result
                    // caution is hidden until setItems decides again, the list reloads from the
                    // start and the chips are redrawn.
                    if (_filter.changed(filter)) {
                        _filter = filter
                        filter.save(preferences)

                        findViewById<ConstraintLayout>(R.id.challenge_caution).goneUnless(false)

                        challengeViewModel.loadChallenges(userViewModel.authToken(), _filter, rank)
                        refreshGenreList()
                    }
                }, ChallengeFilterFragment::class.java.canonicalName)
            }
        }

        showFab()

        // Binding comes before loadGenres so the genre result reaches this view. onDestroy undoes
        // it with unbind.
        challengeViewModel.bind(this)
        challengeViewModel.loadGenres(userViewModel.authToken())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        challengeViewModel.unbind()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_activity_challenge -> {
                val authority = InternalUrl.Path.CHALLENGE.value
                val url = Uri.Builder().scheme("examplecomics").authority(authority).build()
                LorvarixIntent.startActivity(this, url)

                Tracker.track(this, TrackerCategory.Challenge, TrackerAction.CLICK_TAB, TabLabel("\ucc4c\ub9b0\uc9c0"))

                true
            }

            R.id.menu_activity_challenge_recent -> {
                val authority = InternalUrl.Path.CHALLENGE_RECENT.value
                val url = Uri.Builder().scheme("examplecomics").authority(authority).build()
                LorvarixIntent.startActivity(this, url)

                Tracker.track(this, TrackerCategory.Challenge, TrackerAction.CLICK, MenuLabel("\ucd5c\uadfc\ubcf8\uc791\ud488"))

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Records a screen view each time the activity resumes.
        pageTracker(this, pageTracker.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Tells the view model whether the activity is stopping for good or only going to the
        // background.
        challengeViewModel.unload(isFinishing)
    }

    override fun showLoading() {
        // During pull-to-refresh the swipe spinner already shows progress, so the centre bar stays
        // hidden. Otherwise the adapter shows its paging progress and the bar is shown too.
        if (findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).isRefreshing) {
            findViewById<ProgressBar>(R.id.challenge_progress).goneUnless(false)
        } else {
            adapter.setState(PagingAdapter.State.PROGRESS)
            findViewById<ProgressBar>(R.id.challenge_progress).goneUnless(true)
        }
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.challenge_progress).goneUnless(false)
        findViewById<SwipeRefreshLayout>(R.id.challenge_refresh).isRefreshing = false
    }

    /**
     * When clear is true the list is replaced and the caution view shows only for an empty result.
     * Otherwise the page is appended. An empty page sets FINISH and a non-empty one sets ENDED, so
     * appending a page of 0 items marks paging as done.
     */
    override fun setItems(items: List<ChallengeContent>, clear: Boolean) {
        if (clear) {
            if (items.isEmpty()) {
                findViewById<ConstraintLayout>(R.id.challenge_caution).goneUnless(true)
            } else {
                findViewById<ConstraintLayout>(R.id.challenge_caution).goneUnless(false)
            }
            adapter.setItems(items)
        } else {
            adapter.addItems(items)
        }
        adapter.setState(if (items.isEmpty()) PagingAdapter.State.FINISH else PagingAdapter.State.ENDED)
    }

    /**
     * The adapter goes back to STARTED before the request for the next page at this offset.
     */
    override fun loadMore(offset: Int) {
        adapter.setState(PagingAdapter.State.STARTED)
        challengeViewModel.loadChallenges(userViewModel.authToken(), filter(), rank, offset)
    }

    /**
     * This is the first point where filter() can run, so the first challenge load starts here.
     */
    override fun onGenresLoaded(genres: List<ChallengeGenre>) {
        this.genres = genres
        challengeViewModel.loadChallenges(userViewModel.authToken(), filter(), rank)
    }

    /**
     * Unauthorized or AccessDenied codes show a network-error dialog that finishes the activity.
     * Every other failure offers a retry of the same token, filter, offset and limit.
     */
    override fun onFilterError(throwable: Throwable, token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        when (throwable) {
            is ChallengeRemoteError -> when(throwable.code) {
                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> {
                    AlertDialog.Builder(this).alertNetworkError { finish() }
                }

                else -> {
                    loadChallenges(token, filter, offset, limit)
                }
            }

            else -> loadChallenges(token, filter, offset, limit)
        }
    }

    /**
     * Handles failures of the genre request. Authorization codes close the screen as in
     * onFilterError, and any other error offers to request the genres again with the same token.
     */
    override fun onLoadError(throwable: Throwable, token: AuthToken) {
        when(throwable) {
            is ChallengeRemoteError -> when(throwable.code) {
                ChallengeRemoteError.Type.Unauthorized.code,
                ChallengeRemoteError.Type.AccessDenied.code -> {
                    AlertDialog.Builder(this).alertNetworkError { finish() }
                }

                else -> {
                    AlertDialog.Builder(this).alertRetryError {
                        challengeViewModel.loadGenres(token)
                    }
                }
            }

            else -> {
                AlertDialog.Builder(this).alertRetryError {
                    challengeViewModel.loadGenres(token)
                }
            }
        }
    }

    /**
     * The nullable context is passed to Tracker unchanged.
     */
    fun trackGenreClick(context: Context?, genreLabel: String) {
        Tracker.track(context, TrackerCategory.Filter, TrackerAction.CLICK, GenreLabel(genreLabel))
    }

    /**
     * Shows a retry dialog rather than loading right away. The request with this screen's rank is
     * sent again only from the dialog's retry action.
     */
    private fun loadChallenges(token: AuthToken, filter: ChallengeFilter, offset: Int, limit: Int) {
        AlertDialog.Builder(this).alertRetryError {
            challengeViewModel.loadChallenges(token, filter, rank, offset, limit)
        }
    }

    /**
     * On the first call the filter is built from preferences, the loaded genres and the user's
     * adult flag, and the chips are refreshed. Later calls return the stored filter. check throws
     * IllegalStateException if genres are still unset.
     */
    private fun filter(): ChallengeFilter {
        if (!::_filter.isInitialized) {
            check(::genres.isInitialized) { "Genres has not been initialized." }
            _filter = ChallengeFilter.getInstance(preferences, genres, userViewModel.isAdultUser())
            refreshGenreList()
        }
        return _filter
    }

    /**
     * The chip row is hidden when the filter has no genres. The cast holds because onCreate set a
     * ChallengeGenreAdapter on this list.
     */
    private fun refreshGenreList() {
        findViewById<RecyclerView>(R.id.challenge_genres).run {
            goneUnless(!_filter.genres.isEmpty())
            (adapter as ChallengeGenreAdapter).genres = _filter.genres
        }
    }
}
