/*
 * Handles values given to the main screen, with the integer type fixed at construction choosing
 * how the single argument is cast and used; an argument of the wrong type fails its cast with
 * ClassCastException. Branches chain through new instances: a true value in types 4 and 16 reloads
 * the user into type 2, which sets up the UI and startup work; type 10 can lead to type 13, which
 * proceeds or asks for permissions; type 5 leads to type 8, which leads on to type 12 to show or
 * dismiss the banner. Others cover back presses, badges, errors, tabs, a spotlight, bookmarks and
 * WorkManager progress.
 */
package app.main

import app.tab.MainTab
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.configuration.isPortrait
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.main.permissions.PermissionAgreementActivity
import com.lorvarix.worker.purchases.play.ConsumePendingPurchasesWorker
import app.ui.push.SheetHost
import app.analytics2.AnalyticsTracker
import app.banner.BannerDialogFragment
import app.comic.dialog.EpisodeResultHandler
import app.util5.createBannerDialog
import app.dispatch5.MultiTypeDelegate
import app.util.AppHelpers
import app.injection.ChoiceClickListener
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerResolver
import app.lorvarix.common.StoreType
import app.menu.BackNavigationCallback
import app.showcase.ShowcaseAction
import app.showcase.ShowcaseView
import android.view.animation.AlphaAnimation
import app.showcase.model.ShowcaseAnimations
import app.showcase.model.ShowcaseProperties
import app.artist3.getAppLaunchTime
import app.artist3.getBooleanArg
import kotlin.math.max

