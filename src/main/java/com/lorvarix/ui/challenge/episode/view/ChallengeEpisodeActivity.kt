/*
 * Shows one challenge content's header and its episode grid. It reads the content id from the
 * launching intent, restores the saved sort, sizes the header and grid to the screen width, then
 * asks the view model to load the content. The view model calls back into this activity as its
 * view: loadEpisode stores the content and starts the episode-list load, and onEpisodesLoaded
 * fills the adapter. The error callbacks turn remote error codes into dialogs that either finish
 * the screen or retry. The last-viewed episode comes from preferences when no user is signed in
 * and from a server request otherwise, and it is re-read after the viewer returns.
 */
package com.lorvarix.ui.challenge.episode.view

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import analytics.Share
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import base.ChallengeErrorHandler
import bookmark.BookmarkManager
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeContentState
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeEpisodeSort
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.challenge.viewer.view.ChallengeViewerActivity
import com.lorvarix.ui.challenge.widget.ChallengeAdapter
import common.applicationComponent
import common.loadImage
import databinding.ChallengeEpisodeActivityBinding
import di.ChallengeEpisodeActivityComponent
import di.ChallengeEpisodeActivityModule
import di.DaggerChallengeEpisodeActivityComponent
import episodes.ChallengeEpisodeViewModel
import episodeview.ChallengeEpisodeListener
import episodeview.TransitionImageListener
import events.EventTracker
import extensions.getLong
import extensions.getString
import extensions.imageRequests
import extensions.putBoolean
import extensions.putLong
import extensions.putString
import ext.showErrorDialog
import ext.showMessageDialog
import ext.showNotFoundDialog
import ext.showAuthErrorDialog as showUnauthorizedDialog
import com.lorvarix.library.core.extensions.content.IntentKey
import javax.inject.Inject
import navigation.RequestCodes
import recycler.ChallengeSpanSizeLookup
import recycler.ScrollBehaviorListener
import rx.ChallengeOperator
import schedulers.applySchedulers
import screen.Screen
import presenter.ActivityPresenter
import user.UserViewModel

