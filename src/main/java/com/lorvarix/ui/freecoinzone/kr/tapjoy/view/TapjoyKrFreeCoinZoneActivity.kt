/*
 * Hosts a screen that loads Tapjoy offer content for a signed-in user. onCreate sets the theme,
 * back and menu handling and the toolbar. It then checks the user and the network before calling
 * connectTapjoy. An HttpError opens SignInActivity through launcher, and an IOException posts
 * UiRunnable code 0 instead. connectTapjoy shows a loading message and registers the activity and
 * an earned-currency listener with Tapjoy. It then either sets the user ID on an already connected
 * SDK or connects with that ID in its options.
 */
package com.lorvarix.ui.freecoinzone.kr.tapjoy.view

import user.UserViewModel
import helper.TapjoyLifecycleHelper
import config.CoinZoneConfig
import com.lorvarix.ui.base.BaseActivity
import base.TapjoyUserIdListener
import base.UiRunnable
import exception.InvalidStateException
import databinding.TapjoyKrFreeCoinZoneBinding
import bo.app.Y_2
import navigation.BackPressCallback
import navigation.MenuProviderFactory
import theme.ThemeHelper
import network.NetworkUtils
import listener.TapjoyConnectListener

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.google.firebase.crashlytics.internal.common.i
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.H_2
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy

import java.io.IOException
import java.util.Hashtable

class TapjoyKrFreeCoinZoneActivity : BaseActivity() {
    lateinit var binding: TapjoyKrFreeCoinZoneBinding

    lateinit var userViewModel: UserViewModel

    /**
     * Built from CoinZoneConfig.FREE_COIN_ZONE; onResume hands every resume of this activity to
     * it.
     */
    val lifecycleHelper: TapjoyLifecycleHelper =
        TapjoyLifecycleHelper(CoinZoneConfig.FREE_COIN_ZONE)

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; SignInActivity results arrive in the given
     * callback.
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            i(this, 20)
        )

    /**
     * The theme is reapplied before the superclass handles the configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)

        // Bound to this activity as lifecycle owner, so the callback is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, null, 6))
        addMenuProvider(MenuProviderFactory(null, Y_2(this, 20), null, 11), this)

        binding = TapjoyKrFreeCoinZoneBinding
            .inflate(layoutInflater)
            .also { binding ->
                setContentView(binding.root)
                // Must run before supportActionBar is read below, otherwise it returns null and
                // the title is not set.
                setSupportActionBar(binding.toolbarLayout.toolbar)

                supportActionBar?.apply {
                    title = getString(R.string.free_coin_zone_2)
                    setDisplayHomeAsUpEnabled(true)
                }
            }

        // The user check runs before the network check, so a signed-out user is sent to sign-in
        // even while offline.
        try {
            HttpError.throwHttpErrorForUser(userViewModel.user().isClient)
            if (!NetworkUtils.isConnected(this)) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            connectTapjoy()
        } catch (e: HttpError) {
            Intent(this, SignInActivity::class.java).also { intent ->
                launcher.launch(intent)
            }
        } catch (e: IOException) {
            // Reached when the offline check throws.
            runOnUiThread(UiRunnable(this, 0))
        }
    }

    override fun onResume() {
        // The helper is notified before the superclass resume.
        with (lifecycleHelper) { onActivityResumed(activity = this@TapjoyKrFreeCoinZoneActivity) }
        super.onResume()
    }

    fun connectTapjoy() {
        // Clears any placement content still shown before a new connection attempt.
        TJPlacement.dismissContent()

        getString(R.string.free_coin_zone_tapjoy_loading_message).apply {
            showLoadingMessage(this)
            runOnUiThread(UiRunnable(this@TapjoyKrFreeCoinZoneActivity, 2))
        }

        Tapjoy.setActivity(this)
        Tapjoy.setEarnedCurrencyListener(com.facebook.appevents.b(26))
        // A connected SDK only needs the current user ID; otherwise the ID is passed as a connect
        // option.
        when (Tapjoy.isConnected()) {
            true -> Tapjoy.setUserID(
                userViewModel.userId().toString(),
                TapjoyUserIdListener(activity = this@TapjoyKrFreeCoinZoneActivity)
            )
            false -> {
                Tapjoy.connect(applicationContext, "YOUR_TAPJOY_SDK_KEY",
                    Hashtable<String, String>().apply {
                        put("TJC_OPTION_ENABLE_LOGGING", "false")
                        put("TJC_OPTION_USER_ID", userViewModel.userId().toString())
                        put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
                    },
                    TapjoyConnectListener(this@TapjoyKrFreeCoinZoneActivity, 1)
                )
                Tapjoy.setDebugEnabled(false)
            }
            else -> throw InvalidStateException(0)
        }
    }

    fun navigateBack() {
        // If the dispatcher throws, the activity is finished directly, so the screen still closes.
        runCatching {
            onBackPressedDispatcher.onBackPressed()
        }.onFailure {
            finish()
        }
    }

    fun showLoadingMessage(msg: String) {
        // Posted to the UI thread, so callers on other threads can use it.
        runOnUiThread(H_2(6, this, msg))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Static for Java callers; the dismissal is posted to the given activity's UI thread.
         */
        @JvmStatic
        fun dismissWith(activity: TapjoyKrFreeCoinZoneActivity) {
            activity.runOnUiThread(UiRunnable(activity, 1))
        }
    }
}
