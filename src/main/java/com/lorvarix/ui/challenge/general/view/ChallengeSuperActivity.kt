/*
 * Shows the Super-rank challenge content list with a genre strip, a filter button and menu links
 * to other challenge screens. onCreate injects dependencies, builds the views, makes itself the
 * view model's view and requests genres. setGenres stores the genres and triggers the first
 * content load. The current filter lives in _filter and is created on the first read of filter
 * from preferences, the genres and the user's content grade. Genre taps and
 * ChallengeFilterCallback then change it and persist it. Load progress is shown through the
 * content adapter's LoadingStateAdapter state and through the progress and refresh views.
 */
package com.lorvarix.ui.challenge.general.view

import analytics.ChallengeAnalytics

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import com.lorvarix.ui.base.BaseActivity
import base.LoginAware

import challenge.ChallengeViewModel

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.recent.view.ChallengeRecentActivity
import com.lorvarix.ui.challenge.widget.LoadingStateAdapter

import databinding.ChallengeSuperActivityBinding

import di.ChallengeComponent
import di.ChallengeComponentImpl
import di.ChallengeModule

import event.EventAction

import ext.setVisible
import ext.showAuthErrorDialog
import ext.showErrorDialog

import injection.appComponent

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import presenter.ScreenPresenter

import refresh.ChallengeRefreshListener

import screen.Screen

import toolbar.ToolbarClickListener

import tracker.DefaultTracker

import user.UserViewModel

import viewflow.clickFlow
import viewflow.throttle

class ChallengeSuperActivity : BaseActivity(), LoginAware, ChallengeView {
    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var challengeViewModel: ChallengeViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    var binding: ChallengeSuperActivityBinding? = null
    /**
     * Assigned only in setGenres. Until then the filter getter throws, and filter-button clicks
     * are ignored.
     */
    private lateinit var genres: List<ChallengeGenre>
    /**
     * Public so ChallengeFilterCallback can replace it. updateGenreAdapter reads it directly and
     * throws if it is still unset.
     */
    lateinit var _filter: ChallengeFilter

    // Built lazily from the stored preferences once the genres are known
    val filter: ChallengeFilter
        get() {
            // Reading filter before setGenres has run throws IllegalStateException. The first
            // successful read also pushes the stored genres into the genre strip.
            if (!::_filter.isInitialized) {
                if (!::genres.isInitialized) {
                    throw IllegalStateException("Genres has not been initialized.")
                }
                _filter = ChallengeFilter.getInstance(preferences, genres,
                    userViewModel.contentGrade())
                updateGenreAdapter()
            }
            return _filter
        }

    private val presenter = ScreenPresenter(Screen.ChallengeSuper)
    /**
     * A single instance, also used by ChallengeFilterCallback through the activity.
     */
    val analytics = ChallengeAnalytics(7)

    private val loginViewModel: ChallengeComponent? by lazy {
        appComponent(this@ChallengeSuperActivity)?.let {
            ChallengeComponentImpl(ChallengeModule(), it, this@ChallengeSuperActivity)
        }
    }
    /**
     * Created on first use, which is in onCreate, and starts in the STARTED state.
     */
    private val adapter: ChallengeContentAdapter by lazy {
        ChallengeContentAdapter(lifecycleScope, this, ContentClickListener(this)).apply {
            setState(LoadingStateAdapter.State.STARTED)
        }
    }

