/*
 * Shows a paged list of challenge contents filtered by genre, sort and grade, with
 * ChallengeViewModel doing the loading and calling back through the ChallengeView methods.
 * onCreate injects dependencies, binds the views and wires the toolbar, pull-to-refresh, genre
 * strip and filter button, then asks the view model for genres. setGenres stores them and starts
 * the first content load, which is also the first read of the lazily built filter. Later filter
 * changes go through applyFilter, which saves and reloads only when the new filter differs from
 * the current one. updateContents and loadPage drive the paging adapter's state, and the error
 * callbacks show either an auth dialog that finishes the activity or a retry dialog.
 */
package com.lorvarix.ui.challenge.general.view

import event.EventAction as ClickAction
import analytics.ChallengeAnalytics
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.challenge.general.view.ChallengeContentAdapter
import com.lorvarix.ui.challenge.general.view.ChallengeFilterDialogFragment as ChallengeFilterFragment
import com.lorvarix.ui.challenge.general.view.ChallengeGenreAdapter
import com.lorvarix.ui.challenge.general.view.ChallengeView
import com.lorvarix.ui.challenge.general.view.ErrorRetryAction
import com.lorvarix.ui.challenge.general.view.FilterErrorRetryAction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.model.challenge.ChallengeSort
import com.lorvarix.api.common.model.challenge.sequence
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.widget.LoadingStateAdapter as ChallengePagingAdapter
import databinding.ChallengeActivityBinding
import di.ComponentProvider
import extensions.activityScope
import ext.setVisible
import ext.showAuthErrorDialog
import ext.showErrorDialog
import di.ChallengeComponent
import di.ChallengeModule
import di.ChallengeComponentImpl as RootInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import toolbar.ToolbarClickListener
import presenter.ActivityPresenter
import refresh.ChallengeRefreshListener
import screen.ScreenTags
import tracker.DefaultTracker
import user.UserViewModel
import viewflow.clicks
import viewflow.debounceClick
import challenge.ChallengeViewModel

class ChallengeActivity : BaseActivity(), ActivityRouter, ChallengeView {
    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var challengeViewModel: ChallengeViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Every loadContents call in this class passes this fixed rank.
     */
    private val rank: ChallengeRank = ChallengeRank.General

    private val analytics: ChallengeAnalytics = ChallengeAnalytics(7)

    /**
     * Set in onCreate and otherwise null, so the view callbacks use safe calls and do nothing when
     * it is null.
     */
    private var binding: ChallengeActivityBinding? = null
    /**
     * Assigned only in setGenres; the isInitialized checks on it guard the filter getter, the
     * filter button and onResume.
     */
    private lateinit var genres: List<ChallengeGenre>
    /**
     * Backing field that the filter getter fills. applyFilter and updateGenreAdapter read it
     * directly, so they must not run before the getter has built it.
     */
    private lateinit var _filter: ChallengeFilter

    /**
     * This adapter backs the content list (challengeList), not the genre strip. It is created on
     * first use in the STARTED state.
     */
    private val genreAdapter: ChallengeContentAdapter by lazy {
        ChallengeContentAdapter(activityScope(), this, ContentClickListener(this))
            .apply { setState(ChallengePagingAdapter.State.STARTED) }
    }

    private val _presenter = ActivityPresenter(ScreenTags.Locale2)

    /**
     * The component is built only when ComponentProvider.from returns non-null. Otherwise
     * injection is skipped, the lateinit fields stay unset, and reading them throws.
     */
    private val injectedHelper: ChallengeComponent? by lazy {
        ComponentProvider.from(this)?.let { RootInjector(ChallengeModule(), it, this) }
    }

    /**
     * The first read after genres arrive builds the filter from preferences, the genres and the
     * user's content grade. It caches the result and pushes its genres into the strip. Any read
     * before setGenres throws IllegalStateException.
     */
    val filter: ChallengeFilter
        get() {
            if (!::_filter.isInitialized) {
                if (!::genres.isInitialized) {
                    throw IllegalStateException("Genres has not been initialized.")
                } else {
                    val filter = ChallengeFilter.getInstance(preferences, genres, userViewModel.contentGrade())
                    _filter = filter
                    updateGenreAdapter()
                }
            }
            return _filter
        }

    private fun setEmptyView(isEmpty: Boolean) = binding?.challengeEmpty?.setVisible(isEmpty)

