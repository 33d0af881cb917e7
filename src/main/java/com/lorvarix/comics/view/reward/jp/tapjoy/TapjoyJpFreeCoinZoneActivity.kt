/*
 * Shows a free-coin reward screen backed by the Tapjoy SDK. onCreate takes the user view model
 * from the application component, sets up toolbar, back and menu handling, then runs a user check
 * and a network check before connectTapjoy. An HttpError from the user check opens SignInActivity,
 * whose result either connects or leaves the screen; an IOException only shows a toast.
 * connectTapjoy updates the user ID on an existing connection or opens a new one carrying it.
 */
package com.lorvarix.comics.view.reward.jp.tapjoy

import Aa.F_2 as UserViewModel
import Ae.b as TapjoyLifecycle
import Dc.r_2 as ContextHelper
import Ka.g_2 as ActivityProvider
import S1.bd_2 as TapjoyJpFreeCoinZoneBinding
import Xb.f_2 as ViewModelHelper
import y8.c as TapjoyUserIdCallback
import Q6.a_2 as BackPressedCallback
import Q6.b as MenuProviderImpl
import I8.c as TapjoyConnectListener
import z8.a_2 as SessionValue
import Ba.b as SessionStore

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.TJPlacement
import com.tapjoy.Tapjoy

import java.io.IOException
import java.util.Hashtable

class TapjoyJpFreeCoinZoneActivity : AppCompatActivity() {
    private lateinit var binding: TapjoyJpFreeCoinZoneBinding

    private val tapjoyLifecycle = TapjoyLifecycle(ActivityProvider.E)
    /**
     * Yields a SessionValue around the application component, or null when applicationContext is
     * not a ComicsApplication; onCreate then leaves userViewModel unset.
     */
    private val component = Re.b.G {
        (applicationContext as? ComicsApplication)?.let { SessionValue(it.component) }
    }
    private lateinit var userViewModel: UserViewModel

    /**
     * Registered as a field initializer so it exists before the activity starts; RESULT_OK from
     * sign-in connects to Tapjoy, and any other result, such as a cancel, leaves the screen.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) connectTapjoy() else goBack()
            }

    override fun attachBaseContext(newBase: Context) {
        // Uses the context ContextHelper.e builds from newBase, or newBase itself when that
        // returns null.
        super.attachBaseContext(ContextHelper.e(newBase) ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Re.b.R(this)
        // Gets the view model through SessionStore.J and hands it to ViewModelHelper.x before
        // storing it, all ahead of super.onCreate.
        component.value?.let { value ->
            val viewModel = (value.a as SessionStore).J()
            ViewModelHelper.x(viewModel)
            userViewModel = viewModel
        }
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, null, 6))
        addMenuProvider(MenuProviderImpl(null, { dismissOnUi() }, null, 11), this)

        binding = TapjoyJpFreeCoinZoneBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.c.a)
        supportActionBar?.run {
            title = getString(R.string.application_menu_reward_free_coin)
            setDisplayHomeAsUpEnabled(true)
        }

        // The user check runs before the network check, so a user who fails it is sent to sign-in
        // even when offline.
        try {
            HttpError.throwHttpErrorForUser(userViewModel.o().isClient)
            if (!ContextHelper.R(this)) throw IOException("Can not load Tapjoy contents when network was not connected.")
            connectTapjoy()
        } catch (e: HttpError) {
            signInLauncher.launch(Intent(this, SignInActivity::class.java))
        } catch (e: IOException) {
            runOnUiThread { showMessage(getString(R.string.common_data_downloading_fail)) }
        }
    }

    override fun onResume() {
        // Passes this activity to the Tapjoy lifecycle helper before the framework's own resume
        // handling.
        tapjoyLifecycle.O(this)
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Re.b.R(this)
        super.onConfigurationChanged(newConfig)
    }

    private fun showMessage(message: String) = runOnUiThread { Toast.makeText(this@TapjoyJpFreeCoinZoneActivity, message, Toast.LENGTH_SHORT).show() }

    /**
     * Menu callback: closes any Tapjoy content on the UI thread, then leaves the screen.
     */
    private fun dismissOnUi() = runOnUiThread {
        TJPlacement.dismissContent()
        goBack()
    }

    /**
     * Goes through the back dispatcher so registered callbacks such as BackPressedCallback handle
     * the exit; if dispatching throws, the activity just finishes.
     */
    private fun goBack() {
        try {
            onBackPressedDispatcher.onBackPressed()
        } catch (e: Throwable) {
            finish()
        }
    }

    fun connectTapjoy() {
        // Closes any shown Tapjoy content before connecting again, then shows a loading toast.
        TJPlacement.dismissContent()
        showMessage(getString(R.string.common_data_downloading))
        runOnUiThread {
            binding.c.a.setNavigationContentDescription(getString(R.string.common_menu_back))
        }
        Tapjoy.setActivity(this)

        // Both listener arguments are ignored, so earned-currency events trigger nothing here.
        Tapjoy.setEarnedCurrencyListener { _, _ -> }
        // Already connected: only the user ID is updated. Not connected: a fresh connect sends the
        // same user ID as an option, with logging off and dismiss-all content on.
        when (Tapjoy.isConnected()) {
            true -> {
                Tapjoy.setUserID(userViewModel.m().toString(), TapjoyUserIdCallback(this))
            }
            false -> {
                Tapjoy.connect(applicationContext, "YOUR_TAPJOY_SDK_KEY",
                        Hashtable<String, String>().apply {
                            put("TJC_OPTION_ENABLE_LOGGING", "false")
                            put("TJC_OPTION_USER_ID", userViewModel.m().toString())
                            put("TJC_OPTION_DISMISS_CONTENT_ALL", "true")
                        }, TapjoyConnectListener(this, 2))
                Tapjoy.setDebugEnabled(false)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
