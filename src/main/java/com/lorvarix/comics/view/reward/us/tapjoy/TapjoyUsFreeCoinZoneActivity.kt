/*
 * Opens the Tapjoy offer screen after the same checks other screens use: the user must be signed
 * in and the device must be online. If sign-in is needed, a successful result calls connectTapjoy
 * and any other result finishes the activity. If the device is offline, TapjoyUiRunnable with 0
 * runs instead. connectTapjoy shows a loading snackbar and posts TapjoyUiRunnable with 1. It then
 * either only sets the user ID when Tapjoy is already connected, or connects with option flags and
 * a TapjoyConnectListener. Outside callers use refreshOnUiThread to post TapjoyUiRunnable with 2.
 */
package com.lorvarix.comics.view.reward.us.tapjoy

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.auth4.UserSessionViewModel
import app.binding.AppBarProgressBinding
import app.episodes.AccountUtils
import app.util2.MathUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.MiscScreen
import app.tapjoy.coinzone.TapjoyConnectListener
import app.tracking.ScreenTracker
import app.util7.isOnline
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject
import reward.tapjoy.TapjoyPlacementListener
import reward.tapjoy.TapjoyRewardBaseActivity
import reward.tapjoy.TapjoyUiRunnable

@AndroidEntryPoint
class TapjoyUsFreeCoinZoneActivity : TapjoyRewardBaseActivity() {

    /**
     * Reports this screen from onResume, before super.onResume.
     */
    val screenTracker: ScreenTracker =
        ScreenTracker(MiscScreen.TAPJOY_US_FREE_COIN_ZONE, MathUtils.toLogTag(TapjoyUsFreeCoinZoneActivity::class))

    @Inject
    lateinit var userViewModel: UserSessionViewModel

    /**
     * Assigned in onCreate; showMessage reads binding.root, so calling it before the inflate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppBarProgressBinding

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(context) ?: context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Registered at construction, before STARTED, as the Activity Result API requires.
     */
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                connectTapjoy()
            }

            else -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)

        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))

        // Up goes through navigateBack, which falls back to finish if the dispatcher throws.
        val menuProvider = ToolbarMenuProvider(onHomeClickCallback = { navigateBack() })
        addMenuProvider(menuProvider, this)

        binding = AppBarProgressBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)
            // Makes the toolbar from the inflated layout the action bar, so supportActionBar below
            // refers to it.
            setSupportActionBar(this.toolbar.defaultToolbar)
            supportActionBar?.apply {
                title = getString(R.string.menu_free_coin)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        try {
            // Sign-in is checked before network, so a signed-out offline user is sent to sign-in.
            HttpError.throwHttpErrorForUser(userViewModel.authToken.isClient)

            if (!isOnline) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            connectTapjoy()

        } catch (errorForUser: HttpError) {
            signInLauncher.launch(SignInIntents.createIntent(this, null))

        } catch (networkError: IOException) {
            // runOnUiThread runs the runnable at once here, because onCreate is already on the
            // main thread.
            runOnUiThread(TapjoyUiRunnable(this, 0))
        }
    }

    override fun onResume() {
        screenTracker.onResume()

        super.onResume()
    }

    fun connectTapjoy() {
        // Clears any placement content still showing before a new connect or user-ID update.
        TJPlacement.dismissContent()

        // Needs binding, which onCreate has already set on every path that reaches this line.
        showMessage(getString(R.string.loader_loading))

        runOnUiThread(TapjoyUiRunnable(this, 1))

        Tapjoy.setActivity(this)
        // Registers a listener that ignores both of its arguments.
        Tapjoy.setEarnedCurrencyListener { _, _ -> }

        // When Tapjoy is already connected, only the user ID is set and TapjoyPlacementListener
        // gets the outcome; the return skips the connect below.
        val isConnected = Tapjoy.isConnected()
        if (isConnected) {
            Tapjoy.setUserID(
                userViewModel.userId.toString(),
                TapjoyPlacementListener(this)
            )
            return
        }

        if (isConnected) {
            throw IllegalStateException(0.toString())
        }
        // Option values are strings, so the booleans become "false" and "true"; the user ID is
        // passed here because the setUserID branch above is not taken on this path.
        val connectFlags = Hashtable<String, String>().apply {
            this["TJC_OPTION_ENABLE_LOGGING"] = false.toString()
            this["TJC_OPTION_USER_ID"] = userViewModel.userId.toString()
            this["TJC_OPTION_DISMISS_CONTENT_ALL"] = true.toString()
        }
        // Connects with the application context rather than the activity; TapjoyConnectListener
        // receives the result.
        Tapjoy.connect(
            applicationContext,
            "YOUR_TAPJOY_SDK_KEY",
            connectFlags,
            TapjoyConnectListener(this, 1)
        )
        Tapjoy.setDebugEnabled(false)
    }

    /**
     * Posting through runOnUiThread lets SDK listener threads call this.
     */
    fun showMessage(message: String) {
        runOnUiThread {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    fun navigateBack() {
        // runCatching turns any exception from the dispatcher into finish, so Up always leaves the
        // screen.
        runCatching {
            onBackPressedDispatcher.onBackPressed()
        }.onFailure {
            finish()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class; it posts TapjoyUiRunnable with 2
         * on the given activity's UI thread.
         */
        @JvmStatic
        fun refreshOnUiThread(self: TapjoyUsFreeCoinZoneActivity) {
            self.runOnUiThread(TapjoyUiRunnable(self, 2))
        }
    }
}
