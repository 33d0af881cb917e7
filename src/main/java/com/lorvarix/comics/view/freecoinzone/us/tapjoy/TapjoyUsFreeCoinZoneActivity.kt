/*
 * Hosts a Tapjoy offer placement as the free-coin screen for signed-in users. onCreate first
 * injects dependencies, then checks the session token and the network. A rejected token opens
 * sign-in, and a successful result reruns the same checks; a network failure shows a dialog
 * instead. initTapjoy shows a loading message and either requests the placement at once, when the
 * SDK is already connected, or connects first and lets connectListener request it.
 * placementListener then hides the loading message and shows either the content or an error, and
 * closing the content leaves the screen.
 */
package com.lorvarix.comics.view.freecoinzone.us.tapjoy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import bindings.ActivityTapjoyBinding
import coinzone.CoinZoneArgs
import coinzone.CoinZoneListener
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.TJActionRequest
import com.tapjoy.TJConnectListener
import com.tapjoy.TJEarnedCurrencyListener
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy
import components.CoinZoneFactory
import currency.CurrencyListeners
import dialogs.DialogListener
import intents.LoginIntents
import java.io.IOException
import java.util.Hashtable
import locale.LocaleContextHolder
import navigation.LoginNavigator
import network.NetworkUtils
import refresh.UiRefreshTask
import screens.Screen
import server.ServerConfig
import state.StateHolder
import theme.ThemeHelper
import ui.DismissLoadingTask
import ui.ShowMessageTask
import user.UserViewModel

class TapjoyUsFreeCoinZoneActivity : AppCompatActivity(), LoginNavigator {
    /**
     * Created lazily on first access, which happens in onCreate. It is null when
     * CoinZoneFactory.from returns null.
     */
    private val coinZoneListener: CoinZoneListener? by lazy {
        CoinZoneFactory.from(this)?.let { CoinZoneArgs(it) }
    }

    /**
     * Bound to Screen.TapjoyUsFreeCoinZone and resumed on each onResume.
     */
    private val stateHolder: StateHolder = StateHolder(Screen.TapjoyUsFreeCoinZone)
    private lateinit var binding: ActivityTapjoyBinding
    lateinit var lorvarixServer: ServerConfig
    lateinit var userViewModel: UserViewModel

    override fun loginIntent(activity: Activity): Intent = LoginIntents.create(activity)

    /**
     * The theme is applied before the superclass handles the change, the same order onCreate uses.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(this)
        // Must run before super.onCreate and before any read of userViewModel or lorvarixServer,
        // because both are lateinit and are set here. If the factory yields null, nothing is
        // injected and the first read throws.
        coinZoneListener?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityTapjoyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.coin_zone_2)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The token check runs before the network check, so an invalid session with no network
        // leads to sign-in rather than the network dialog. The same sequence is repeated in the
        // sign-in result callback.
        try {
            HttpError.checkAuthentication(userViewModel.session().authToken())
            if (!NetworkUtils.isConnected(this)) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            initTapjoy()
        } catch (e: HttpError) {
            signInLauncher.launch(Intent(this@TapjoyUsFreeCoinZoneActivity, SignInActivity::class.java))
        } catch (e: IOException) {
            AlertDialog.Builder(this, R.style.LorvarixTheme_Dialog_Alert)
                .setMessage(getString(R.string.network_error))
                .setNegativeButton(R.string.daily_page_error_back, null)
                .setOnDismissListener(DialogListener(this))
                .create()
                .show()
        }
    }

    /**
     * The toolbar up button goes through onBackPressed, so it takes the same navigateBack path as
     * the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /************************************************
     * Login
     */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK reruns the checks, and any other result leaves through onBackPressed. If
        // the token is still rejected after sign-in, sign-in launches again, so the loop ends only
        // on success or cancel.
        if (it.resultCode == RESULT_OK) {
            try {
                HttpError.checkAuthentication(userViewModel.session().authToken())
                if (!NetworkUtils.isConnected(this@TapjoyUsFreeCoinZoneActivity)) {
                    throw IOException("Can not load Tapjoy contents when network was not connected.")
                }

                initTapjoy()
            } catch (e: HttpError) {
                signInLauncher.launch(Intent(this@TapjoyUsFreeCoinZoneActivity, SignInActivity::class.java))
            } catch (e: IOException) {
                AlertDialog.Builder(this, R.style.LorvarixTheme_Dialog_Alert)
                    .setMessage(getString(R.string.network_error))
                    .setNegativeButton(R.string.daily_page_error_back, null)
                    .setOnDismissListener(DialogListener(this))
                    .create()
                    .show()
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * The state holder is resumed before the superclass.
     */
    override fun onResume() {
        stateHolder.resume(this)
        super.onResume()
    }

    /************************************************
     * Tapjoy listeners
     */
    private val connectListener = object : TJConnectListener {
        // Requests the same placement name as the connected branch of initTapjoy. Unlike that
        // branch, it does not call setUserID, because the user ID was already passed in the
        // connect options.
        override fun onConnectSuccess() {
            val placementName = "FreeCoinZone_Android_EN"
            val tjPlacement = Tapjoy.getPlacement(placementName, placementListener)
            tjPlacement.requestContent()
        }

        override fun onConnectFailure() {
            dismissLoading(this@TapjoyUsFreeCoinZoneActivity)
            showError(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.tapjoy_coin_zone_error))
        }
    }

    private val placementListener = object : TJPlacementListener {
        // A null placement, or a successful request with no content available, is handled like a
        // failure. When content is available, nothing happens here, and the loading message stays
        // up until onContentReady.
        override fun onRequestSuccess(placement: TJPlacement?) {
            placement?.let {
                if (!it.isContentAvailable) {
                    dismissLoading(this@TapjoyUsFreeCoinZoneActivity)
                    showError(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.tapjoy_coin_zone_error))
                }
            } ?: run {
                dismissLoading(this@TapjoyUsFreeCoinZoneActivity)
                showError(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.tapjoy_coin_zone_error))
            }
        }