    override fun onBackPressed() {
        handleBackPressed(this@ChallengeSuperActivity) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before any use of the view models or
        // preferences below, since those fields are lateinit.
        loginViewModel?.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.inflate<ChallengeSuperActivityBinding>(layoutInflater,
            R.layout.challenge_super_activity,
            null,
            false).apply {
            binding = this
            setContentView(root)
            setSupportActionBar(toolbar)
            toolbar.setTitle(R.string.challenge_super)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setOnClickListener(ToolbarClickListener(this@ChallengeSuperActivity))
            refreshLayout.run {
                setColorSchemeColors(getColor(R.color.lzc_colorAccent))
                setOnRefreshListener(ChallengeRefreshListener(this@ChallengeSuperActivity))
            }
            contentRecyclerView.adapter = adapter

            genreRecyclerView.apply {
                // The genre adapter's callback returns whether the tap is accepted. Selecting a
                // genre is always accepted; deselecting may be refused.
                adapter = ChallengeGenreAdapter { genre, isSelected ->
                    if (isSelected) {
                        analytics.trackGenre(this@ChallengeSuperActivity, genre.label)
                    }
                    val activity = this@ChallengeSuperActivity
                    val genres = activity.filter.genres
                    // With one genre selected, deselecting it gives a count of 1, which is below
                    // 2, so it is refused with a message. With two selected, deselecting one is
                    // allowed.
                    when {
                        // At least one genre has to stay selected
                        (genres.filter { it.selected }.size < 2 && !isSelected) -> {
                            activity.showMessage(R.string.challenge_genre_empty)
                            false
                        }
                        else -> {
                            // Changes the genre object held by the current filter in place, so
                            // filter reflects the change without being reassigned. first throws if
                            // no genre has that id.
                            genres.first { it.id == genre.id }.selected = isSelected
                            // Only the genre list is saved here, not the whole filter, before the
                            // first page is reloaded.
                            ChallengeGenre.save(activity.preferences, genres)
                            activity.challengeViewModel.loadContents(activity.userViewModel.authToken(),
                                activity.filter,
                                ChallengeRank.Super)
                            true
                        }
                    }
                }
                addItemDecoration(
                    DividerItemDecoration(this@ChallengeSuperActivity,
                        DividerItemDecoration.HORIZONTAL
                    ).apply {
                        setDrawable(getDrawable(R.drawable.challenge_genre_divider)!!)
                    })
            }

            // Clicks are throttled, then dropped until genres have loaded, because the dialog
            // needs both genres and the filter getter.
            challengeFab.clickFlow()
                .throttle()
                .onEach {
                    if (!::genres.isInitialized) return@onEach
                    analytics.trackFilterClick(this@ChallengeSuperActivity)
                    // Passing filter here guarantees _filter exists before ChallengeFilterCallback
                    // reads it. The fragment is tagged with its class name.
                    supportFragmentManager.beginTransaction().run {
                        add(ChallengeFilterDialogFragment.newInstance(genres,
                            filter,
                            ChallengeFilterCallback(this@ChallengeSuperActivity)),
                            ChallengeFilterDialogFragment::class.java.canonicalName)
                        commit()
                    }
                }
                .launchIn(lifecycleScope)
        }


        hideDialog()
        // The view is set before genres are requested, so the results can reach this activity.
        challengeViewModel.view = this
        challengeViewModel.loadGenres(userViewModel.authToken())
    }

