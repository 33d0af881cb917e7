/*
 * Shows the Eltetec offerwall inside this activity's container. onCreate looks up the app bar,
 * container and toolbar by hand and sets up the action bar. It then checks sign-in before checking
 * the network. If throwHttpErrorForUser throws HttpError, the sign-in screen opens through
 * resultLauncher; if the device is offline, an error is shown through errorDialogPresenter.
 * initOfferwall sets up the shared EltetecOfferwall and adds its view to holder's container. Once
 * onPause has set paused, onResume refreshes the offerwall; onDestroy destroys the offerwall's
 * view.
 */
package com.lorvarix.comics.view.reward.kr.eltetec

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import com.eltetec.offerwall.EltetecOfferwall
import app.platform2.WindowUtils
import app.tracking.ScreenTracker
import app.callback2.WebBrowserInjector
import app.dispatch5.MultiTypeDelegate
import app.billing.ui.ErrorDialogPresenter
import app.billing.ui.MessagePresenter
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.util7.isOnline
import app.request.key.SecondaryScreen
import app.auth4.UserSessionViewModel
import app.util2.MathUtils
import java.io.IOException
import javax.inject.Inject

class EltetecKrFreeCoinZoneActivity :
    WebBrowserInjector(1),
    MessagePresenter {
    /**
     * Read by onCreate for the auth token and by initOfferwall for the user id.
     */
    @Inject
    lateinit var userViewModel: UserSessionViewModel

    override fun showToast(
        activity: Activity,
        message: String,
        duration: Boolean
    ) {
        // Toasts go through the same ErrorDialogPresenter that shows the offline error in
        // onCreate.
        errorDialogPresenter.showToast(activity, message, duration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            this,
            BackNavigationCallback(this, null, 6),
        )

        // The toolbar's home button goes back through the dispatcher, so the back callback above runs.
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }), this)

        // Inflated with no parent, so the layout is attached only by setContentView below.
        val layout = layoutInflater.inflate(R.layout.eltetec_kr_free_coin_zone_activity, null, false)

        // Binds the views by hand; the id of the first missing view is reported.
        var missingId = 2131361823
        // Each check sets missingId to the next view before looking it up, so when the chain
        // stops, missingId names the view that failed. For example, if the app bar and container
        // are found but the toolbar is not, missingId is R.id.toolbar when the exception is built.
        if (ViewBindings.findChildViewById<AppBarLayout>(layout, 2131361823) != null) {
            missingId = R.id.container
            val container = ViewBindings.findChildViewById<FrameLayout>(layout, R.id.container)
            if (container != null) {
                missingId = R.id.toolbar
                val toolbarView = ViewBindings.findChildViewById<View>(layout, R.id.toolbar)
                if (toolbarView != null) {
                    // The layout's toolbar view is the toolbar itself.
                    val toolbar = toolbarView as Toolbar
                    // The cast needs the layout root to be a CoordinatorLayout; any other root
                    // throws ClassCastException here.
                    val root = layout as CoordinatorLayout

                    // holder is set before initOfferwall can run, because initOfferwall puts the
                    // offerwall view into holder's container and adds no view while holder is
                    // null.
                    holder = EltetecKrFreeCoinZoneBinding(root, container, toolbar)

                    setContentView(root)
                    setSupportActionBar(toolbar)

                    supportActionBar?.run {
                        title = getString(R.string.free_coin_zone)
                        setDisplayHomeAsUpEnabled(true)
                    }

                    try {
                        // If this throws, isOnline is never read and the sign-in screen opens
                        // instead of the network check.
                        HttpError
                            .throwHttpErrorForUser(userViewModel.authToken.isClient)

                        // Being offline becomes an IOException, so it reaches the same catch that
                        // shows the error dialog.
                        if (isOnline) initOfferwall() else {
                            throw IOException("Can not load Tapjoy contents when network was not connected.")
                        }

                    } catch (error: HttpError) {
                        resultLauncher.launch(SignInIntents.createIntent(this, null))
                    } catch (e: IOException) {
                        errorDialogPresenter.showError(this, e, true)
                    }
                    // A full binding returns here, so only a failed lookup reaches the throw
                    // below.
                    return
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        // offerwall is the shared EltetecOfferwall instance, so its view is destroyed with this
        // activity.
        offerwall.destroyView()
        super.onDestroy()
    }

    override fun onPause() {
        // Tells onResume that the activity has been in the background at least once.
        paused = true
        super.onPause()
    }

    override fun onResume() {
        logger.trackScreen()

        super.onResume()

        try {
            // The first onResume after onCreate finds paused false and skips the refresh; resumes
            // after any pause refresh the offerwall. A failing refresh cannot crash onResume
            // because of the catch below.
            if (paused) offerwall.refreshOfferwall()
        } catch (e: Throwable) {
            // Refresh errors are ignored.
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // outState is cleared after the superclass has written to it, so this overload leaves that
        // bundle empty.
        outState.clear()
    }

    fun initOfferwall() {
        // init receives this activity, the app id and the user id as text, and it runs before the
        // offerwall type, dark mode and view are set.
        offerwall.run {
            init(
                this@EltetecKrFreeCoinZoneActivity,
                "YOUR_ELTETEC_APP_ID",
                userViewModel.userId.toString(),
            )

            setOfferwallType(3)
            setDarkMode(0)

            // With holder null, the offerwall is set up but no view is added to the screen.
            holder?.let {
                it.container.addView(
                    getEltetecOfferwallView(
                        this@EltetecKrFreeCoinZoneActivity,
                        MultiTypeDelegate(this@EltetecKrFreeCoinZoneActivity, 21)
                    )
                )
            }
        }
    }

    var holder: EltetecKrFreeCoinZoneBinding? = null
    /**
     * Shows the offline error in onCreate and the toasts for showToast.
     */
    val errorDialogPresenter = ErrorDialogPresenter()
    val logger = ScreenTracker(
        SecondaryScreen.ELTETEC_KR_FREE_COIN_ZONE,
        MathUtils.nameOf(EltetecKrFreeCoinZoneActivity::class),
    )

    /**
     * Registered while the activity is constructed, so it can be launched from onCreate.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        // The sign-in result: RESULT_OK opens the offerwall that needed it, any other result leaves
        // the screen.
        { result -> if (result.resultCode == Activity.RESULT_OK) initOfferwall() else finish() },
    )

    val offerwall = EltetecOfferwall.getInstance()
    /**
     * Starts false, so the first onResume after creation does not refresh the offerwall.
     */
    var paused = false
}