        override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
            dismissLoading(this@TapjoyUsFreeCoinZoneActivity)
            showError(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.tapjoy_coin_zone_error))
        }

        // Loading is dismissed first. Content is shown only if the activity is neither finishing
        // nor destroyed and the placement reports ready, so content that arrives after the user
        // has left is not shown.
        override fun onContentReady(placement: TJPlacement?) {
            dismissLoading(this@TapjoyUsFreeCoinZoneActivity)

            if (!isFinishing && !isDestroyed && placement != null && placement.isContentReady) {
                placement.showContent()
            }
        }

        // Closing the content shows a message built from R.string.coin_zone and then leaves the
        // screen through onBackPressed.
        override fun onContentDismiss(placement: TJPlacement?) {
            showError(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.coin_zone))
            onBackPressed()
        }

        // The remaining placement callbacks do nothing here.
        override fun onContentShow(placement: TJPlacement?) = Unit
        override fun onClick(placement: TJPlacement?) = Unit
        override fun onPurchaseRequest(placement: TJPlacement?, action: TJActionRequest?, productId: String?) = Unit
        override fun onRewardRequest(placement: TJPlacement?, actionRequest: TJActionRequest?, itemId: String?, quantity: Int) = Unit
    }

    /**
     * The CurrencyListeners object itself serves as the listener, and it is registered with Tapjoy
     * in initTapjoy.
     */
    private val earnedCurrencyListener: TJEarnedCurrencyListener = CurrencyListeners

    private fun initTapjoy() {
        // Any placement content still on screen is dismissed first, which also covers a second
        // call after sign-in.
        TJPlacement.dismissContent()
        // The loading message posted here is removed only by dismissLoading in the connect or
        // placement callbacks.
        runOnUiThread(ShowMessageTask(this@TapjoyUsFreeCoinZoneActivity, getString(R.string.tapjoy_coin_zone_loading)))
        runOnUiThread(UiRefreshTask(this@TapjoyUsFreeCoinZoneActivity))
        // The activity and the currency listener are set on the SDK before any connect or
        // placement request.
        Tapjoy.setActivity(this)
        Tapjoy.setEarnedCurrencyListener(earnedCurrencyListener)

        // When already connected, the user ID is set directly and content is requested. Otherwise
        // the ID and the logging flag go into the connect options, and connectListener continues
        // the flow.
        val connected = Tapjoy.isConnected()
        if (connected) {
            Tapjoy.setUserID("${userViewModel.userId()}")
            Tapjoy.getPlacement("FreeCoinZone_Android_EN", placementListener).requestContent()
        } else if (!connected) {
            val debugging = lorvarixServer.isDebug()
            Tapjoy.connect(
                applicationContext,
                "YOUR_TAPJOY_SDK_KEY",
                Hashtable<String, String>().apply {
                    // Option values are strings, so the Boolean flag and the user ID are turned
                    // into text by templates; for example, true becomes "true".
                    put("TJC_OPTION_ENABLE_LOGGING", "$debugging")
                    put("TJC_OPTION_USER_ID", "${userViewModel.userId()}")
                    put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
                },
                connectListener
            )
            // Debug mode is set right after the connect call, using the same server debug flag as
            // the logging option.
            Tapjoy.setDebugEnabled(debugging)
        }
    }

    /**
     * Falls back to the unwrapped context when LocaleContextHolder.wrap returns null.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextHolder.wrap(newBase) ?: newBase)
    }

    override fun onBackPressed() {
        // finish() is the block handed to navigateBack here, whereas the settings screen hands it
        // super.onBackPressed.
        navigateBack(this) { finish() }
    }

    /************************************************
     * Companion
     */
    companion object {
        /**
         * Both helpers post through runOnUiThread, so the Tapjoy listener callbacks can call them
         * whatever thread those callbacks run on.
         */
        private fun dismissLoading(activity: TapjoyUsFreeCoinZoneActivity) {
            activity.runOnUiThread(DismissLoadingTask(activity))
        }

        private fun showError(activity: TapjoyUsFreeCoinZoneActivity, msg: String) {
            activity.runOnUiThread(ShowMessageTask(activity, msg))
        }
    }
}