class MainActivityCallback(private val activity: MainActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                val callback = obj as BackNavigationCallback
                // This is a null-safe chain. With no binding the flag is null and is treated like
                // a closed drawer, and the pager lookup below then does nothing either.
                val flag: Boolean? = activity.binding?.drawer?.isDrawerOpen(GravityCompat.START)
                if (flag == true) {
                    activity.binding?.drawer?.closeDrawer(GravityCompat.START)
                } else {
                    activity.binding?.pager?.let { pager ->
                        MainTab.values().getOrNull(pager.currentItem)?.let {
                            if (it == MainTab.Home) {
                                // On the Home tab, the Korean locale shows a popup ad first and
                                // passes the callback along, while other locales navigate up at
                                // once. From any other tab, back returns to Home instead.
                                if (activity.localeSettings.localeType == LorvarixLocaleType.KOREA) {
                                    activity.showPopupAd(isPortrait(activity), callback)
                                } else {
                                    callback.navigateUp()
                                }
                            } else {
                                activity.openTab(MainTab.Home, true)
                            }
                        }
                    }
                }
            }

            1 -> {
                obj as TransferAgreementState
                activity.openAgreement(obj)
            }

            2 -> {
                obj as UserGenres?
                activity.userViewModel.clearError()
                activity.userViewModel.refreshUser()
                activity.userViewModel.checkAttendance()
                activity.userViewModel.claimAttendance()
                activity.setupUi()
                // Without the FromSplash flag, the view model gets startup actions 1, 2 and 3 and
                // decides which of them run (2 and 3 go on to splash); with the flag, splash has
                // already run and opened this screen with it (ServiceUp), so it stays.
                if (!activity.intent.getBooleanArg(MainEntrySource.FromSplash)) {
                    val showDownloadDialog = MainActivityAction(activity, 1)
                    val postReminder = MainActivityAction(activity, 2)
                    val continueStartup = MainActivityAction(activity, 3)
                    activity.userViewModel.applyAll(showDownloadDialog, postReminder, continueStartup)
                }

                // Reads the saved language-and-country value from the default shared preferences
                // and reports it to analytics.
                val locale = LocaleSettings(PreferenceManager.getDefaultSharedPreferences(activity)).languageWithCountry
                AnalyticsTracker.setLocale(activity, locale)

                // Only Play Store builds enqueue the pending-purchase consumer. With the KEEP
                // policy, a request under this unique name is dropped while earlier work under
                // that name is still pending or running, so repeated calls never stack duplicate
                // workers.
                if (ServerResolver.findStoreType() == StoreType.PlayStore) {
                    WorkManager.getInstance(activity).beginUniqueWork(
                        "unique_work_consume_pending_purchases",
                        ExistingWorkPolicy.KEEP,
                        OneTimeWorkRequest.from(ConsumePendingPurchasesWorker::class.java)
                    ).enqueue()
                }
            }

            3 -> {
                obj as MainNavigation
                // The library badge is created on first use and shown only while present is above
                // zero. With no binding or bottom nav, nothing happens.
                activity.binding?.bottomNav?.getOrCreateBadge(R.id.menu_library)?.setVisible(obj.present > 0)
            }

            4 -> {
                obj as Boolean
                if (obj) {
                    // A true value rebuilds the options menu and reloads the user with the app
                    // launch time, continuing in type 2. A false value is ignored.
                    activity.invalidateOptionsMenu()
                    activity.userViewModel.withUser(activity.getAppLaunchTime(), MainActivityCallback(activity, 2))
                }
            }

            5 -> {
                when (obj as Boolean) {
                    // True continues through type 8 via setState. False shows a message dialog
                    // whose button and dismissal are handled by the listeners with types 4 and 3.
                    true -> activity.userViewModel.setState(MainActivityCallback(activity, 8))
                    false -> MaterialAlertDialogBuilder(activity).setMessage(2132019122).setPositiveButton(
                        2132017232,
                        MainDialogClickListener(
                            activity,
                            4
                        )
                    ).setOnDismissListener(MainDialogDismissListener(activity, 3)).create().show()
                }
            }

            6 -> {
                obj as Throwable
                activity.toastPresenter.showError(activity, obj, false)
            }

            7 -> {
                obj as DialogFragment
                try {
                    // The dialog itself is not used; any result leads to an app restart.
                    AppHelpers.restartApp(activity)
                } catch (e: Throwable) {
                    // Ignored: the dialog result needs no further handling.
                }
            }

            8 -> {
                obj as NotificationAgreement?
                if (obj == null) {
                    // With no agreement to show, the flow moves straight on to the banner step,
                    // type 12.
                    activity.userViewModel.applyProgress(MainActivityCallback(activity, 12))
                } else {
                    try {
                        val tag = SheetHost::class.java.canonicalName
                        // The tag check keeps a second agreement sheet from stacking on one
                        // already shown. The sheet is given MainActivityAction 5, which goes on to
                        // the banner step.
                        if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                            AppHelpers.newAgreementDialog(obj, MainActivityAction(activity, 5))
                                .show(activity.supportFragmentManager, tag)
                        }
                    } catch (e: Throwable) {
                        // If showing the sheet throws, the activity falls back to a back press
                        // instead of crashing.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            10 -> {
                obj as Boolean?
                if (obj == false) {
                    Firebase.analytics.logEvent("detect_integrity") {
                        param("event_category", "위변조탐지")
                        param("event_action", "detect_integrity")
                    }
                    MaterialAlertDialogBuilder(activity).setTitle(2132018791).setMessage(2132018790)
                        .setPositiveButton(2132017236, MainDialogClickListener(activity, 5))
                        .setOnDismissListener(MainDialogDismissListener(activity, 4))
                        .create().show()
                } else {
                    activity.userViewModel.applyUser(MainActivityCallback(activity, 13))
                }
            }

            11 -> {
                // Each UI state subtype has its own branch, and any other subtype has no effect.
                when (val obj = obj as UiState) {
                    is BottomNavigationTab -> {
                        val item = obj.item
                        // Finds the first BaseMainFragment showing the reselected tab and tells it
                        // about the reselection. If no fragment matches, nothing happens.
                        val fragment = activity.supportFragmentManager.fragments.firstOrNull {
                            it is BaseMainFragment && it.selectedTab == item
                        }
                        (fragment as? BaseMainFragment)?.onTabReselected()
                    }

                    is BottomNavigationItemHolder -> {
                        val item = obj.item
                        activity.binding?.pager?.let { v ->
                            activity.mainViewModel.indexOfTab(item).let { v.setCurrentItem(it, false) }
                        }
                    }

                    is ItemSelectedEvent -> {
                        activity.userViewModel.setIds(obj.episodeId, obj.isEnabled)
                    }
                }
            }

            12 -> {
                obj as Banner?
                if (obj == null) {
                    activity.dismissBanner()
                } else {
                    try {
                        // commitAllowingStateLoss lets the banner be added even after the activity
                        // state has been saved, where a plain commit would throw. The banner is
                        // given MainActivityAction 6, which dismisses it. As in type 8, a failure
                        // falls back to a back press.
                        activity.supportFragmentManager.beginTransaction()
                            .add(
                                createBannerDialog(obj, MainActivityAction(activity, 6)),
                                BannerDialogFragment::class.java.canonicalName
                            )
                            .commitAllowingStateLoss()
                    } catch (e: Throwable) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            13 -> {
                obj as Boolean
                // The result may arrive while the activity is closing, so nothing runs once it is
                // destroyed or finishing.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (obj) {
                        activity.proceed()
                    } else {
                        // A false result needs permission consent first. The Korean locale opens a
                        // separate agreement screen, while every other locale records
                        // agreed_permissions as true and goes straight to the notification
                        // permission check.
                        when (activity.localeSettings.localeType) {
                            LorvarixLocaleType.KOREA -> {
                                activity.activityResultLauncher.launch(
                                    Intent(
                                        activity,
                                        PermissionAgreementActivity::class.java
                                    )
                                )
                            }

                            else -> {
                                activity.preferences.edit().putBoolean("agreed_permissions", true).apply()
                                // POST_NOTIFICATIONS is a runtime permission only from API 33, so
                                // below that the flow just proceeds. On 33 and above it proceeds
                                // only if the permission is already granted, and otherwise
                                // launches the permission request.
                                val permission = when (Build.VERSION.SDK_INT >= 33) {
                                    true -> "android.permission.POST_NOTIFICATIONS"
                                    false -> null
                                }
                                if (permission == null) {
                                    activity.proceed()
                                } else if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                                    activity.proceed()
                                } else {
                                    activity.permissionLauncher.launch(permission)
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                when (obj as Boolean) {
                    false -> {
                        // Looks up the adult toggle on the home tab's app bar to spotlight it.
                        val rect = activity.supportFragmentManager.fragments
                            .filterIsInstance<BaseMainFragment>()
                            .firstNotNullOfOrNull { baseMainFragment ->
                                val targetItem = MainTab.Home
                                if (targetItem == baseMainFragment.selectedTab) {
                                    baseMainFragment.appBar?.getAdultToggleRect()
                                } else {
                                    null
                                }
                            }

                        // If there is no home fragment, app bar or toggle rect, the spotlight is
                        // skipped and the fallback is shown directly.
                        if (rect == null) {
                            activity.showFallback()
                        } else {
                            // The radius is half the larger side enlarged by ten percent, so the
                            // circle clears the toggle. The halving is integer division before the
                            // multiply: width 81 and height 60 give 81 / 2 = 40, then 40 * 1.1 =
                            // 44.
                            val radius = (max(rect.width(), rect.height()) / 2 * 1.1).toInt()
                            val properties = ShowcaseProperties()
                            // Both fades last 400 ms and keep their end state, so the overlay
                            // stays fully visible after entering and hidden after exiting.
                            val fadeIn = AlphaAnimation(0.0f, 1.0f)
                            fadeIn.setFillAfter(true)
                            fadeIn.setDuration(400L)
                            val fadeOut = AlphaAnimation(1.0f, 0.0f)
                            fadeOut.setFillAfter(true)
                            fadeOut.setDuration(400L)
                            val animations = ShowcaseAnimations()
                            animations.enterAnimation = fadeIn
                            animations.exitAnimation = fadeOut
                            properties.focusCenterX = rect.centerX()
                            properties.focusCenterY = rect.centerY()
                            properties.focusRadius = radius
                            properties.closeOnTouch = true
                            properties.backgroundColor = ContextCompat.getColor(activity, 2131099749)
                            properties.animationDuration = 250
                            properties.customViewRes = 2131559049
                            // The branch below that handles an already-shown spotlight relies on
                            // this listener's target being the MainActivity.
                            properties.dismissListener = MultiTypeDelegate(activity, 22)
                            val showcaseView = ShowcaseView(activity, properties, animations)
                            val presenter = showcaseView.presenter
                            val showAction = ShowcaseAction(showcaseView, 2)
                            val shownProperties = presenter.props
                            // Skips the spotlight when it has already been shown once.
                            if ((presenter.sharedPref.preferences as SharedPreferences).getBoolean("", false)) {
                                // The listener's target is cast to MainActivity and its fallback
                                // is shown, so the flow continues just as it would after a
                                // dismissed spotlight.
                                shownProperties.dismissListener?.let { (it.target as MainActivity).showFallback() }
                            } else {
                                showAction.invoke()
                            }
                        }
                    }

                    // A true value skips the spotlight entirely.
                    true -> activity.showFallback()
                }
            }

            15 -> {
                obj as ComicEpisodeBookmarkTime?
                obj?.let {
                    MaterialAlertDialogBuilder(activity).setTitle(it.comicTitle)
                        .setMessage(2132017292).setPositiveButton(
                            2132017236,
                            ChoiceClickListener(2, activity, it)
                        ).setNegativeButton(2132017230, MainDialogClickListener(activity, 0))
                        .setOnCancelListener(MainDialogCancelListener(activity, 0)).create().show()
                }
            }

            16 -> {
                obj as Boolean
                if (obj) {
                    // Does the same user reload as type 4, but without rebuilding the options
                    // menu.
                    activity.userViewModel.withUser(activity.getAppLaunchTime(), MainActivityCallback(activity, 2))
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = (obj as List<WorkInfo>?)?.firstOrNull()?.state
                when (state) {
                    // Loading is switched on while RUNNING and off again on FAILED or CANCELLED.
                    // Other states change nothing.
                    WorkInfo.State.RUNNING -> activity.userViewModel.setLoading(true)
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> activity.userViewModel.setLoading(false)
                    // On success the app returns to splash, unless the activity is already
                    // destroyed or finishing.
                    WorkInfo.State.SUCCEEDED -> if (!activity.isDestroyed && !activity.isFinishing) {
                        activity.navigateToSplash()
                    }

                    else -> {}
                }
            }
        }
    }
}
