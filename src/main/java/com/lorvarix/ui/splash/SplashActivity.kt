/*
 * Runs the startup sequence: a service status check, then an app version check, ending on the main
 * screen or on ServiceErrorActivity. onCreate gets both view models from the application's
 * factories, wires observers that chain them, then starts ServiceCheckSource on a background
 * scheduler with results delivered on the main thread. A NORMAL service state triggers
 * checkVersion, while any other state opens the error screen. Update check results and errors both
 * end in navigateToMain, with handleCheckError mapping each exception to an UpdateCheckState; back
 * is ignored and both view models' disposables are released in onDestroy.
 */
package com.lorvarix.ui.splash

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import checks.ServiceErrorException
import checks.UpdateCheckException
import checks.UpdateCheckReason
import checks.UpdateCheckStatus
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.ServiceState
import com.lorvarix.comics.plus.R
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.main.MainActivity
import databinding.SplashActivityBinding
import di.HasViewModelFactories
import di.ViewModelFactories
import extensions.putParcelable
import extensions.putString
import extensions.subscribeBy
import extra.ExtraKey
import navigation.MainExtraKey
import reactive.createSingle
import reactive.observeOnMain
import scheduling.AppSchedulers
import servicecheck.ServiceCheckSource
import setup.setupActivity
import updatestate.UpdateCheckState
import viewmodel.ServiceCheckViewModel
import viewmodel.UpdateCheckViewModel
import java.io.IOException

class SplashActivity : BaseActivity() {

    private lateinit var updateCheckViewModel: UpdateCheckViewModel
    private lateinit var serviceCheckViewModel: ServiceCheckViewModel
    private lateinit var binding: SplashActivityBinding

    /**
     * Null when the application context does not implement HasViewModelFactories; the lateinit
     * view models then stay unassigned and their first use below throws.
     */
    private val factoryLazy =
        lazy<ViewModelFactories?> {
            (applicationContext as? HasViewModelFactories)?.viewModelFactories
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity()
        // Both view models are taken before super.onCreate so they exist before any observer is
        // registered.
        factoryLazy.value?.let {
            updateCheckViewModel = it.updateCheckViewModelProvider.get()
            serviceCheckViewModel = it.serviceCheckViewModelProvider.get()
        }
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        updateCheckViewModel.apply {
            // Every emitted check state goes to main with a null version, so this path never adds
            // the ApplicationVersion extra.
            checkState.observe(this@SplashActivity) { state ->
                navigateToMain(state, null)
            }

            // The callback ignores the reported value and re-runs the service check on the other
            // view model.
            observeStatus(this@SplashActivity) { _ ->
                serviceCheckViewModel.checkService()
            }

            // Errors from the version check are routed through handleCheckError, which chooses the
            // destination.
            checkError.observe(this@SplashActivity) { error ->
                handleCheckError(this@SplashActivity, error)
            }
        }

        serviceCheckViewModel.apply {
            // Only NORMAL continues to the version check; any other status forwards the whole
            // state as a parcelable, and ServiceErrorActivity uses it to pick its icon and texts.
            serviceState.observe(this@SplashActivity) { state ->
                if (state.status == ServiceState.NORMAL) {
                    updateCheckViewModel.checkVersion()
                } else {
                    val intent = Intent(this@SplashActivity, ServiceErrorActivity::class.java)
                    intent.putParcelable(ExtraKey.ServiceState, state)
                    startActivity(intent)
                    overridePendingTransition(R.anim.lzc_fade_in, R.anim.lzc_none)
                    finish()
                }
            }

            // The reported value is ignored; any status callback here moves on to the version
            // check.
            observeStatus(this@SplashActivity) { _ ->
                updateCheckViewModel.checkVersion()
            }
        }

        // Starts the chain: ServiceCheckSource runs on the background scheduler, success feeds
        // setServiceState and so the serviceState observer above, failure goes to setError. The
        // disposable is held by serviceCheckViewModel, so onDestroy cancels a check still in
        // flight.
        val viewModel = serviceCheckViewModel
        val single = createSingle(ServiceCheckSource()).subscribeOn(AppSchedulers.background())
        viewModel.addDisposable(
            single.observeOnMain().subscribeBy(viewModel::setError) { viewModel.setServiceState(it) }
        )
    }

    /**
     * The state travels as its enum name string; the version extra is added only when non-null.
     */
    fun navigateToMain(checkState: UpdateCheckState, version: AppVersion?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putString(MainExtraKey.UpdateCheckState, checkState.name)
        version?.let { intent.putParcelable(MainExtraKey.ApplicationVersion, it) }
        startActivity(intent)
        finish()
    }

    /**
     * The empty override keeps back presses from leaving the splash while the checks run.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        updateCheckViewModel.disposables.dispose()
        serviceCheckViewModel.disposables.dispose()
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        setupActivity()
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun handleCheckError(activity: SplashActivity, e: Throwable) {
            when (e) {
                is UpdateCheckException -> {
                    if (e.reason == UpdateCheckReason.UPDATE_CHECK_SNOOZED) {
                        activity.navigateToMain(UpdateCheckState.Snoozed, null)
                    } else {
                        activity.navigateToMain(UpdateCheckState.Checked, null)
                    }
                }
                is ServiceErrorException -> {
                    if (e.status == UpdateCheckStatus.SERVICE_ERROR) {
                        val serviceState = e.serviceState
                        val intent = Intent(activity, ServiceErrorActivity::class.java)
                        intent.putParcelable(ExtraKey.ServiceState, serviceState)
                        activity.startActivity(intent)
                        activity.overridePendingTransition(R.anim.lzc_fade_in, R.anim.lzc_none)
                        activity.finish()
                    } else {
                        activity.navigateToMain(UpdateCheckState.Checked, null)
                    }
                }
                is IOException -> {
                    activity.navigateToMain(UpdateCheckState.NetworkNotAvailable, null)
                }
                else -> {
                    activity.navigateToMain(UpdateCheckState.Checked, null)
                }
            }
        }
    }
}