class ChallengeEpisodeActivity : BaseActivity(), ActivityRouter, ChallengeEpisodeListener,
    ChallengeErrorHandler {

    /**
     * Extra keys written by createIntent and read in onCreate and onResume.
     */
    enum class IntentExtra(override val value: String) : IntentKey {
        ContentId("challenge_content_id"),
        ContentThumbnail("challenge_content_thumbnail")
    }

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var bookmarkManager: BookmarkManager

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var challengeEpisodeViewModel: ChallengeEpisodeViewModel

    private var binding: ChallengeEpisodeActivityBinding? = null

    /**
     * Stays 0 until onCreate reads a valid id; loadEpisode later overwrites it with the loaded
     * content's id.
     */
    private var contentId = 0L

    private lateinit var content: ChallengeContent

    /**
     * Must be assigned before the lazy episode adapter is first built, because the adapter reads
     * it at construction; the adapter's sort callback replaces it.
     */
    private lateinit var sort: ChallengeEpisodeSort

    private val screenTracker = ActivityPresenter(Screen.ChallengeEpisode(""))

    private val analytics = EventTracker(7)

    /**
     * Null when no application component is available, in which case onCreate injects nothing and
     * the lateinit fields stay unset.
     */
    private val lazyHelper: ChallengeEpisodeActivityComponent? by lazy {
        applicationComponent()?.let { component ->
            DaggerChallengeEpisodeActivityComponent(ChallengeEpisodeActivityModule(), component, this)
        }
    }

    /**
     * Created on first access, which in onCreate happens after sort is assigned. The callbacks
     * open the viewer for a tapped episode, store a new sort and reload the list, and open the
     * viewer at the bookmarked episode when one exists.
     */
    private val episode by lazy {
        ChallengeEpisodeAdapter(
            this,
            imageRequests(),
            sort,
            { episodeId: Long -> startViewer(episodeId) },
            { newSort: ChallengeEpisodeSort ->
                sort = newSort
                challengeEpisodeViewModel.loadEpisodes(userViewModel.authToken(), contentId, newSort)
            },
            { currentViewedEpisodeId()?.let { startViewer(it) } }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any other setup, so the injected fields are ready for the steps
        // below.
        lazyHelper?.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(ChallengeEpisodeActivityBinding.inflate(layoutInflater).also { binding = it }.root)

        // The default of -1 marks a missing extra; that case shows an error toast and leaves the
        // screen before anything else is set up.
        val contentId = intent.getLong(IntentExtra.ContentId, -1L)

        if (contentId == -1L) {
            showToast(R.string.process_error)
            onBackPressed()
            return
        }

        this.contentId = contentId

        // The sort is stored per content under a key that contains the id. A missing or
        // unrecognised stored value falls back to First.
        val sortValue = bookmarkManager.preferences.getString("bookmark_challenge_episode_sort:$contentId", null)

        sort = sortValue?.let { value ->
            ChallengeEpisodeSort.values().firstOrNull { it.value == value }
        } ?: ChallengeEpisodeSort.First

        val screenWidth = windowManager.defaultDisplay.run {
            Point().also { p -> getSize(p) }
        }.x

        val binding = requireNotNull(binding) { "View binding is not initialized." }

        binding.apply {
            challengeEpisodeToolbarLayout.title = " "

            setSupportActionBar(challengeEpisodeToolbar)

            // The header is two thirds of the screen width; for example, 1080 px wide gives a 720
            // px header.
            challengeEpisodeHeader.layoutParams.height = (screenWidth * 2.0f / 3.0f).toInt()

            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            challengeEpisodeThumbnail.let { thumbnail ->
                supportPostponeEnterTransition()

                // The thumbnail URL also serves as the shared-element transition name, and it is
                // empty when the extra is absent.
                thumbnail.transitionName = intent.getString(IntentExtra.ContentThumbnail) ?: ""

                thumbnail.loadImage(
                    intent.getString(IntentExtra.ContentThumbnail) ?: "",
                    cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.DATA,
                    listener = TransitionImageListener()
                )
            }

            challengeEpisodeList.let { list ->
                list.addOnScrollListener(ScrollBehaviorListener(challengeEpisodeLayout))

                val adapter = episode
                list.adapter = adapter

                val layoutManager = (list.layoutManager as? GridLayoutManager)

                layoutManager?.apply {
                    // The column count is the screen width divided by 108 dp converted to pixels,
                    // using integer division. For example, at density 3 an item is 324 px, so 1080
                    // / 324 gives 3 columns.
                    val itemSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics).toInt()
                    spanCount = screenWidth / itemSize
                    spanSizeLookup = ChallengeSpanSizeLookup(adapter, spanCount)
                }
            }

            // The view is set before loadContent, so the load's callbacks reach this activity.
            challengeEpisodeViewModel.also { vm ->
                vm.view = this@ChallengeEpisodeActivity

                vm.loadContent(userViewModel.authToken(), contentId, null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_challenge_episode, menu)

        return true
    }

    override fun onStart() {
        super.onStart()

        // Only touches the view model; throws if it was not injected.
        challengeEpisodeViewModel
    }

    override fun onResume() {
        // The screen is tracked with the content id as text, which is "-1" when the extra is
        // missing.
        screenTracker.track(this, Screen.ChallengeEpisode(intent.getLong(IntentExtra.ContentId, -1L).toString()))

        super.onResume()
    }

    override fun onDestroy() {
        challengeEpisodeViewModel.clear()

        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // isFinishing is passed so the view model can tell a final stop from a temporary one.
        challengeEpisodeViewModel.stop(isFinishing)
    }

    override fun onBackPressed() {
        // navigateBack receives the default back behaviour as a lambda to run.
        navigateBack(this) { super<BaseActivity>.onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()

            true
        }
        R.id.menu_activity_challenge_episode_share -> {
            analytics.trackShare(this, Share.Category.Challenge)

            // content is set only by loadEpisode. Before that, a share tap is still tracked, but
            // no chooser opens.
            val shareUrl = if (::content.isInitialized) content.shareUrl else null

            if (shareUrl != null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, content.title)
                    .putExtra(Intent.EXTRA_TEXT, shareUrl)

                val title = getString(R.string.fmt_share, content.title)

                startActivity(Intent.createChooser(shareIntent, title))
            }

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onLoadStarted() {
        // Signed-out users get the last-viewed episode from local preferences; signed-in users get
        // it from the server.
        if (userViewModel.currentUser() == null) {
            episode.setLastViewedEpisodeId(currentViewedEpisodeId(), true)
        } else {
            challengeEpisodeViewModel.also { vm ->
                val token = userViewModel.authToken()
                // Read for its initialization check only; the request does not send the store.
                store
                val userId = userViewModel.userId()

                // The request uses the user token, user id and content id, with ChallengeOperator
                // lifted onto the stream.
                val single = vm.api.service
                    .getLastViewedEpisode(token.userToken, userId, contentId)
                    .lift(ChallengeOperator())

                // The subscription is handed to the view model. A failed request reports null, so
                // the adapter receives no last-viewed id.
                vm.addDisposable(
                    single.applySchedulers().subscribe(
                        { lastViewed -> vm.view?.onEpisodeViewed(lastViewed) },
                        { vm.view?.onEpisodeViewed(null) }
                    )
                )
            }
        }
    }

    override fun loadEpisode(content: ChallengeContent, episodeId: Long?) {
        // Blinded or deleted content shows a message and finishes. Any other state is stored, the
        // header rows are refreshed and the episodes are loaded with the current sort.
        when (content.state) {
            ChallengeContentState.Blind -> onBlinded()
            ChallengeContentState.Deleted -> onDeleted()
            else -> {
                this.content = content
                contentId = content.id

                episode.also { adapter ->
                    adapter.content = content

                    // Only the header rows are redrawn, since only they depend on the content.
                    val count = adapter.headerCount()
                    for (n in 0 until count) {
                        adapter.notifyItemChanged(n)
                    }
                }

                challengeEpisodeViewModel.also { vm ->
                    vm.loadEpisodes(userViewModel.authToken(), contentId, sort)
                }
            }
        }
    }

    /**
     * Auth and access errors, not-found errors, blinded content, and deleted or empty content each
     * show a dialog that finishes the screen. Any other code, or a non-remote error, offers a
     * retry.
     */
    override fun onContentError(e: Throwable, authToken: AuthToken, contentId: Long, episodeId: Long?) {
        if (e is ChallengeRemoteError) {
            val code = e.code

            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
            }
            else if (code == ChallengeRemoteError.Type.NotFoundComic.code || code == ChallengeRemoteError.Type.UnauthorizedAdult.code) {
                AlertDialog.Builder(this).showNotFoundDialog { finish() }
            }
            else if (code == ChallengeRemoteError.Type.BlindedContent.code) {
                onBlinded()
            }
            else if (code == ChallengeRemoteError.Type.DeletedContent.code || code == ChallengeRemoteError.Type.NoEpisodes.code) {
                onDeleted()
            }
            else {
                showContentRetryDialog()
            }
        }
        else {
            showContentRetryDialog()
        }
    }

    private fun showContentRetryDialog() {
        AlertDialog.Builder(this).showErrorDialog {
            // The retry reloads the content with no episode id, as onCreate does.
            challengeEpisodeViewModel.loadContent(userViewModel.authToken(), contentId, null)
        }
    }

    private fun onBlinded() {
        AlertDialog.Builder(this).showMessageDialog(R.string.challenge_blind) { finish() }
    }

    private fun onDeleted() {
        AlertDialog.Builder(this).showMessageDialog(R.string.challenge_deleted) { finish() }
    }

    override fun onEpisodesLoaded(episodes: List<ChallengeEpisode>) {
        episode.also { adapter ->
            adapter.setItems(episodes)
            // The load state is set to FINISH after the items, so the adapter stops showing
            // loading once the list is filled.
            adapter.setLoadState(ChallengeAdapter.LoadState.FINISH)
        }
    }

    /**
     * Only unauthorized or access-denied codes finish the screen; every other failure offers a
     * retry of the episode list with the current sort.
     */
    override fun onEpisodeListError(e: Throwable, authToken: AuthToken, contentId: Long, sort: ChallengeEpisodeSort) {
        if (e is ChallengeRemoteError) {
            val code = e.code

            if (code == ChallengeRemoteError.Type.Unauthorized.code || code == ChallengeRemoteError.Type.AccessDenied.code) {
                AlertDialog.Builder(this).showUnauthorizedDialog { finish() }
            }
            else {
                showEpisodeListRetryDialog()
            }
        }
        else {
            showEpisodeListRetryDialog()
        }
    }

    private fun showEpisodeListRetryDialog() {
        AlertDialog.Builder(this).showErrorDialog {
            challengeEpisodeViewModel.loadEpisodes(userViewModel.authToken(), contentId, sort)
        }
    }

    override fun onEpisodeViewed(episode: ChallengeEpisode?) {
        // The second argument is true here, as in every call in this class.
        this.episode.setLastViewedEpisodeId(episode?.id, true)
    }

    override fun onErrorCode(code: Int) {}

    private fun startViewer(episodeId: Long) {
        // content.id is read from the lateinit field, so this runs correctly only after
        // loadEpisode has stored the content.
        val contentId = content.id

        val viewerIntent = Intent(this, ChallengeViewerActivity::class.java)
        viewerIntent.putLong(ChallengeViewerActivity.IntentExtra.ContentId, contentId)
        viewerIntent.putLong(ChallengeViewerActivity.IntentExtra.EpisodeId, episodeId)
        viewerIntent.putBoolean(ChallengeViewerActivity.IntentExtra.FromNavigate, false)

        // Request code codeOf(1) is matched in onActivityResult to refresh the bookmark on return.
        startActivityForResult(viewerIntent, RequestCodes.codeOf(1))
        overridePendingTransition(R.anim.slide_in, R.anim.lzc_none)
    }

    /**
     * Returns null before content is loaded or when no episode is bookmarked, which is stored as
     * -1.
     */
    private fun currentViewedEpisodeId(): Long? = when (::content.isInitialized) {
        true -> {
            val value = bookmarkManager.preferences.getLong("bookmark_challenge_content_view_episode:$contentId", -1L)

            if (value != -1L) value else null
        }
        false -> null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs whatever the result code, re-reading the bookmark the viewer may have updated.
        if (requestCode == RequestCodes.codeOf(1)) {
            episode.setLastViewedEpisodeId(currentViewedEpisodeId(), true)
        }
    }

    companion object {
        fun createIntent(context: Context, contentId: Long, thumbnail: String?): Intent {
            val intent = Intent(context, ChallengeEpisodeActivity::class.java)
            intent.putLong(IntentExtra.ContentId, contentId)
            // The thumbnail extra is added only when non-null; onCreate then uses an empty string
            // for it.
            if (thumbnail != null) {
                intent.putString(IntentExtra.ContentThumbnail, thumbnail)
            }
            return intent
        }
    }
}