    override fun onResume() {
        val viewPresenter = presenter
        // Tracks the screen on every resume, not only the first.
        viewPresenter.trackScreen(this, viewPresenter.screen)
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_activity_challenge -> {
                startActivity(Intent(this, ChallengeActivity::class.java))
                DefaultTracker.sendEvent(this@ChallengeSuperActivity,
                    "예시챌린지",
                    EventAction.CLICK_TAB.value,
                    "탭_챌린지")
                true
            }
            R.id.menu_activity_challenge_recent -> {
                startActivity(Intent(this, ChallengeRecentActivity::class.java))
                DefaultTracker.sendEvent(this@ChallengeSuperActivity,
                    "예시챌린지",
                    EventAction.CLICK.value,
                    "버튼_최근본작품")
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStop() {
        super.onStop()
        // Tells the view model whether this stop is part of the activity finishing.
        challengeViewModel.stop(isFinishing)
    }

    override fun onDestroy() {
        // The view model is disposed before the base class tears down the activity.
        challengeViewModel.dispose()
        super.onDestroy()
    }

    override fun hideLoading() {
        binding?.run {
            progressLayout.setVisible(false)
            refreshLayout.isRefreshing = false
        }
    }

    override fun updateRefreshing() {
        // This is null when there is no binding, and then neither branch runs. During a
        // pull-to-refresh the central progress view stays hidden. Otherwise the progress view is
        // shown and the list is set to PROGRESS.
        val refreshing = binding?.refreshLayout?.isRefreshing
        if (refreshing == true) {
            binding?.progressLayout?.setVisible(false)
        } else if (refreshing == false) {
            adapter.setState(LoadingStateAdapter.State.PROGRESS)
            binding?.progressLayout?.setVisible(true)
        }
    }

    /**
     * The genre strip is hidden when the filter has no genres. Its adapter must be the
     * ChallengeGenreAdapter set in onCreate, or the cast fails.
     */
    fun updateGenreAdapter() {
        binding?.run {
            genreRecyclerView.let { recyclerView ->
                recyclerView
                    .setVisible(_filter.genres.isNotEmpty())
                (recyclerView.adapter as ChallengeGenreAdapter)
                    .genres = _filter.genres
            }
        }
    }

    /**
     * replace swaps the whole list and shows the empty view only for an empty result. Without
     * replace the new items are appended and the empty view is left as it is. The final state is
     * FINISH for an empty batch and ENDED otherwise: a page of 20 items gives ENDED, and a page of
     * 0 gives FINISH.
     */
    override fun updateContents(contents: List<ChallengeContent>, replace: Boolean) {
        if (replace) {
            if (contents.isEmpty()) {
                binding?.emptyLayout?.setVisible(true)
            } else {
                binding?.emptyLayout?.setVisible(false)
            }
            adapter.setItems(contents)
        } else {
            adapter.addItems(contents)
        }
        adapter.setState(
            if (contents.isEmpty()) {
                LoadingStateAdapter.State.FINISH
            } else {
                LoadingStateAdapter.State.ENDED
            })
    }

    /**
     * Marks the list as loading, then requests the given page with the current filter.
     */
    override fun loadPage(page: Int) {
        adapter.setState(LoadingStateAdapter.State.STARTED)
        challengeViewModel.loadContents(userViewModel.authToken(), filter, ChallengeRank.Super, page)
    }

    /**
     * genres must be stored first, because this first read of filter builds _filter from
     * preferences and needs them.
     */
    override fun setGenres(genres: List<ChallengeGenre>) {
        this.genres = genres
        challengeViewModel.loadContents(userViewModel.authToken(),
            filter,
            ChallengeRank.Super)
    }

    override fun getChallengeFab(): FloatingActionButton? {
        return binding?.challengeFab
    }

    /**
     * Unauthorized and AccessDenied codes show the auth dialog, which closes the activity. Any
     * other error, remote or not, shows a retry dialog with ErrorRetryAction.
     */
    override fun showError(e: Throwable, userToken: AuthToken) {
        if (e is ChallengeRemoteError) {
            if (e.code == ChallengeRemoteError.Type.Unauthorized.code ||
                e.code == ChallengeRemoteError.Type.AccessDenied.code) {

                AlertDialog.Builder(this).showAuthErrorDialog {
                    finish()
                }
            } else {
                AlertDialog.Builder(this).showErrorDialog(onRetry = ErrorRetryAction(this))
            }
        } else {
            AlertDialog.Builder(this).showErrorDialog(onRetry = ErrorRetryAction(this))
        }
    }

    /**
     * Uses the same split as showError, but retries through FilterErrorRetryAction.
     */
    override fun showFilterError(e: Throwable, userToken: AuthToken, filter: ChallengeFilter, rank: Int, page: Int) {
        if (e is ChallengeRemoteError) {
            if (e.code == ChallengeRemoteError.Type.Unauthorized.code ||
                e.code == ChallengeRemoteError.Type.AccessDenied.code) {

                AlertDialog.Builder(this).showAuthErrorDialog {
                    finish()
                }
            } else {
                AlertDialog.Builder(this).showErrorDialog(onRetry = FilterErrorRetryAction(this))
            }
        } else {
            AlertDialog.Builder(this).showErrorDialog(onRetry = FilterErrorRetryAction(this))
        }
    }
}
