/*
 * Shows the Tapjoy coin zone screen. onCreate builds the view, hands this activity to
 * coinZoneViewModel as binder, dismisses any Tapjoy content still open and calls loadContent.
 * loadContent checks the current user and the network first. An HttpError starts sign-in, whose
 * result either reloads or leaves the screen, and an IOException shows an error dialog. Otherwise
 * it shows a loading message and spinner and asks the view model to load the placement. The
 * TapjoyCoinZoneView overrides below update the screen for ready content and errors, and they
 * write views through runOnUiThread.
 */
package com.lorvarix.ui.coinzone.tapjoy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import base.ContentDismissListener
import bindings.TapjoyCoinZoneBinding
import coinzone.TapjoyCoinZoneView
import coinzonedi.CoinZoneComponent
import coinzonedi.DaggerCoinZoneComponent
import coinzoneviewmodel.CoinZoneViewModel
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.tapjoy.TJPlacement
import dialog.DialogHelper
import dialog.DialogHost
import extensions.ViewUtils
import screen.ActivityPresenter
import screens.ScreenTags
import user.UserViewModel
import utils.ContextUtils
import java.io.IOException

class TapjoyCoinZoneActivity : BaseActivity(), ActivityRouter, ContentDismissListener, TapjoyCoinZoneView,
    DialogHost by DialogHelper() {

    lateinit var binding: TapjoyCoinZoneBinding
    lateinit var userViewModel: UserViewModel

    lateinit var coinZoneViewModel: CoinZoneViewModel

    /**
     * Tags this screen for analytics; the screen is reported again on every onResume, not only
     * once.
     */
    private val analyticsTracker: ActivityPresenter<ScreenTags> = ActivityPresenter(ScreenTags.TapjoyCoinZone)

    /**
     * Built lazily on first access in onCreate; if the application lookup gives null, the
     * component is null and inject is skipped.
     */
    private val coinZonePresenter: CoinZoneComponent? by lazy {
        ViewUtils.getDaggerApplication(this)?.let {
            DaggerCoinZoneComponent.builder()
                .appComponent(it)
                .activity(this)
                .build()
        }
    }

    // Returning from sign-in: reload on success, otherwise leave the screen.
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> loadContent()
            else -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        coinZonePresenter?.inject(this)

        super.onCreate(savedInstanceState)

        binding = TapjoyCoinZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.headerView.toolbar)

        supportActionBar?.run {
            title = getString(R.string.coin_zone_2)
            setDisplayHomeAsUpEnabled(true)
        }

        // Assigned before loadContent, which hands this activity to loadPlacement.
        coinZoneViewModel.binder = this
        // Clears Tapjoy content that may still be open before a new placement is requested.
        TJPlacement.dismissContent()
        loadContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    override fun onResume() {
        analyticsTracker.sendAnalyticsScreen(this, analyticsTracker.screen)
        super.onResume()
    }

    /**
     * Back, the up button, a failed sign-in and showCoinZoneError all end up here, with finish
     * passed to navigateBack as the block to run.
     */
    override fun onBackPressed() = navigateBack(this) { finish() }

    fun loadContent() {
        try {
            // Throws HttpError depending on isClient; the catch below turns that into a sign-in
            // launch instead of loading.
            HttpError.throwHttpErrorForUser(userViewModel.currentUser().isClient)
            if (ContextUtils.isNetworkConnected(this).not()) {
                throw IOException("Can not load Tapjoy contents when network was not connected.")
            }
            // The string is resolved on the calling thread and only the TextView write is posted
            // to the UI thread.
            val message = getString(R.string.tapjoy_coin_zone_loading)
            runOnUiThread {
                binding.tapjoyCoinZoneTextView.text = message
            }
            showLoading()
            coinZoneViewModel.loadPlacement(this)
        } catch (error: HttpError) {
            // The sign-in result comes back through loginLauncher, which reloads on RESULT_OK and
            // leaves otherwise.
            loginLauncher.launch(Intent(this, SignInActivity::class.java))
        } catch (ioError: IOException) {
            // The offline check runs before showLoading, so no spinner is visible here and none
            // needs hiding.
            showErrorDialog(ioError, true)
        }
    }

    override fun showTapjoyContent() {
        hideLoading()
        // The spinner is hidden first, but content is shown only while the activity is neither
        // finishing nor destroyed.
        if (!isFinishing && !isDestroyed) {
            coinZoneViewModel.getPlacement().run {
                // When the placement is not ready, nothing is shown and the text keeps the loading
                // message.
                if (isContentReady) {
                    showContent()
                }
            }
        }
    }

    override fun showLoading() = runOnUiThread {
        binding.loadingProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() = runOnUiThread {
        binding.loadingProgressBar.visibility = View.GONE
    }

    override fun showCoinZoneError() {
        val message = getString(R.string.coin_zone)
        runOnUiThread {
            binding.tapjoyCoinZoneTextView.text = message
        }
        // The message is set, then the screen is left at once.
        onBackPressed()
    }

    override fun showError() {
        hideLoading()
        val message = getString(R.string.tapjoy_coin_zone_error)
        runOnUiThread {
            binding.tapjoyCoinZoneTextView.text = message
        }
    }

    override fun onContentDismissed() { }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TapjoyCoinZoneActivity::class.java)
    }
}
