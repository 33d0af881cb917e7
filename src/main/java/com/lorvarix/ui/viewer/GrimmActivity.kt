package com.lorvarix.ui.viewer

import android.graphics.Color
import android.media.MediaPlayer

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.comics.plus.R
import com.lorvarix.core.logging.LLog
import com.lorvarix.ui.widget.WideNavigationControl

import app.base.error.AppError
import app.base.error.ErrorCode
import app.base.pass.PassRequests
import app.base.settings.viewer.mode.ViewerMode
import app.base.ui.message.showMessage
import app.base.ui.viewer.EpisodeLockState
import app.base.ui.viewer.NavigateAction
import app.base.ui.viewer.NavigationAction
import app.base.ui.viewer.NavigationDirection
import app.base.ui.viewer.PageReachedEvent
import app.base.ui.viewer.ShowControlsAction
import app.base.ui.viewer.contract.ViewerView
import app.base.ui.viewer.model.PassEnableAction
import app.base.ui.viewer.model.PassToggleErrorConsumer
import app.base.ui.viewer.model.PassToggleSuccessConsumer
import app.base.ui.viewer.model.ViewerViewModel
import app.base.ui.viewer.scroll.view.ScrollViewerFragment
import app.base.viewmodel.ViewerViewModelFactory
import f.i.b.f.i0.h

import f0.a.f0.e
import f0.a.v

