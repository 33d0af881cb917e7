/*
 * Shows one challenge episode in a vertical scroll viewer and records reading progress in bookmark
 * preferences. onCreate reads the content and episode ids from the intent, wires the toolbar,
 * buttons, pull-to-refresh and FAB, and attaches the activity as the view of four injected view
 * models. It then asks challengeEpisodeViewModel to load; results come back through the view
 * callbacks. loadEpisode stores the content and fetches the episode, and bindEpisode stores it,
 * updates navigation and fills the page adapter. Moving to another episode starts a new instance
 * and finishes this one. onPause saves the scroll state and follow info, and onResume clears the
 * scroll keys for the bound episode.
 */
package com.lorvarix.ui.challenge.viewer.view

import account.AccountEmailView
import account.AccountEmailViewModel
import analytics.ChallengeViewerAnalytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import app.download4.MiscUtils
import bookmark.BookmarkManager
import viewflow.clicks
import viewflow.throttle as throttleFirst
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeState
import com.lorvarix.api.common.model.challenge.ChallengeScore
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.ui.challenge.widget.RefreshView
import com.lorvarix.ui.widget.ViewerActionBehavior
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import databinding.ChallengeViewerActivityBinding
import di.DaggerChallengeViewerComponent
import episodemodel.ChallengeEpisodeViewModel
import episodeview.ChallengeEpisodeView
import event.EventTracker
import extensions.getBoolean
import extensions.getLong
import extensions.putBoolean
import extensions.putLong
import app.account.settings.EmailLoginField
import ext.setDrawables
import ext.setVisible
import ext.showProcessErrorDialog
import ext.showMessageDialog
import ext.showNetworkErrorDialog
import ext.showRetryDialog
import ext.showAuthErrorDialog as showUnauthorizedDialog
import com.lorvarix.library.core.extensions.content.IntentKey
import di.findAppComponent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import presenter.ActivityPresenter
import rx.ChallengeOperator
import schedulers.applyCompletableSchedulers
import schedulers.applySchedulers
import screen.Screen
import analytics.Share.Category as ShareCategory
import event.EventAction as Action
import user.UserViewModel
import viewer.ChallengeViewerScoreView
import viewer.ChallengeViewerView
import viewermodel.ChallengeViewerScoreViewModel
import viewermodel.ChallengeViewerViewModel

/**
 * Implements the episode, viewer, score and email view interfaces so each injected view model can
 * call back into this activity once onCreate assigns it as their view.
 */
class ChallengeViewerActivity: BaseActivity(), ActivityRouter, ChallengeEpisodeView, ChallengeViewerView, ChallengeViewerScoreView , AccountEmailView {



    /**
     * Assigned in onCreate; every later view access goes through a safe call, so callbacks that
     * arrive before inflation do nothing.
     */
    private var binding: ChallengeViewerActivityBinding? = null
    /**
     * Its preferences hold the last viewed episode per content, the per-episode scroll keys and
     * the follow title, uri and time.
     */
    @Inject
    lateinit var bookmarkManager: BookmarkManager
    @Inject
    lateinit var userViewModel: UserViewModel
    @Inject
    lateinit var challengeEpisodeViewModel: ChallengeEpisodeViewModel
    @Inject
    lateinit var challengeViewerViewModel: ChallengeViewerViewModel
    @Inject
    lateinit var challengeViewerScoreViewModel: ChallengeViewerScoreViewModel
    @Inject
    lateinit var accountEmailViewModel: AccountEmailViewModel
    /**
     * Set in loadEpisode before any episode is bound; members that may run earlier check
     * isInitialized first.
     */
    private lateinit var content: ChallengeContent
    /**
     * Set in bindEpisode. The previous and next handlers read it without a check, but those
     * buttons start disabled and only bindEpisode enables them.
     */
    private lateinit var episode: ChallengeEpisode
    /**
     * Holds the latest position reported by the viewer's onPageScrolled callback.
     */
    private var scrollPosition: Int? = null
    private var fromNavigate: Boolean = false
    /**
     * Stays null until the first layout after an episode is bound, so onPause falls back to a
     * distance of 0.
     */
    private var scrollListener: ScrollListener? = null
    /**
     * Built with empty ids; onResume tracks a screen built from the intent ids instead.
     */
    private val screenState = ActivityPresenter(Screen.ChallengeViewer("", ""))
    private val analytics = ChallengeViewerAnalytics()

