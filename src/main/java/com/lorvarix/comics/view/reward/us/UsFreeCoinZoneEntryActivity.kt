/*
 * Entry screen of the free coin zone: onCreate sets up back handling, a menu provider, a toolbar
 * with title and up navigation, and three buttons whose throttled click flows feed their own
 * handlers. Once setup is done, the current user is checked through
 * HttpError.throwHttpErrorForUser, and if that throws, SignInActivity is opened through
 * signInLauncher, whose result goes to SignInResultCallback. userViewModel must be injected before
 * onCreate reads it.
 */
package com.lorvarix.comics.view.reward.us

import app.flow.clicks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.lifecycleScope
import bindings.UsFreeCoinZoneEntryBinding
import callbacks.SignInResultCallback
import com.lorvarix.comics.plus.R
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import common.BackPressCallback
import common.MenuProviderFactory
import entry.BaseActivity
import entry.EntryButton1Handler
import entry.EntryButton2Handler
import entry.InfoButtonHandler
import flows.ClickCollector
import flows.FlowCollector
import javax.inject.Inject
import rewards.MenuActionHandler
import screens.ScreenKeysUs
import theme.ThemeHelper
import tracking.TapjoyLifecycleHelper
import user.UserViewModel
import utils.AppUtils

class UsFreeCoinZoneEntryActivity : BaseActivity() {

    private val screenTracker = TapjoyLifecycleHelper(ScreenKeysUs.ENTRY)

    /**
     * registerForActivityResult has to be called before the activity is started, which is why the
     * launcher is created as a field initializer.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultCallback(this, 8)
    )

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, so injection must
     * finish before onCreate reaches the user check.
     */
    @Inject
    lateinit var userViewModel: UserViewModel

    override fun attachBaseContext(base: Context?) {
        val language = AppUtils.wrap(base)
        super.attachBaseContext(language ?: base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ThemeHelper.applyTheme(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeHelper.applyTheme(this)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, null, 6))
        // Passing the activity as the lifecycle owner removes the menu provider when the activity
        // is destroyed.
        addMenuProvider(MenuProviderFactory(null, MenuActionHandler(this, 4), null, 11), this)

        val binding = UsFreeCoinZoneEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.includedToolbar.toolbar)
        // supportActionBar is the toolbar set on the line above; the block is skipped if it is
        // null.
        supportActionBar?.let { actionBar: ActionBar ->
            actionBar.title = getString(R.string.free_coin_zone)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Each button's click flow passes through AppUtils.throttle with a 1000 ms window before
        // reaching its handler, and is collected in lifecycleScope, which ties collection to the
        // activity's lifetime.
        ClickCollector.collectIn(
            FlowCollector(AppUtils.throttle(binding.freeCoinZoneEntryButton1.clicks(), 1000L), EntryButton1Handler(this, null), 5),
            lifecycleScope
        )
        ClickCollector.collectIn(
            FlowCollector(AppUtils.throttle(binding.freeCoinZoneEntryButton2.clicks(), 1000L), EntryButton2Handler(this, null), 5),
            lifecycleScope
        )
        ClickCollector.collectIn(
            FlowCollector(AppUtils.throttle(binding.freeCoinZoneEntryInfoButton.clicks(), 1000L), InfoButtonHandler(this, null), 5),
            lifecycleScope
        )
        // Only HttpError is caught here. Because all views and click collectors are already set
        // up, the screen stays in place behind SignInActivity.
        try {
            HttpError.throwHttpErrorForUser(userViewModel.currentUser().isClient)
        } catch (e: HttpError) {
            signInLauncher.launch(
                Intent(this, SignInActivity::class.java)
            )
        }
    }

    override fun onResume() {
        screenTracker.trackResume(this)
        super.onResume()
    }

    companion object {
        val requestCode: Int = 0
    }

}