import a0.r.s

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class GrimmActivity : AppCompatActivity() {

    /**
     * Dispatches on caseIndex: 0 expects a Boolean, 1 and 2 a Number cut down by toInt. Any other
     * type fails the cast, and an unknown index throws NullPointerException on the first value.
     */
    class SwitchObserver<T>(private val caseIndex: Int, private val target: Any) : s<T> {
        override fun d(value: T) {
            when (caseIndex) {
                0 -> h.i6(target as GrimmActivity, value as Boolean, false, 2, null)
                1 -> (value as Number).toInt().run {
                    (target as GrimmActivity).findViewById<WideNavigationControl>(R.id.wnc_grimm_activity)?.setProgress(this)
                }
                2 -> (value as Number).toInt().run { (target as GrimmActivity).showMessage(this) }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Picks the edge-of-episode toast after a page is reached; nothing happens unless the first
     * flag of getViewerMenuVisibilityState2() is true.
     */
    class PageNavigationRunnable(private val activity: GrimmActivity, private val pageReached: PageReachedEvent) : Runnable {

        object DismissAction : Function0<Unit> {
            override fun invoke() {}
        }

        object NoOpAction : Function0<Unit> {
            override fun invoke() {}
        }

        /**
         * Hides the current toast before navigating; the lock flag comes from the previous
         * episode's lock state, not the current one's.
         */
        class PreviousEpisodeAction(private val runnable: PageNavigationRunnable) : Function0<Unit> {
            override fun invoke() {
                runnable.activity.viewerControllerViewModel.hideToast.k(true)
                runnable.activity.onNavigationAction(NavigationAction(NavigationDirection.PREVIOUS, EpisodeLockState.LOCK == runnable.activity.getEpisodeLockState(runnable.activity.contentViewModel.comic(), runnable.activity.contentViewModel.previousEpisode(), runnable.activity.contentViewModel.collectedEpisodeIds), true))
            }
        }

        /**
         * Same as PreviousEpisodeAction, but the lock flag comes from the next episode.
         */
        class NextEpisodeAction(private val runnable: PageNavigationRunnable) : Function0<Unit> {

            override fun invoke() {
                runnable.activity.viewerControllerViewModel.hideToast.k(true)
                runnable.activity.onNavigationAction(NavigationAction(NavigationDirection.NEXT, EpisodeLockState.LOCK == runnable.activity.getEpisodeLockState(runnable.activity.contentViewModel.comic(), runnable.activity.contentViewModel.nextEpisode(), runnable.activity.contentViewModel.collectedEpisodeIds), true))
            }
        }

        override fun run() {
            // Branches are tried in order and only the first match runs. At the last page with no
            // next episode the pick banner shows even when notifyUser is false; only the toast
            // depends on it.
            when {
                this.activity.isEndOfEpisode(this.pageReached) && this.activity.getViewerMenuVisibilityState2().first && !this.activity.contentViewModel.hasNextEpisode() -> {
                    if (this.pageReached.notifyUser) this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_no_more_next_episode, DismissAction)
                    this.activity.showPickBannerFragment(this.activity.contentViewModel.pickBanner)
                }
                this.activity.isEndOfEpisode(this.pageReached) && this.activity.getViewerMenuVisibilityState2().first && this.activity.contentViewModel.hasNextEpisode() && this.pageReached.notifyUser -> this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_proceed_to_next_episode, NextEpisodeAction(this))
                this.activity.isStartOfEpisode(this.pageReached) && this.activity.getViewerMenuVisibilityState2().first && !this.activity.contentViewModel.hasPreviousEpisode() -> if (this.pageReached.notifyUser) this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_no_more_prev_episode, NoOpAction)
                this.activity.isStartOfEpisode(this.pageReached) && this.activity.getViewerMenuVisibilityState2().first && this.activity.contentViewModel.hasPreviousEpisode() && this.pageReached.notifyUser -> this.activity.viewerControllerViewModel.showToast(R.string.viewer_page_proceed_to_prev_episode, PreviousEpisodeAction(this))
            }
        }
    }

    class ActionObserver<T : Function0<Unit>> : s<T> {
        /**
         * A null value skips invoke and then fails the !! check, so it throws NullPointerException
         * instead of being ignored.
         */
        override fun d(value: T?) = value?.invoke()!!
    }

    class ActionConsumer<T>(private val caseIndex: Int, private val viewModel: Any, private val activity: Any) : e<Any> {

        // 0: toggles the pass subscription, 1: switches the viewer mode, 2: toggles the pass setting
        override fun c(value: Any) {
            when (caseIndex) {
                0 -> (viewModel as ViewerViewModel).run {
                    // flag is the requested state, the opposite of the current subscription.
                    val flag: Boolean = !isSubscribed()
                    val comicTitle = (activity as GrimmActivity).contentViewModel.run {
                        // Without current content the title falls back to an empty string.
                        when (hasCurrentContent) {
                            true -> currentContent.comicTitle
                            false -> ""
                        }
                    }
                    val comicId = (activity as GrimmActivity).contentViewModel.currentComicId()

                    val progressSingle: v<Boolean> = if (flag) {
                        // subscribe takes the comic id as a string; unsubscribe takes it
                        // unconverted.
                        PassRequests.subscribe(this.userViewModel.authToken(), this.userViewModel.userId(), this.passApi, comicId.toString())
                    } else {
                        PassRequests.unsubscribe(this.userViewModel.authToken(), this.userViewModel.userId(), this.passApi, comicId)
                    }
                    addDisposable(h.L4(progressSingle).t(PassToggleSuccessConsumer(this, flag, comicId, comicTitle), PassToggleErrorConsumer(this)))
                }
                1 -> {
                    h.i6(activity as GrimmActivity, false, false, 2, null)
                    (viewModel as ViewerViewModel).run {
                        // Flips between the two modes. The when is exhaustive with no else, so a
                        // new ViewerMode value will not compile here until handled.
                        val mode = when (viewerMode()) {
                            ViewerMode.SCROLL -> ViewerMode.PAGE
                            ViewerMode.PAGE -> ViewerMode.SCROLL
                        }
                        setViewerMode(mode)
                        val view = view()
                        h.i6(view(), false, false, 2, null)
                        // viewerMode() is read after setViewerMode, so the view receives the new
                        // mode.
                        view.applyViewerMode(viewerMode())
                    }
                }
                2 -> (viewModel as ViewerViewModel).run {
                    val activity = activity as GrimmActivity
                    val comicId = activity.contentViewModel.currentComicId()
                    // Turning the pass off takes effect at once and is saved; turning it on waits
                    // for the user's confirmation through PassEnableAction.
                    if (isPassEnabled()) {
                        setPassEnabled(false)
                        view().showPassEnabled(isPassEnabled())
                        // Stored per comic, e.g. comic 42 uses key "lorvarix_pass-42"; apply()
                        // writes in the background.
                        preferences.edit().putBoolean("lorvarix_pass-${comicId}", isPassEnabled()).apply()

                    } else {
                        val browserViewModel: ViewerView = view()
                        browserViewModel.showPassConfirmation(PassEnableAction(this, comicId))
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    class BgmPlaybackConsumer(private val viewModel: ViewerViewModel) : e<Any> {

        override fun c(value: Any) {
            // Pauses if playing. Otherwise it restarts from position 0, but only when BGM is
            // available and the player has a prepared MediaPlayer.
            if (viewModel.isBgmPlaying()) viewModel.bgmPlayer?.pause()
            else if (viewModel.isBgmAvailable()) viewModel.bgmPlayer?.run {
                val mediaPlayer: MediaPlayer? = this.mediaPlayer
                if (mediaPlayer == null) LLog.w("GrimmBgmPlayer", "Media URL was not configured.")
                else if (!this.isPrepared) LLog.w("GrimmBgmPlayer", "Media was not prepared yet.")
                else {
                    try {
                        mediaPlayer.run {
                            seekTo(0)
                            start()
                        }
                    } catch (e: IllegalStateException) {
                        LLog.e("GrimmBgmPlayer", "Failed to play")
                    }
                }
            }
            // Runs after every branch and reads the state afterwards, so the view shows the real
            // outcome, including a failed start.
            viewModel.view().showBgmPlaying(viewModel.isBgmPlaying())
        }
    }

    /**
     * Holds (toolbar visible, seekbar flag); only a change to the first part shows or hides the
     * chrome.
     */
    class ChromeVisibilityProperty(private val previousState: Any?, initialValue: Pair<Boolean, Boolean>, private val activity: GrimmActivity) : ObservableProperty<Pair<Boolean, Boolean>>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Pair<Boolean, Boolean>, newValue: Pair<Boolean, Boolean>) {
            val (toolbar, seekbar) = newValue
            if (oldValue.first != toolbar) {
                when {
                    toolbar -> {
                        activity.statusBarStyler.applyColors(activity.window, Color.BLACK, activity.primaryDarkColor)
                        activity.findViewById<AppBarLayout>(R.id.grm_abl_activity).animate().translationY(0.toFloat()).start()
                        // ShowControlsAction runs when this animation starts, not when it ends.
                        activity.findViewById<WideNavigationControl>(R.id.wnc_grimm_activity).animate().translationY(0.toFloat()).withStartAction(ShowControlsAction(activity)).start()
                    }
                    !toolbar -> activity.hideControls()
                }
            }
            // With seekbar true the scroll fragment is told on every assignment, even if toolbar
            // did not change; a missing or differently typed "scroll" fragment is skipped.
            if (seekbar) {
                val fragment = activity.supportFragmentManager.findFragmentByTag("scroll")
                (fragment as? ScrollViewerFragment)?.onControlsVisibilityChanged(toolbar)
            }
        }
    }

    class EpisodeAccessRunnable(private val activity: GrimmActivity, private val bypassLock: Boolean, private val navigationAction: NavigationAction, private val episode: BaseEpisode, private val navigateAction: NavigateAction) : Runnable {

        class CollectAction(private val runnable: EpisodeAccessRunnable) : Function0<Unit> {

            override fun invoke() {
                runnable.activity.episodePurchaseViewModel.useEpisodeToken(runnable.activity.contentViewModel.contentExtra().comic, runnable.episode, runnable.activity.contentViewModel.contentExtra().collectedEpisodeIds)
            }
        }

        override fun run() {
            // bypassLock sends even an unlocked episode through the token or accessibility path.
            if (bypassLock || this.navigationAction.isLocked) {
                if (!this.navigationAction.isSilent) this.activity.showProgress()

                // With the pass enabled the episode token is used right away, and the same action
                // is also kept as pendingAction.
                if (this.activity.viewerViewModel.isPassEnabled()) {
                    val collectAction = CollectAction(this)
                    collectAction.invoke()
                    this.activity.pendingAction = collectAction
                } else
                    this.activity.episodePurchaseViewModel.checkEpisodeAccessibility(activity.contentViewModel.contentExtra(), episode, this.activity.contentViewModel.collectedEpisodeIds, this.navigateAction)
            } else {
                // An episode open to the public at the current time needs neither login nor adult
                // clearance.
                val isAccessibleForGuest = (this.episode.isOpenedForPublic(System.currentTimeMillis()))
                // Guests are checked before the adult rule, so a guest gets DETAILS_UNAUTHORIZED
                // even for an adult comic.
                if (!isAccessibleForGuest && !(this.activity.userViewModel.authToken().isUser)) {
                    this.activity.onContentError(AppError.Details(ErrorCode.DETAILS_UNAUTHORIZED))
                    return
                }
                if (!isAccessibleForGuest && this.activity.contentViewModel.contentExtra().comicIsAdult && !this.activity.userViewModel.canViewAdultContent()) {
                    this.activity.onContentError(AppError.Details(ErrorCode.DETAILS_FORBIDDEN))
                    return
                }
                // Reached only when both checks pass or the episode is public.
                this.activity.navigateToEpisode(this.activity.contentViewModel.contentExtra().comic.id, this.episode.id, this.navigationAction.isSilent, this.navigateAction, null)
            }
        }
    }

    /**
     * Each call builds a new ViewerViewModelFactory.
     */
    object SingletonFactory : Function0<ViewerViewModelFactory> {

        override fun invoke(): ViewerViewModelFactory = ViewerViewModelFactory()
    }

}
