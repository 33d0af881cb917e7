/*
 * Offerwall screen: onCreate sets up theme, back handling, menu and toolbar, then checks the
 * current user. A thrown HttpError launches sign-in, a missing network becomes an IOException
 * handled by tapjoyErrorHandler, and otherwise loadOfferwall configures the offerwall with the
 * user id and adds its view to flEltetecContainer. The paused flag limits onResume refreshes to
 * resumes that follow a pause, and onDestroy destroys the offerwall view.
 */
package com.lorvarix.ui.freecoinzone.kr.eltetec

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.eltetec.offerwall.EltetecOfferwall
import common.BackPressCallback
import common.MenuProviderFactory
import errors.TapjoyCallbacks
import errors.TapjoyErrorHandler
import java.io.IOException
import javax.inject.Inject
import network.NetworkUtils
import screens.ScreenKeysKr
import theme.ThemeHelper
import tracking.TapjoyLifecycleHelper
import user.UserViewModel
import viewbindings.PincruxKrFreeCoinZoneBinding

class EltetecKrFreeCoinZoneActivity : BaseActivity(1), TapjoyCallbacks {
    private val tapjoyErrorHandler = TapjoyErrorHandler()

    private val screenTracker = TapjoyLifecycleHelper(ScreenKeysKr.ELTETEC_FREE_COIN_ZONE)

    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        com.google.firebase.crashlytics.internal.common.i(this, 17)
    )

    /**
     * Obtained when the activity is constructed. loadOfferwall configures it and onDestroy tears
     * down its view.
     */
    private val offerwall: EltetecOfferwall = EltetecOfferwall.getInstance()

    @Inject
    lateinit var userViewModel: UserViewModel

    /**
     * Assigned in onCreate. loadOfferwall uses safe calls on it, so if it is null the offerwall
     * view is not added.
     */
    private var binding: PincruxKrFreeCoinZoneBinding? = null

    /**
     * Every callback is forwarded unchanged to tapjoyErrorHandler.
     */
    override fun onTapjoyCallback(activity: Activity?, callbackKey: String?, callbackData: Boolean) {
        tapjoyErrorHandler.onTapjoyCallback(activity, callbackKey, callbackData)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, null, 6))
        addMenuProvider(MenuProviderFactory(null, bo.app.Y_2(this, 18), null, 11), this)

        binding = PincruxKrFreeCoinZoneBinding.inflate(layoutInflater)
        // binding is assigned on the line above, so the !! calls here always find a value.
        binding!!.root.let { view ->
            setContentView(view)
            setSupportActionBar(binding!!.toolbar.toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.title = getString(R.string.free_coin_zone_1)
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
        }

        // The user check runs first, so a user who fails it is sent to sign-in and neither the
        // network check nor the offerwall load happens.
        try {
            HttpError.throwHttpErrorForUser(userViewModel.currentUser().isClient)

            if (NetworkUtils.isConnected(this)) {
                loadOfferwall()
            } else {
                // This IOException exists only to reach the catch below, which passes it to
                // tapjoyErrorHandler.handleError with true.
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
        } catch (e: HttpError) {
            signInLauncher.launch(
                Intent(this, SignInActivity::class.java)
            )
        } catch (e: IOException) {
            tapjoyErrorHandler.handleError(this, e, true)
        }
    }

    fun loadOfferwall() {
        val userId = userViewModel.userId().toString()

        offerwall.run {
            // The user id is passed as a string. Init, type and dark mode are all set before the
            // view is requested and added to flEltetecContainer.
            init(this@EltetecKrFreeCoinZoneActivity, "YOUR_ELTETEC_PUB_KEY", userId)
            setOfferwallType(3)
            // 다크모드 설정 변경
            setDarkMode(0)
            binding?.flEltetecContainer?.addView(getEltetecOfferwallView(
                this@EltetecKrFreeCoinZoneActivity,
                TapjoyLifecycleHelper(this@EltetecKrFreeCoinZoneActivity, 24))
            )
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the activity and its views still exist.
        offerwall.destroyView()
        super.onDestroy()
    }

    /**
     * Starts false, so the first onResume after onCreate does not refresh the offerwall that was
     * just loaded. It is never reset, so every resume after the first pause refreshes.
     */
    private var paused: Boolean = false

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        screenTracker.trackResume(this)
        super.onResume()
        // Example: create then resume gives paused false and no refresh; pause then resume gives
        // paused true and one refresh.
        try {
            if (paused) {
               offerwall.refreshOfferwall()
            }
        } catch (t: Throwable) {
            // A failed offerwall refresh is ignored.
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Clearing after super has written the bundle means none of the saved entries reach a
        // recreated activity.
        outState.clear()
    }

    companion object {
        val requestCode: Int = 0
    }

}
