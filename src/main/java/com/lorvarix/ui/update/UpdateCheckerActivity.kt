/*
 * Screen where a presenter drives an update check and where update packages are downloaded through
 * the system DownloadManager. onCreate takes UpdateCheckerPresenter from the application's
 * presenter factories, attaches the activity as its view and hands it the launching intent.
 * showLoading and hideLoading implement that view by toggling the binding's loadingState.
 * ApkDownloader's completion receiver is registered in onResume and unregistered in onPause, and
 * its callback forwards the downloaded file to presenter.onDownloadCompleted. Retry clicks are
 * throttled and passed on with the original intent, and onStop and onDestroy notify the presenter.
 */
package com.lorvarix.ui.update

import analytics.ScreenTracker
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import callbacks.BackPressedCallback
import callbacks.MenuProviderImpl
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.base.BaseActivity
import databinding.UpdateCheckerActivityBinding
import download.ApkDownloader
import injection.HasPresenterFactories
import injection.PresenterFactories
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactive.throttleFirst
import reactivecircus.flowbinding.android.view.clicks
import setup.setupActivity
import tracker.ScreenKey
import updatecheck.UpdateCheckerPresenter
import updatecheck.UpdateCheckerView

class UpdateCheckerActivity : BaseActivity(), UpdateCheckerView {

    /**
     * Assigned in onCreate only when the application context implements HasPresenterFactories; any
     * use before that throws.
     */
    lateinit var presenter: UpdateCheckerPresenter
    /**
     * Null until onCreate inflates the layout, so showLoading and hideLoading called earlier have
     * no effect.
     */
    private var binding: UpdateCheckerActivityBinding? = null

    /**
     * Older lorvarix_*.apk files are deleted before each download; the new name carries the current
     * time in millis, so repeated downloads get different names.
     */
    fun downloadUpdate(url: String) {
        // Inside run, context, downloadFileName and downloadId refer to the downloader's own
        // properties.
        apkDownloader.run {
            // Removes previously downloaded update packages before a new download starts.
            val destinationDirectory =
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    ?.absolutePath
                    ?.let { File(it) }
                    ?.takeIf(File::isDirectory)
                    ?.listFiles()
                    ?.filter { it.name.startsWith("lorvarix_") }
                    ?.filter { it.name.endsWith(".apk") }
            // When the external files directory is unavailable or not a directory, the chain is
            // null and nothing is deleted; results of delete are ignored.
            destinationDirectory?.forEach { it.delete() }

            // A time of 1234 ms gives lorvarix_1234.apk, which matches the prefix and suffix
            // filter above, so the next call removes it.
            downloadFileName = "lorvarix_${System.currentTimeMillis()}.apk"
            // The file goes to the same app-specific Downloads directory that the cleanup scans,
            // titled with the application name.
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setTitle(context.getString(R.string.common_application_name))
                setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    downloadFileName
                )
            }
            // The id returned by enqueue is stored on the downloader.
            downloadId = downloadManagerLazy.value.enqueue(request)

            val query = DownloadManager.Query().setFilterById(downloadId)
        }
    }

    private val presenterLazy =
        lazy<PresenterFactories?> { (applicationContext as? HasPresenterFactories)?.presenterFactories }

    private val screenTracker = ScreenTracker(ScreenKey.UpdateChecker)

    /**
     * Runs when a download completes; presenter must already be assigned by then.
     */
    private val apkDownloader = ApkDownloader(this) { downloadedFile ->
        presenter.onDownloadCompleted(this, downloadedFile)
    }

    override fun showLoading() {
        binding?.loadingState?.set(true)
    }

    override fun hideLoading() {
        binding?.loadingState?.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity()
        presenterLazy.value?.let {
            presenter = it.updateCheckerPresenter.get()
        }
        super.onCreate(savedInstanceState)

        // The back callback finishes the activity.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this) {
            finish()
        })

        // The home button reuses the back dispatcher, so up and back both end in the same finish.
        addMenuProvider(MenuProviderImpl(onHomeSelected = { onBackPressedDispatcher.onBackPressed() }), this)

        // The binding is stored as a side effect while the layout is inflated and set.
        setContentView(UpdateCheckerActivityBinding.inflate(layoutInflater).also { binding = it }.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.run {
            title = getString(R.string.common_application_name)
            setDisplayHomeAsUpEnabled(true)
        }

        // attach runs before handleIntent, so the view is in place while the intent is handled.
        presenter.apply {
            attach(this@UpdateCheckerActivity)
            handleIntent(this@UpdateCheckerActivity, intent)
            setFlags(32)
        }

        // throttleFirst passes the first click and drops further clicks inside the 1000L window;
        // the flow lives in lifecycleScope and stops on destroy. The presenter and intent are
        // captured here, so a later intent is not seen.
        binding?.buttonContainer?.retryButton?.let { button ->
            val retryPresenter = presenter
            val retryIntent = intent
            button
                .clicks()
                .throttleFirst(1000L)
                .onEach {
                    retryPresenter.onRetryClicked(this, retryIntent)
                }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The view is detached before the activity is torn down.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        screenTracker.track(this)
        super.onResume()

        // On Android 13 and up the receiver is registered with an explicit export flag,
        // RECEIVER_EXPORTED, so the system DownloadManager broadcast can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            apkDownloader.context.registerReceiver(
                apkDownloader.downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            apkDownloader.context.registerReceiver(
                apkDownloader.downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so completions are only delivered while the
        // screen is resumed.
        apkDownloader.context.unregisterReceiver(apkDownloader.downloadCompleteReceiver)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setupActivity()
        super.onConfigurationChanged(newConfig)
    }

    override fun onStop() {
        super.onStop()
        // isFinishing tells the presenter whether this stop ends the screen for good.
        presenter.onStop(isFinishing)
    }

}
