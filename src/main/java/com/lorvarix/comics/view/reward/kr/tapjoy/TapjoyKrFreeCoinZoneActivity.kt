/*
 * Connects to the Tapjoy SDK to show its offerwall for this screen. onCreate inflates a
 * ProgressToolbarBinding and makes its toolbar the action bar. It then opens sign-in through
 * resultLauncher when throwHttpErrorForUser throws HttpError, and posts TapjoyCoinZoneUiTask with
 * 0 when the device is offline. connectTapjoy handles both SDK states. If the SDK is already
 * connected, it sets the user id with a TapjoyPlacementListener; if not, it connects with an
 * options table and a TapjoyConnectListener.
 */
package com.lorvarix.comics.view.reward.kr.tapjoy

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ProgressToolbarBinding
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import app.platform2.WindowUtils
import app.tracking.ScreenTracker
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.util7.isOnline
import app.request.key.MiscScreen
import app.tapjoy.coinzone.HiltTapjoyCoinZoneActivityBase
import app.tapjoy.coinzone.TapjoyCoinZoneUiTask
import app.tapjoy.coinzone.TapjoyConnectListener
import app.tapjoy.coinzone.TapjoyPlacementListener
import app.offerwall.CallbackTask
import app.auth4.UserSessionViewModel
import app.util2.MathUtils
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject

class TapjoyKrFreeCoinZoneActivity :
    HiltTapjoyCoinZoneActivityBase() {
    /**
     * Read by onCreate for the auth token and by connectTapjoy for the user id.
     */
    @Inject
    lateinit var userViewModel: UserSessionViewModel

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

        // The toolbar's home button uses goBack, which closes the screen if the back dispatch fails.
        addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { goBack() }), this)
        // binding is assigned and set as the content view before the sign-in and network checks
        // run inside the same block.
        ProgressToolbarBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
            // The action bar's toolbar comes from the nested toolbarBinding, not from the root
            // binding.
            setSupportActionBar(it.toolbarBinding.defaultToolbar)

            supportActionBar?.run {
                title = getString(R.string.free_coin_zone_offer_wall_title)
                setDisplayHomeAsUpEnabled(true)
            }

            // Same order as the Eltetec screen: the sign-in check runs before the network check.
            try {
                HttpError
                    .throwHttpErrorForUser(userViewModel.authToken.isClient)

                // Being offline becomes an IOException, so it is handled by the IOException catch
                // below.
                if (isOnline) connectTapjoy() else {
                    throw IOException("Can not load Tapjoy contents when network was not connected.")
                }

            } catch (error: HttpError) {
                resultLauncher.launch(SignInIntents.createIntent(this, null))
            } catch (error: IOException) {
                // Called from onCreate on the main thread, runOnUiThread runs the task immediately
                // rather than queueing it.
                runOnUiThread(TapjoyCoinZoneUiTask(this, 0))
            }
        }
    }

    override fun onResume() {
        logger.trackScreen()
        super.onResume()
    }

    fun connectTapjoy() {
        // Dismisses any Tapjoy content still shown before the connect or user id call below.
        TJPlacement.dismissContent()

        // showMessage posts a CallbackTask and then TapjoyCoinZoneUiTask with 1 is posted; on the
        // main thread both run right away, in that order.
        showMessage(getString(R.string.free_coin_connecting_to_tapjoy))
        runOnUiThread(TapjoyCoinZoneUiTask(this, 1))

        // Tapjoy is given this activity before the connect or user id call.
        Tapjoy.setActivity(this)
        // The earned currency listener ignores both of its arguments.
        Tapjoy.setEarnedCurrencyListener { _, _ -> }

        // A connected SDK only needs the user id. Otherwise, connect passes the user id in the
        // options table instead.
        when (Tapjoy.isConnected()) {
            true -> Tapjoy.setUserID(
                userViewModel.userId.toString(),
                TapjoyPlacementListener(this),
            )

            false -> {
                Tapjoy.connect(
                    applicationContext,
                    "YOUR_TAPJOY_SDK_KEY",
                    Hashtable<String, String>().apply {
                        // Options: logging off, the user id as text, and all content dismissed.
                        put("TJC_OPTION_ENABLE_LOGGING", "false")
                        put("TJC_OPTION_USER_ID", userViewModel.userId.toString())
                        put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
                    },
                    TapjoyConnectListener(this, 0),
                )
                // Debug output is turned off only on the connect path, after connect is called.
                Tapjoy.setDebugEnabled(false)
            }
        }
    }

    /**
     * Runs CallbackTask with 20, this activity and the message on the UI thread.
     */
    fun showMessage(message: String) {
        runOnUiThread(
            CallbackTask(20, this, message)
        )
    }

    /**
     * Any Throwable from the back dispatch, including one thrown by a registered callback, falls
     * back to finish, so the screen still closes.
     */
    fun goBack() {
        try {
            onBackPressedDispatcher.onBackPressed()
        } catch (e: Throwable) {
            finish()
        }
    }

    /**
     * Set once in onCreate.
     */
    var binding: ProgressToolbarBinding? = null

    /**
     * Tracks MiscScreen.TAPJOY_KR_FREE_COIN_ZONE; onResume calls trackScreen on every resume.
     */
    val logger = ScreenTracker(
        MiscScreen.TAPJOY_KR_FREE_COIN_ZONE,
        MathUtils.nameOf(TapjoyKrFreeCoinZoneActivity::class),
    )

    /**
     * Registered while the activity is constructed, so it can be launched from onCreate.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        // The sign-in result: RESULT_OK connects Tapjoy, which needed it; any other result leaves
        // the screen.
        { result -> if (result.resultCode == Activity.RESULT_OK) connectTapjoy() else goBack() },
    )

    companion object {
        // @JvmStatic exposes this as a static method on the class, so it can be called without the
        // companion; it posts TapjoyCoinZoneUiTask with 2 on the given activity's UI thread.
        @JvmStatic
        fun refreshOnUiThread(activity: TapjoyKrFreeCoinZoneActivity) {
            activity.runOnUiThread(TapjoyCoinZoneUiTask(activity, 2))
        }
    }
}