    /**
     * Logs one analytics event per filter dimension before applying the filter. An empty genre
     * list logs a single empty-filter event, while a list of two genres logs two item events, one
     * per label. A sort outside the three listed logs nothing, and any grade other than KID is
     * logged as all.
     */
    private fun applyFilterChange(filter: ChallengeFilter) {
        filter.genres.let {
            if (it.isEmpty()) {
                analytics.onClickEmptyFilter(this)
            } else {
                it.map { genre -> genre.label }
                    .forEach { label ->
                        analytics.onClickFilterItem(this, label)
                    }
            }
        }
        when(filter.sort) {
            ChallengeSort.UpdateDate -> analytics.onClickSortUpdateDate(this)
            ChallengeSort.ViewCount -> analytics.onClickSortViewCount(this)
            ChallengeSort.Point -> analytics.onClickSortPoint(this)
            else -> Unit
        }
        when(filter.grade) {
            ContentGrade.KID -> analytics.onClickGradeKid(this)
            else -> analytics.onClickGradeAll(this)
        }
        applyFilter(filter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set while the
        // base class's onCreate runs.
        injectedHelper?.injectChallengeActivity(this)
        super.onCreate(savedInstanceState)

        val _binding = ChallengeActivityBinding.inflate(layoutInflater)
                .also { binding = it }
        setContentView(_binding.root)

        _binding.challengeToolbar.apply {
            setSupportActionBar(this)
            this@ChallengeActivity.setTitle(R.string.challenge)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setOnClickListener(ToolbarClickListener(this@ChallengeActivity))
        }

        _binding.challengeRefresh.apply {
            setColorSchemeColors(getColor(R.color.lzc_colorAccent))
            setOnRefreshListener(ChallengeRefreshListener(this@ChallengeActivity))
        }

        _binding.challengeList.adapter = genreAdapter

        _binding.challengeGenres.apply {
            // The returned Boolean tells the adapter whether to accept the toggle. If only one
            // genre is selected, unchecking it shows a message and returns false. Otherwise the
            // matching genre inside the current filter is mutated in place, and only the genre
            // list is saved before reloading, bypassing applyFilter. first throws if the id is not
            // in the filter.
            adapter = ChallengeGenreAdapter { genre, selected ->
                if (selected) {
                    analytics.onClickFilterItem(this@ChallengeActivity, genre.label)
                }

                val genres = filter.genres
                // At least one genre has to stay selected
                if (!selected && genres.filter { it.selected }.size < 2) {
                    this@ChallengeActivity.showMessage(R.string.challenge_genre_empty)
                    false
                } else {
                    genres
                            .first { g -> g.id == genre.id }
                            .apply { this.selected = selected }
                            .let {
                                ChallengeGenre.save(preferences, genres)
                                challengeViewModel.loadContents(userViewModel.authToken(), filter, rank)
                                true
                            }
                }
            }
            val divider = DividerItemDecoration(this@ChallengeActivity, DividerItemDecoration.HORIZONTAL)
                    .also { it.setDrawable(this@ChallengeActivity.getDrawable(R.drawable.challenge_genre_divider)!!) }
            addItemDecoration(divider)
        }

        _binding.challengeFab.apply {
            // Button clicks are debounced and collected in the activity scope, and they are
            // ignored until genres have loaded. The dialog fragment is added with container id 0
            // and tagged with its class name, and its result goes through applyFilterChange.
            clicks()
                    .debounceClick()
                    .onEach {
                        if (!::genres.isInitialized) return@onEach
                        analytics.onClickFilter(this@ChallengeActivity)

                        supportFragmentManager.beginTransaction()
                                .apply {
                                    val fragment = ChallengeFilterFragment.newInstance(genres, filter) { applyFilterChange(it) }
                                    add(0, fragment, ChallengeFilterFragment::class.java.canonicalName)
                                }
                                .commit()
                    }
                    .launchIn(this@ChallengeActivity.activityScope())
        }

        attachListeners()
        // The view is attached before loadGenres so that the view model's callbacks have a target.
        challengeViewModel.view = this
        challengeViewModel.loadGenres(userViewModel.authToken())
    }

    override fun onDestroy() {
        // The view model is disposed before super.onDestroy runs.
        challengeViewModel.dispose()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing tells the view model whether this stop ends the activity.
        challengeViewModel.stop(isFinishing)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when(item.itemId) {
                android.R.id.home -> {
                    // The up button sends a tracker click event, then follows the same path as the
                    // back key.
                    DefaultTracker.sendEvent(this, "\uc608\uc2dc\ucc4c\ub9b0\uc9c0", ClickAction.CLICK_TAB.value,
                            "\ud0ed_\uc288\ud37c\ucc4c\ub9b0\uc9c0")
                    onBackPressed()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    /**
     * Back handling is delegated to handleBackPressed, with finish passed as the action.
     */
    override fun onBackPressed() = handleBackPressed(this) { finish() }

    override fun onResume() {
        // The screen tag is tracked before super.onResume runs.
        _presenter.track(this@ChallengeActivity, _presenter.tag)
        super.onResume()
        // On resume the filter is re-read from preferences, but only once genres and the filter
        // both exist. applyFilter reloads only if the stored filter differs from the current one.
        if (::genres.isInitialized && ::_filter.isInitialized) {
            applyFilter(ChallengeFilter.getInstance(preferences, genres, userViewModel.contentGrade()))
        }
    }

    /**
     * While the pull-to-refresh spinner is active, the central progress view is hidden. Otherwise
     * the list footer is switched to PROGRESS and the central progress is shown. With no binding,
     * nothing happens.
     */
    override fun updateRefreshing() {
        with(binding) {
            when(this?.challengeRefresh?.isRefreshing) {
                true -> {
                    this?.challengeProgress?.setVisible(false)
                }
                false -> {
                    genreAdapter.setState(ChallengePagingAdapter.State.PROGRESS)
                    this?.challengeProgress?.setVisible(true)
                }
                else -> Unit
            }
        }
    }

    override fun getChallengeFab(): FloatingActionButton? = binding?.challengeFab

    /**
     * An unchanged filter is a no-op. A changed one has its genres passed to sequence(), becomes
     * the current filter and is saved, and then the empty view is hidden, the contents reload and
     * the genre strip is refreshed.
     */
    private fun applyFilter(filter: ChallengeFilter) {
        if (_filter.changed(filter)) {
            filter.genres.sequence()
            _filter = filter
            filter.save(preferences)
            binding?.challengeEmpty?.setVisible(false)
            challengeViewModel.loadContents(userViewModel.authToken(), _filter, rank)
            updateGenreAdapter()
        }
    }

    /**
     * The strip is hidden when the filter has no genres. The cast assumes the
     * ChallengeGenreAdapter set in onCreate.
     */
    private fun updateGenreAdapter() = with(binding) {
        this?.challengeGenres?.apply {
            setVisible(_filter.genres.isNotEmpty())
            (adapter as ChallengeGenreAdapter).genres = _filter.genres
        }
    }

    override fun hideLoading() {
        binding?.challengeProgress?.setVisible(false)
        binding?.challengeRefresh?.apply {
            isRefreshing = false
        }
    }

    /**
     * Calling filter here is the first read that builds the filter from preferences.
     */
    override fun setGenres(genres: List<ChallengeGenre>) {
        this.genres = genres
        challengeViewModel.loadContents(userViewModel.authToken(), filter, rank)
    }

    /**
     * A refresh replaces the list, while a later page appends to it. For example, a refresh with 0
     * items shows the empty view and clears the list.
     */
    override fun updateContents(items: List<ChallengeContent>, isRefresh: Boolean) {
        if (isRefresh) {
            // On refresh, an empty result shows the empty view and clears the items.
            if (items.isEmpty()) {
                setEmptyView(isEmpty = true)
            } else {
                setEmptyView(isEmpty = false)
            }
            genreAdapter.setItems(items)
        } else {
            genreAdapter.addItems(items)
        }

        // An empty batch marks the list FINISH, and any non-empty batch marks it ENDED.
        genreAdapter.setState(
                if (items.isEmpty()) ChallengePagingAdapter.State.FINISH else ChallengePagingAdapter.State.ENDED
        )
    }

    /**
     * The footer is set to STARTED before the requested page is loaded with the current filter.
     */
    override fun loadPage(page: Int) {
        genreAdapter.setState(ChallengePagingAdapter.State.STARTED)
        challengeViewModel.loadContents(userViewModel.authToken(), filter, rank, page)
    }

    override fun showError(e: Throwable, ticket: AuthToken) {
        when(e) {
            is ChallengeRemoteError -> when (e.code) {
                // Unauthorized and AccessDenied codes show the auth dialog, whose confirm button
                // finishes the activity. Every other error gets a retry dialog.
                ChallengeRemoteError.Type.Unauthorized.code, ChallengeRemoteError.Type.AccessDenied.code -> AlertDialog.Builder(this).showAuthErrorDialog(onConfirm = { finish() })
                else -> AlertDialog.Builder(this).showErrorDialog(onRetry = ErrorRetryAction(this))
            }
            else -> AlertDialog.Builder(this).showErrorDialog(onRetry = ErrorRetryAction(this))
        }
    }

    override fun showFilterError(e: Throwable, token: AuthToken, filter: ChallengeFilter, page: Int, size: Int) {
        when(e) {
            is ChallengeRemoteError -> when (e.code) {
                // Same split as showError, but the retry goes through FilterErrorRetryAction.
                ChallengeRemoteError.Type.Unauthorized.code, ChallengeRemoteError.Type.AccessDenied.code -> AlertDialog.Builder(this).showAuthErrorDialog(onConfirm = { finish() })
                else -> AlertDialog.Builder(this).showErrorDialog(onRetry = FilterErrorRetryAction(this))
            }
            else -> AlertDialog.Builder(this).showErrorDialog(onRetry = FilterErrorRetryAction(this))
        }
    }
}
