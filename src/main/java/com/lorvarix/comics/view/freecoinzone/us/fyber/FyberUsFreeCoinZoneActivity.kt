/*
 * Hosts an offerwall fragment for the signed-in user. onCreate injects userViewModel, then checks
 * the stored credential and then network state. An HttpError sends the user to SignInActivity, and
 * an IOException shows an error dialog that finishes the screen. When both checks pass,
 * initFyberOfferwall sets up OfferwallClient with the user id and places OfferwallFragment in its
 * container. The sign-in result retries that setup on RESULT_OK, and otherwise leaves through back
 * navigation.
 */
package com.lorvarix.comics.view.freecoinzone.us.fyber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import databinding.FyberUsFreeCoinZoneActivityBinding
import fragments.OfferwallFragment
import injection.appComponent
import java.io.IOException
import logging.SdkLogger
import navigation.ParentNavigator
import network.isNetworkConnected
import offers.FyberUsFreeCoinZoneComponentImpl
import offerwall.OfferwallClient
import parent.parentIntent
import screen.Screen
import tracking.ScreenTracker
import ui.applyConfiguration
import user.UserViewModel
import wrapper.BaseContextWrapper

class FyberUsFreeCoinZoneActivity : AppCompatActivity(), ParentNavigator {

    companion object

    /**
     * Set by inject in onCreate; reading it before that throws
     * UninitializedPropertyAccessException, which happens when appComponent(this) is null.
     */
    lateinit var userViewModel: UserViewModel

    private val screenTracker = ScreenTracker(Screen.FyberUsFreeCoinZone)

    private val helperLazy = lazy {
        appComponent(this)?.let {
            FyberUsFreeCoinZoneComponentImpl(it)
        }
    }

    override fun getParentIntent(activity: Activity): Intent = parentIntent(activity)

    override fun onConfigurationChanged(newConfig: Configuration) {
        applyConfiguration(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyConfiguration(this)
        // Must run before the try block below, because that block reads userViewModel.
        helperLazy.value?.inject(this)

        super.onCreate(savedInstanceState)

        val binding =
            FyberUsFreeCoinZoneActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // The credential check runs first, so a user who is both signed out and offline is
            // sent to sign in rather than shown the network dialog.
            HttpError.throwIfUnauthorized(userViewModel.authentication().credential())
            if (isNetworkConnected(this).not()) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            initFyberOfferwall()

        } catch (error: HttpError) {
            signInLauncher.launch(
                Intent(this@FyberUsFreeCoinZoneActivity, SignInActivity::class.java)
            )
        } catch (error: IOException) {
            showNetworkErrorDialog()
        }
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()
    }

    private fun initFyberOfferwall() {
        try {
            // Logging is switched off before the client is built.
            SdkLogger.enabled = false
            OfferwallClient.with("YOUR_FYBER_APP_ID", this).apply {
                withSecurityToken("YOUR_FYBER_SECURITY_TOKEN")
                // The same user id string is used both for the client's user id and for session
                // identification.
                withUserId(userViewModel.userId().toString())
                session().identify(userViewModel.userId().toString())
            }

            // The fragment is only added when the container is empty, so a fragment restored after
            // recreation is kept instead of being replaced.
            val offerwallFragment = supportFragmentManager.findFragmentById(R.id.fyber_offerwall_container)
            if (offerwallFragment == null) {
                supportFragmentManager.commit {
                    replace(R.id.fyber_offerwall_container, OfferwallFragment())
                }
            }
        } catch (throwable: Throwable) {
            showNetworkErrorDialog()
        }
    }

    /**
     * Builds the dialog with the network_error message and shows it at once; it is used for
     * offline, setup-failure and post-sign-in offline cases.
     */
    private fun showNetworkErrorDialog() {
        AlertDialog.Builder(this, R.style.LorvarixTheme_Dialog_Alert)
            .apply {
                a.f = getString(R.string.network_error)
                i(R.string.daily_page_error_back, null)
                h { finish() }
            }
            .a()
            .show()
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as registerForActivityResult requires.
     */
    private val signInLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            // After a successful sign-in, onResume is called directly, which reports the screen
            // again before the network is rechecked.
            onResume()
            if (isNetworkConnected(this).not()) {
                showNetworkErrorDialog()
            } else {
                initFyberOfferwall()
            }
        } else {
            // A cancelled or failed sign-in leaves this screen through the parent navigation path.
            onBackPressed()
        }
    }

    override fun attachBaseContext(base: Context) {
        val wrapper = BaseContextWrapper.wrap(base)
        super.attachBaseContext(wrapper ?: base)
    }

    override fun onBackPressed() {
        navigateToParent(this) {
            // The fallback here is finish() rather than super.onBackPressed().
            finish()
        }
    }
}