    /**
     * Builds the Dagger component from the app component. If findAppComponent returns null, the
     * result is null and onCreate skips injection.
     */
    private val lazyHelper = lazy {
        findAppComponent(this)?.let {
            DaggerChallengeViewerComponent.builder().appComponent(it).activity(this).build()
        }
    }

    /**
     * Lazy so one adapter is shared: onCreate attaches it to the viewer and bindEpisode later
     * fills it.
     */
    private val pageAdapter = lazy { ChallengeViewerAdapter(this) }

    /**
     * Called from loadEpisode's doFinally, so the progress view hides once the request ends,
     * whether it succeeded or failed.
     */
    override fun hideLayout() {
        binding?.challengeViewerProgress?.setVisible(false)
    }

    /**
     * Called from loadEpisode's doOnSubscribe, so the progress view shows while the episode
     * request runs.
     */
    override fun showLayout() {
        binding?.challengeViewerProgress?.setVisible(true)
    }

    override fun getFab(): FloatingActionButton? = binding?.challengeViewerFab

    override fun onViewCountError(error: Throwable, token: AuthToken, episodeId: Long, requestId: Long) {}

    /**
     * Maps ChallengeRemoteError codes to dialogs, and each dialog's callback finishes the
     * activity. Unauthorized and AccessDenied show the auth dialog, NotFoundComic and
     * UnauthorizedAdult the process error, BlindedContent the blind message, and DeletedContent
     * and NoEpisodes the deleted message. Any other code or error type shows the network dialog.
     */
    override fun handleContentError(
        error: Throwable,
        token: AuthToken,
        content: Long,
        episode: Long?
    ) {
        if (error is ChallengeRemoteError) {
            val code = error.code
            if (code == ChallengeRemoteError.Type.Unauthorized.code ||
                code == ChallengeRemoteError.Type.AccessDenied.code
            ) {
                AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
            } else if (code == ChallengeRemoteError.Type.NotFoundComic.code ||
                code == ChallengeRemoteError.Type.UnauthorizedAdult.code
            ) {
                AlertDialog.Builder(this).showProcessErrorDialog { finish() }
            } else if (code == ChallengeRemoteError.Type.BlindedContent.code) {
                AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) { finish() }
            } else if (code == ChallengeRemoteError.Type.DeletedContent.code ||
                code == ChallengeRemoteError.Type.NoEpisodes.code
            ) {
                AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) { finish() }
            } else {
                AlertDialog.Builder(this).showNetworkErrorDialog { finish() }
            }
        } else {
            AlertDialog.Builder(this).showNetworkErrorDialog { finish() }
        }
    }

    /**
     * Keeps the content for later binding and fetches nothing when episodeId is null. The request
     * passes through ChallengeOperator and the scheduler helper and is registered with the viewer
     * view model. Success goes to bindEpisode and failure to handleScoreError.
     */
    override fun loadEpisode(content: ChallengeContent, episodeId: Long?) {
        this.content = content

        if (episodeId != null) {
            val viewModel = challengeViewerViewModel
            val token = userViewModel.authToken()
            val id = content.id
            viewModel.addDisposable(
                viewModel.repository.service.getEpisode(token.userToken, id, episodeId)
                    .lift(ChallengeOperator())
                    .applySchedulers()
                    .doOnSubscribe { viewModel.view?.showLayout() }
                    .doFinally { viewModel.view?.hideLayout() }
                    .subscribe(
                        { viewModel.view?.bindEpisode(it) },
                        { viewModel.view?.handleScoreError(it, token, id, episodeId) }
                    )
            )
        }
    }

    override fun onComplete() {}

    /**
     * Uses the same mapping as handleContentError, except that NotFoundEpisode also shows the
     * process-error dialog. Every branch finishes the activity.
     */
    override fun handleScoreError(error: Throwable, token: AuthToken, content: Long, episode: Long) {
        if (error is ChallengeRemoteError) {
            val code = error.code
            if (code == ChallengeRemoteError.Type.Unauthorized.code ||
                code == ChallengeRemoteError.Type.AccessDenied.code
            ) {
                AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
            } else if (code == ChallengeRemoteError.Type.NotFoundComic.code ||
                code == ChallengeRemoteError.Type.NotFoundEpisode.code ||
                code == ChallengeRemoteError.Type.UnauthorizedAdult.code
            ) {
                AlertDialog.Builder(this).showProcessErrorDialog { finish() }
            } else if (code == ChallengeRemoteError.Type.BlindedContent.code) {
                AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) { finish() }
            } else if (code == ChallengeRemoteError.Type.DeletedContent.code ||
                code == ChallengeRemoteError.Type.NoEpisodes.code
            ) {
                AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) { finish() }
            } else {
                AlertDialog.Builder(this).showNetworkErrorDialog { finish() }
            }
        } else {
            AlertDialog.Builder(this).showNetworkErrorDialog { finish() }
        }
    }

    override fun onEpisodesLoaded(result: List<ChallengeEpisode>) {}

    override fun onEpisodeListError(error: Throwable, token: AuthToken, content: Long, sort: ChallengeEpisodeSort?) {}

    /**
     * Only the auth codes end the activity. Any other failure, remote or not, offers a retry
     * through requestScoreLoad with the same token, ids and score.
     */
    override fun handleRetryError(error: Throwable, token: AuthToken, content: Long, episode: Long, score: Int) {
        if (error is ChallengeRemoteError) {
            val code = error.code
            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
            } else {
                requestScoreLoad(token, content, episode, score)
            }
        } else {
            requestScoreLoad(token, content, episode, score)
        }
    }

    override fun onMessage(message: String) {}

    override fun logError(error: Throwable, token: AuthToken, tag: String, content: Long, episode: Long) {
        error.printStackTrace()
    }

    override fun onLoading() {}

    /**
     * Sends a view count only when an episode is bound and carries a requestId; otherwise nothing
     * is requested. Success calls onComplete and failure goes to logError with the request id as
     * the tag.
     */
    override fun addEpisodeViewCount2() {
        if (this::episode.isInitialized) {
            val e = episode
            val r = e.requestId
            if (r != null) {
                val viewModel = challengeViewerViewModel
                val token = userViewModel.authToken()
                val c = content.id
                val p = episode.id
                viewModel.addDisposable(
                    viewModel.repository.service.addEpisodeViewCount(token.userToken, r, c, p)
                        .applyCompletableSchedulers()
                        .subscribe(
                            { viewModel.view?.onComplete() },
                            { viewModel.view?.logError(it, token, r, c, p) }
                        )
                )
            }
        }
    }

    /**
     * Runs for every fetched episode, whatever its state.
     */
    override fun bindEpisode(episode: ChallengeEpisode) {
        this.episode = episode
        // The title is formatted from the episode with the challenge_episode_title resource.
        binding?.challengeViewerToolbar?.title = episode.getTitle(this, R.string.challenge_episode_title)
        if (this::episode.isInitialized) {
            val e = this.episode
            // The navigation buttons are enabled only when the neighbouring id exists, and the
            // pull-to-refresh gesture is allowed only when there is a next episode.
            binding?.challengeViewerPrevious?.isEnabled = e.previousEpisodeId != null
            binding?.challengeViewerNext?.isEnabled =  e.nextEpisodeId != null
            binding?.challengeViewerRefresh?.let { view ->
                RefreshView.Behavior.from(view)?.isRefreshable = e.nextEpisodeId != null
            }
        }
        // Records the last viewed episode per content. For content 12 and episode 345, the key
        // ending in ":12" gets the value 345.
        bookmarkManager.preferences.edit()
            .putLong("bookmark_challenge_content_view_episode:${content.id}", episode.id)
            .apply()

        // Only Normal, Blind and Deleted change the screen; any other state leaves it as it was.
        when (episode.state) {
            ChallengeEpisodeState.Normal -> {
                binding?.challengeViewerError?.setVisible(false)
                // Both content and episode are set before notifyDataSetChanged, so the adapter
                // redraws with a consistent pair.
                pageAdapter.value.apply {
                    this.content = this@ChallengeViewerActivity.content
                    this.episode = episode
                    notifyDataSetChanged()
                }

                if (this::episode.isInitialized) {
                    binding?.challengeViewer?.apply {
                        // Only records the position reported while the pages scroll.
                        setScrollComicViewerListener(object : ScrollComicViewerView.ScrollComicViewerListener {
                            override fun onPageScrolled(currentPosition: Int, totalCount: Int, status: RecyclerView.State) {
                                scrollPosition = currentPosition
                            }
                        })
                        // This one-shot listener removes itself on the first layout pass, then
                        // attaches a fresh ScrollListener, so distance counting starts from zero
                        // after the pages are laid out.
                        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val listener = ScrollListener()
                                scrollListener = listener
                                addOnScrollListener(listener)
                            }
                        })
                    }
                }

                // Switches the screen to the readable state once the pages and listeners are set.
                showNormal()
            }
            // Shows the error panel with the blind message instead of pages.
            ChallengeEpisodeState.Blind -> {
                binding?.challengeViewerError?.setVisible(true)
                binding?.challengeViewerErrorMessage?.setText(R.string.challenge_viewer_blind)
                showUnavailable()
            }
            // Same as Blind, but with the deleted message.
            ChallengeEpisodeState.Deleted -> {
                binding?.challengeViewerError?.setVisible(true)
                binding?.challengeViewerErrorMessage?.setText(R.string.challenge_viewer_deleted)
                showUnavailable()
            }
            else -> {}
        }

    }

    /**
     * A LorvarixRemoteError's remote code is turned into a message resource by MiscUtils; any
     * other error shows the process-error dialog. Unlike the content handlers, it does not finish
     * the activity.
     */
    override fun handleError(error: Throwable) {
        if (error is LorvarixRemoteError) {
            AlertDialog.Builder(this).showMessageDialog(MiscUtils.verificationErrorToStringRes(error.remoteCode))
        } else {
            AlertDialog.Builder(this).showProcessErrorDialog()
        }
    }

    override fun onScoreLoaded(score: ChallengeScore) {}

    /**
     * Opens the verification screen with the given email. The result comes back in
     * onActivityResult under REQUEST_CODE_EMAIL_VERIFICATION.
     */
    override fun openEmailVerification(email: String) {
        val intent = Intent(this, AccountEmailVerificationSettingsActivity::class.java)
        intent.putExtra(EmailLoginField.Email.value, email)
        intent.putExtra(EmailLoginField.Password.value, "")
        startActivityForResult(intent, REQUEST_CODE_EMAIL_VERIFICATION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The notice appears only for a successful result from the verification screen; super
        // still receives every result.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EMAIL_VERIFICATION) {
            AlertDialog.Builder(this).showMessageDialog(R.string.email_verification_notice_01)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Hands navigateBack a block that performs the base back action and then plays the slide-out
     * transition.
     */
    override fun onBackPressed() {
        navigateBack(this) {
            super<BaseActivity>.onBackPressed()
            overridePendingTransition(R.anim.lzc_none, R.anim.slide_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected fields exist before any
        // lifecycle work runs.
        lazyHelper.value?.inject(this)
        super.onCreate(savedInstanceState)
        binding = ChallengeViewerActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // -1 marks a missing extra. If either id is missing, a toast is shown and the screen
        // leaves before any view model is attached.
        val contentId = intent.getLong(IntentExtra.ContentId, -1L)
        val episodeId = intent.getLong(IntentExtra.EpisodeId, -1L)
        if (contentId == -1L || episodeId == -1L) {
            showToast(R.string.process_error)
            onBackPressed()
            return
        }
        requireNotNull(binding) { "View binding is not initialized." }.apply {
            setSupportActionBar(challengeViewerToolbar)
            challengeViewerToolbar.title = EMPTY_TITLE
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Tapping the toolbar scrolls the viewer back to the first page.
            challengeViewerToolbar.setOnClickListener {
                challengeViewer.smoothScrollToPosition(0)
            }

            challengeViewer.apply {
                adapter = pageAdapter.value
            }

            challengeViewerPrevious.apply {
                isEnabled = false
                setDrawables(this@ChallengeViewerActivity, start = R.drawable.selector_previous)
                // Clicks are throttled and collected in lifecycleScope. A click opens the previous
                // episode only when its id exists.
                clicks().throttleFirst()
                    .onEach { episode.previousEpisodeId?.let { openEpisode(it) } }
                    .launchIn(lifecycleScope)
            }

            challengeViewerNext.apply {
                isEnabled = false
                setDrawables(this@ChallengeViewerActivity, end = R.drawable.selector_next)
                // Mirrors the previous button, using nextEpisodeId.
                clicks().throttleFirst()
                    .onEach { episode.nextEpisodeId?.let { openEpisode(it) } }
                    .launchIn(lifecycleScope)
            }

            ((challengeViewerBottomSheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? ViewerActionBehavior)?.let {
                // The episode view count is sent each time the bottom sheet behavior reports a
                // visibility change. This wiring applies only if the bottom sheet's layout params
                // carry a ViewerActionBehavior.
                it.onVisibilityChanged = { addEpisodeViewCount2() }
            }
            // The refresh gesture stays disabled until bindEpisode finds a next episode. The 68dp
            // threshold is converted to pixels, e.g. 204 px at density 3.0. A completed pull opens
            // the next episode.
            RefreshView.Behavior.from(challengeViewerRefresh)?.let {
                it.isRefreshable = false
                it.threshold =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        68f,
                        resources.displayMetrics
                    ).toInt()
                it.listener = {
                    episode.nextEpisodeId?.let { id -> openEpisode(id) }
                }
            }

            // The FAB's throttled clicks scroll the viewer back to the top.
            challengeViewerFab.clicks().throttleFirst()
                .onEach { challengeViewer.smoothScrollToPosition(0) }
                .launchIn(lifecycleScope)

            // The unavailable state stays until bindEpisode shows either pages or an error panel.
            showUnavailable()

            // All four view models get this view before load is called, so their callbacks have a
            // target.
            challengeEpisodeViewModel.view = this@ChallengeViewerActivity
            challengeViewerViewModel.view = this@ChallengeViewerActivity
            challengeViewerScoreViewModel.view = this@ChallengeViewerActivity
            accountEmailViewModel.view = this@ChallengeViewerActivity

            fromNavigate = intent.getBoolean(IntentExtra.FromNavigate, false)
            // Starts the chain that returns through loadEpisode and then bindEpisode.
            challengeEpisodeViewModel.load(userViewModel.authToken(), contentId, episodeId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge_viewer, menu)
        return true
    }

    /**
     * Each view model is destroyed before the base teardown.
     */
    override fun onDestroy() {
        challengeEpisodeViewModel.destroy()
        challengeViewerViewModel.destroy()
        challengeViewerScoreViewModel.destroy()
        accountEmailViewModel.destroy()
        super.onDestroy()
    }

    /**
     * Home logs a click event and then goes back. Share logs a share event and sends the content
     * title as subject and the share URL as text through a chooser. If content is not loaded or
     * has no URL, nothing opens, but the item still counts as handled.
     */
    override fun onOptionsItemSelected(menu: MenuItem): Boolean {
        val id = menu.getItemId()
        val selected = when (id) {
            android.R.id.home -> {
                EventTracker.track(
                    this,
                    "코믹챌린지_뷰어",
                    Action.CLICK.value,
                    "버튼_이전",
                )
                onBackPressed()
                true
            }
            R.id.menu_activity_challenge_viewer_share -> {
                analytics.trackShare(this, ShareCategory.Challenge)

                val shareUrl = if (this::content.isInitialized) content.shareUrl else null
                if (shareUrl != null) {
                    val title = content.title
                    val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, title)
                        .putExtra(Intent.EXTRA_TEXT, shareUrl)
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.fmt_share, content.title)))
                }
                true
            }
            else -> super.onOptionsItemSelected(menu)
        }
        return selected
    }

    override fun onPause() {
        super.onPause()
        // Saves progress only when an episode is bound. The distance is the ScrollListener's net
        // dy, and reachedEnd is true when the viewer cannot scroll further down; without a viewer
        // it is false.
        if (this::episode.isInitialized) {
            val i = scrollListener?.scrollDistance ?: 0
            val l = binding?.challengeViewer
            val reachedEnd = l?.let { !it.canScrollVertically(1) } ?: false
            val editor = bookmarkManager.preferences.edit()
            editor.putInt(bookmarkManager.scrollKey(content.id, episode.id), i)
            editor.putBoolean(bookmarkManager.scrollEndKey(content.id, episode.id), reachedEnd)
            editor.putString(
                "bookmark_follow_title",
                getString(R.string.challenge_viewer_title, content.title, episode.sequence)
            )
            editor.putString("bookmark_follow_uri", "comics://challenge-viewer/${content.id}/${episode.id}")
            editor.putLong("bookmark_follow_time", Calendar.getInstance().timeInMillis)
            editor.apply()
        }
    }

    override fun onResume() {
        // The ids come from the intent as strings, "-1" when absent, and are used for screen
        // tracking.
        val contentId = intent.getLong(ChallengeViewerActivity.IntentExtra.ContentId, -1L).toString()
        val episodeId = intent.getLong(ChallengeViewerActivity.IntentExtra.EpisodeId, -1L).toString()
        val j = Screen.ChallengeViewer(contentId, episodeId)
        screenState.trackScreen(this, j)
        // Removes the scroll keys that onPause wrote for the bound episode, so they persist only
        // while the screen is in the background.
        if (this::episode.isInitialized) {
            val id = content.id
            val id1 = episode.id
            bookmarkManager.preferences.edit()
                .remove(bookmarkManager.scrollKey(id, id1))
                .remove(bookmarkManager.scrollEndKey(id, id1))
                .apply()
        }
        // Records this activity as the last screen each time it resumes.
        bookmarkManager.saveLastScreen("ChallengeViewerActivity")
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Each view model is told whether the activity is finishing.
        challengeEpisodeViewModel.stop(isFinishing)
        challengeViewerViewModel.stop(isFinishing)
        challengeViewerScoreViewModel.stop(isFinishing)
        accountEmailViewModel.stop(isFinishing)
    }

    /**
     * Shows a retry dialog; confirming posts the same score again through the score view model.
     */
    fun requestScoreLoad(
        token: AuthToken,
        content: Long,
        episode: Long,
        score: Int
    ) {
        AlertDialog.Builder(this).showRetryDialog(true) {
            challengeViewerScoreViewModel.postScore(token, content, episode, score)
        }
    }

    /**
     * Opens a new instance with fromNavigate set to true and no transition animation. It then
     * finishes this one, so moving between episodes does not grow the back stack.
     */
    private fun openEpisode(episodeId: Long) {
        startActivity(createIntent(this, content.id, episodeId, true))
        overridePendingTransition(R.anim.lzc_none, R.anim.lzc_none)
        finish()
    }

    /**
     * These keys are written by createIntent and read in onCreate and onResume.
     */
    enum class IntentExtra(override val value: String) : IntentKey {
        ContentId("challenge_content_id"),
        EpisodeId("challenge_episode_id"),
        FromNavigate("from_navigate");
    }

    /**
     * scrollDistance is the net vertical offset since the listener was attached, because upward
     * scrolls add negative dy. For example, scrolling down 500 and then up 200 gives 300.
     */
    class ScrollListener : RecyclerView.OnScrollListener() {

        var scrollDistance = 0
            private set

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            scrollDistance += dy
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

    }

    companion object IntentFactory {

        private const val EMPTY_TITLE = " "
        private const val REQUEST_CODE_EMAIL_VERIFICATION: Int = 4097

        /**
         * Builds the intent this activity expects: both ids plus the fromNavigate flag, all read
         * back through IntentExtra.
         */
        fun createIntent(
            context: Context,
            contentId: Long,
            episodeId: Long,
            fromNavigate: Boolean
        ): Intent {
            return Intent(context, ChallengeViewerActivity::class.java).also {
                it.putLong(IntentExtra.ContentId, contentId)
                it.putLong(IntentExtra.EpisodeId, episodeId)
                it.putBoolean(IntentExtra.FromNavigate, fromNavigate)
            }
        }
    }
}
