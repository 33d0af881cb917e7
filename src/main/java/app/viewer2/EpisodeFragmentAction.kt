/*
 * Routes values from the episode viewer fragment to one of fifteen numbered reactions, or a
 * fallback for any other kind, chosen by the kind fixed at construction. Each branch casts param
 * to the type it expects, such as an index, a flag, an episode, an error state, a menu item or a
 * string. Branches read live state from the contents view model, the episode view model and
 * downloadInfo. They then call back into the fragment to update menus, system bars, dialogs, the
 * sheet and the sign-in or adult-auth launchers. Kind 5, kind 11 and the fallback pass new
 * ComicDetailActions or EpisodeBindAction instances onward, so the work carries on through those
 * objects.
 */
package app.viewer2

import android.view.MenuItem
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.artist3.getDeviceUuid
import app.checker.AppInstallChecker
import app.util6.buildMessageDialog
import app.menu.ToolbarMenuProvider
import app.sheet.SheetFragment
import app.signin.SignInIntents
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import app.comic.permission.ComicEpisodePermissionParameter
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.response.error.HttpError
import kotlinx.coroutines.launch
import com.lorvarix.comics.R

class EpisodeFragmentAction(
    val fragment: EpisodeViewerFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // kind never changes after construction, so an instance always takes the same branch; any
        // kind outside 0 to 14 falls through to the last branch.
        when(kind) {
            // A null index does nothing; the seek bar is updated only when both the current
            // episode and the scroll-mode value are present.
            0 -> {
                (param as Int?)?.also { index ->
                    (AppInstallChecker.currentEpisode(fragment) to fragment.getContentsViewModel().scrollModeLive.value).also { (viewer, bookmark) ->
                        if (viewer != null && bookmark != null) {
                            val alias = viewer.episode.id.toString()
                            val layout = bookmark
                            // The total counts the metadata list of the active layout: with scroll
                            // mode true and 40 scroll entries it is 40 whatever the page list
                            // holds, and a missing list yields 0.
                            val total =
                                viewer.episode.run { (if (layout) imageMetaForScroll else imageMetaForPage)?.size ?: 0 }
                            fragment.updatePageSeekBar(alias, layout, total, index)
                        }
                    }
                }
            }

            // A null flag or a missing current episode leaves the menu untouched; the third
            // argument is always null here.
            1 -> {
                (param as Boolean?)?.also { favorite ->
                    (AppInstallChecker.currentEpisode(fragment))?.also { viewer ->
                        fragment.updateEpisodeMenu(viewer, favorite, null)
                    }
                }
            }

            // Unlike kind 1, a missing current episode is still passed on, so updateBgmMenu
            // receives null in that case.
            2 -> {
                (param as Boolean?)?.also { selected ->
                    fragment.updateBgmMenu(AppInstallChecker.currentEpisode(fragment), selected)
                }
            }

            // menuHolder.value is cast with as, so it must be a ToolbarMenuProvider when this
            // runs; a missing menu item skips every change below.
            3 -> {
                (param as Boolean?)?.also { favorite ->
                    (AppInstallChecker.currentEpisode(fragment) to (fragment.menuHolder.value as ToolbarMenuProvider).findMenuItem(
                        R.id.menu_more_info
                    )).also { (viewer, item) ->
                        if (item != null) {
                            // Visible only with a current episode whose comic and episode are not
                            // marked expired; null properties count as not expired, while a
                            // missing episode hides the item.
                            item.isVisible =
                                viewer?.run { comic.properties?.expired != true && episode.properties?.expired != true }
                                    ?: false
                            // The icon follows the favourite flag: filled when true, bordered when
                            // false.
                            item.setIcon(if (favorite) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
                        }
                    }
                }
            }

            // Only a true value with no sheet already attached adds one; false or null does
            // nothing, so this branch never dismisses an open sheet.
            4 -> {
                (param as Boolean?).also { open ->
                    val tag = SheetFragment::class.java.canonicalName
                    val sheet =
                        fragment.childFragmentManager.findFragmentByTag(tag) as? SheetFragment
                    if (sheet == null && open == true) {
                        // Any exception from building or committing the transaction is caught and
                        // dropped, leaving no sheet.
                        runCatching {
                            fragment.childFragmentManager.beginTransaction().run {
                                SheetFragment()
                                    .apply {
                                        setStyle(
                                            DialogFragment.STYLE_NO_FRAME,
                                            R.style.AppTheme_FixedBackground
                                        )
                                    }
                                    .also {
                                        add(it, tag)
                                    }
                                // commitAllowingStateLoss lets the add go ahead even after the
                                // fragment's state has been saved.
                                commitAllowingStateLoss()
                            }
                        }.getOrNull()
                    }
                }
            }

            // contentState is set to true first, for every value including null.
            5 -> {
                (param as ComicEpisode?).also { viewer ->
                    fragment.contentState.set(true)
                    if (viewer != null) {
                        // An episode without synopsisForNext makes the contents view model retry.
                        val notready = viewer.episode.synopsisForNext == null
                        if (notready) {
                            fragment.getContentsViewModel().retry()
                        }
                    }
                    // With no coin balance value the title step is skipped entirely.
                    val comic = fragment.downloadInfo.coinBalanceState.value as ComicEpisodePermissionParameter?
                    if (comic != null) {
                        // The safe call turns a null title into null, which is not false, so
                        // loading runs for a null or blank title: null or "" loads, while "Ep 3"
                        // skips it.
                        if (comic.episodeTitle?.isNullOrBlank() != false) {
                            // getTitle receives the possibly null episode together with the
                            // parameter's episodeAlias.
                            fragment.downloadInfo.loadComic(
                                EpisodeViewerFragment.getTitle(
                                    viewer?.episode,
                                    comic.episodeAlias
                                )
                            )
                        }
                    }
                    // Runs whether or not an episode arrived, handing ComicDetailActions of kind 5
                    // on as the follow-up.
                    fragment.getContentsViewModel().unlockEpisode(
                        viewer,
                        ComicDetailActions(fragment, 5)
                    )
                }
            }

            // Only the error's cause matters: Unauthorized opens sign-in, Forbidden asks for adult
            // authentication, and a null or any other cause is ignored.
            6 -> {
                (param as CoroutineState.Error?).also { err ->
                    val cause = err?.cause
                    if (cause != null) {
                        when(cause) {
                            is HttpError.Unauthorized -> {
                                // Without a context the fragment is not attached to a host, and no
                                // sign-in screen is launched.
                                fragment.context?.also { context ->
                                    fragment.signInLauncher.launch(
                                        SignInIntents.createIntent(
                                            context,
                                            null
                                        )
                                    )
                                }
                            }

                            is HttpError.Forbidden -> {
                                fragment.requestAdultAuthentication(fragment.adultAuthLauncher, true)
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Only a ComicEpisodePermission acts. Both selectedGenre and the thumbnails value must
            // be non-null, and the log is sent before loadComic is called.
            7 -> {
                (param).also { permission ->
                    when(permission) {
                        is ComicEpisodePermission -> {
                            val episodeState = fragment.getEpisodeViewModel().selectedGenre
                            val purchaseFlag = fragment.getEpisodeViewModel().thumbnails.value
                            if (episodeState != null && purchaseFlag != null) {
                                // Only each key's value property is sent; the map's own values are
                                // not used.
                                val logParams = fragment.logParams.value.keys.map { it.value }
                                fragment.getContentsViewModel().sendLog(
                                    episodeState,
                                    purchaseFlag,
                                    fragment.context?.getDeviceUuid(),
                                    logParams
                                )
                                fragment.getContentsViewModel().loadComic(
                                    episodeState,
                                    purchaseFlag
                                )
                            }
                        }

                        else -> { }
                    }
                }
            }

            // An Error value shows a message dialog with an OK button, and its dismiss listener
            // goes to DismissDispatcher with the fragment; nothing is shown without a context.
            8 -> {
                (param).also { permission ->
                    when(permission) {
                        is CoroutineState.Error -> {
                            fragment.context?.also { context ->
                                val title = R.string.toast_error_viewer_episode2
                                buildMessageDialog(title, context)
                                    .setPositiveButton(
                                        R.string.btn_ok,
                                        DialogButtonListener(0)
                                    )
                                    .setOnDismissListener(
                                        DismissDispatcher(fragment, 0)
                                    )
                                    .create()
                                    .show()
                            }
                        }

                        else -> { }
                    }
                }
            }

            // The User is not read and acts only as a trigger. With no referer the permission is
            // requested; with any referer the event is tracked instead.
            9 -> {
                (param as User?).also {
                    val episodeState = fragment.getEpisodeViewModel().selectedGenre
                    val purchaseFlag = fragment.getEpisodeViewModel().thumbnails.value
                    if (episodeState != null && purchaseFlag != null) {
                        val referer = fragment.getEpisodeViewModel().referer.value
                        if (referer == null) {
                            fragment.requestEpisodePermission(episodeState, purchaseFlag)
                        } else {
                            fragment.getContentsViewModel().trackEvent(
                                episodeState,
                                purchaseFlag
                            )
                        }
                    }
                }
            }

            // param must be a non-null MenuItem; the coroutine runs in the view lifecycle scope
            // and is cancelled when the view is destroyed.
            10 -> {
                (param as MenuItem).also { menu ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        MenuActionCoroutine(menu, fragment).run()
                    }
                }
            }

            // The string param is used as purchaseFlag, and nothing happens unless it and
            // selectedGenre are both present.
            11 -> {
                (param as String?).also { purchaseFlag ->
                    val episodeState = fragment.getEpisodeViewModel().selectedGenre
                    if (episodeState != null && purchaseFlag != null) {
                        // complete is either handed to requestPurchase or run at once below, never
                        // both.
                        val complete = ComicDetailActions(fragment, 10)
                        val referer = fragment.getEpisodeViewModel().referer.value
                        // Only Default requests a purchase. Every other referer, and null,
                        // completes at once (the else branch covers the referers not listed).
                        when(referer) {
                            ComicReferer.Default -> true
                            ComicReferer.Free -> false
                            ComicReferer.Inventory -> false
                            ComicReferer.ShortLink -> false
                            ComicReferer.Today -> false
                            null -> false
                            else -> false
                        }.also { adult ->
                            if (adult) {
                                fragment.getContentsViewModel().requestPurchase(
                                    episodeState,
                                    complete
                                )
                            } else {
                                complete.invoke()
                            }
                        }
                    }
                }
            }

            // Only action 1 restarts auto play; null and any other value are ignored.
            12 -> {
                (param as Int?).also { action ->
                    when(action) {
                        1 -> {
                            fragment.restartAutoPlay()
                        }
                        else -> {}
                    }
                }
            }

            // Reloads for any value, including null and false, since param is not read.
            13 -> {
                (param as Boolean?).also { triggered ->
                    fragment.getContentsViewModel().reloadPages()
                }
            }

            // A null value counts as hidden.
            14 -> {
                (param as Boolean?).also { selected ->
                    val visible = selected ?: false
                    val viewer = AppInstallChecker.currentEpisode(fragment)
                    val window = fragment.activity?.window
                    // System bar changes need both a window and a view, but the app bar, FAB and
                    // pass popup below are updated either way.
                    if (window != null) {
                        val view = fragment.view
                        if (view != null) {
                            WindowCompat.getInsetsController(window, view).run {
                                if (visible) {
                                    show(WindowInsetsCompat.Type.statusBars())
                                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
                                } else {
                                    // While hidden, a swipe reveals the status bar only
                                    // transiently.
                                    hide(WindowInsetsCompat.Type.statusBars())
                                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                                }
                            }
                        }
                    }
                    fragment.setAppBarVisible(viewer, visible)
                    fragment.setFabVisible(viewer, visible)
                    // The scroll-mode value passed on may be null.
                    fragment.showPassPopup(viewer, fragment.getContentsViewModel().scrollModeLive.value, visible)
                }
            }

            else -> {
                (param as Boolean?)?.also { free ->
                    free.also {
                        // A missing enabled value ends the branch through return@also before the
                        // episode or title is read.
                        val enabled = fragment.getContentsViewModel().enabledLive.value
                            ?: return@also
                        (AppInstallChecker.currentEpisode(fragment) to fragment.getEpisodeViewModel().title.value).also { (viewer, remaining) ->
                            if (viewer != null) {
                                // A null selection counts as not selected. The start page may
                                // be null.
                                (fragment.getContentsViewModel().selectionLive.value as Boolean?).let {
                                    (if (it != null) it else false)
                                }.also {
                                    val selected = it
                                    // The follow-up here is EpisodeBindAction, which carries the
                                    // selection, enabled flag, free flag and title value, unlike
                                    // kind 5's ComicDetailActions.
                                    fragment.getContentsViewModel().unlockEpisode(
                                        viewer,
                                        EpisodeBindAction(
                                            fragment, viewer, selected,
                                            enabled, free, remaining
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
