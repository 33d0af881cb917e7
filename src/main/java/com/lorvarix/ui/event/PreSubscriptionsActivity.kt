/*
 * Shows a pre-subscription list in a RecyclerView driven by an injected view model. onCreate
 * inflates the layout, sets up the toolbar, attaches a lazily created adapter and item decoration,
 * subscribes handlers to the view model's contents, status and state LiveData, and starts a load
 * job. The view model's coroutineScope is shared state: each load launches only while it is
 * non-null, and onDestroy cancels and clears it. Back and home presses both go through Router.
 */
package com.lorvarix.ui.event

import adapter.AdapterProvider
import analytics.Destination
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.ui.base.BaseActivity
import callback.LoginCallback
import com.lorvarix.comics.R
import coroutine.Coroutines
import databinding.ActivityPreSubscriptionsBinding
import delegate.LazyDelegates
import dispatch.Dispatcher
import factory.InstanceFactory
import javax.inject.Inject
import login.LoginDelegate
import login.LoginRequester
import observer.ObserverAdapter
import preferences.Preferences
import presubscription.PreSubscriptionsAction
import presubscription.PreSubscriptionsAdapter
import presubscription.PreSubscriptionsHandler
import presubscription.PreSubscriptionsItemDecoration
import router.Router
import viewmodel.PreSubscriptionsLoadJob
import viewmodel.PreSubscriptionsViewModel

class PreSubscriptionsActivity : BaseActivity(2), LoginRequester {
    /**
     * Configuration is restored from Preferences before the superclass sees the change, matching
     * the order used in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Preferences.restoreConfiguration(this)
        super.onConfigurationChanged(newConfig)
    }

    @Inject
    lateinit var dispatcher: Dispatcher
    @Inject
    lateinit var viewModel: PreSubscriptionsViewModel
    @Inject
    lateinit var adapter: AdapterProvider
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPreSubscriptionsBinding

    private val dialogHelper = LoginDelegate()
    private val analytics = com.digitalturbine.ignite.authenticator.events.a_2(Destination.CONTENT_PRESUB)
    /**
     * Each LazyDelegates wrapper is read through value; the adapter and decoration are first read
     * in onCreate and cast to concrete types there.
     */
    private val headerController = LazyDelegates.create(PreSubscriptionsAction(this, 1))
    private val footerController = LazyDelegates.create(PreSubscriptionsAction(this, 2))

    private val emptyStateView = LazyDelegates.create(PreSubscriptionsAction(this, 3))
    private val recyclerAdapter = LazyDelegates.create(PreSubscriptionsAction(this, 4))
    private val itemDecoration = LazyDelegates.create(InstanceFactory(6))
    private val loadingView = LazyDelegates.create(PreSubscriptionsAction(this, 5))


    /**
     * Login requests are forwarded to dialogHelper, keeping the calling Activity as the receiver.
     */
    override fun Activity.requestLogin(message: String?, popNow: Boolean, callback: LoginCallback?) =
        with(dialogHelper) { this@requestLogin.requestLogin(message, popNow, callback) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restoring before super.onCreate lets the configuration apply before the layout is
        // inflated.
        Preferences.restoreConfiguration(this)
        super.onCreate(savedInstanceState)

        // Inflated with no parent, then the binding root becomes the content view.
        binding = DataBindingUtil.inflate<ActivityPreSubscriptionsBinding>(
            layoutInflater, R.layout.activity_presubscriptions, null, false
        ).apply { setContentView(root) }

        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.run {
            setTitle(R.string.app_presubscriptions)
            setDisplayHomeAsUpEnabled(true)
        }

        with(binding.recyclerView) {
            // Unchecked casts: if a lazy value has another type, this throws ClassCastException.
            this.adapter = recyclerAdapter.value as PreSubscriptionsAdapter
            addItemDecoration(itemDecoration.value as PreSubscriptionsItemDecoration)
        }

        with(viewModel) {
            observeContents(this@PreSubscriptionsActivity, PreSubscriptionsHandler(this@PreSubscriptionsActivity, 0))
            observeStatus(this@PreSubscriptionsActivity, PreSubscriptionsHandler(this@PreSubscriptionsActivity, 1))
            // The cast fails if state holds null or a non-MutableLiveData value.
            val liveData: LiveData<*> = state.value as MutableLiveData<*>
            liveData.observe(this@PreSubscriptionsActivity, ObserverAdapter(PreSubscriptionsHandler(
                this@PreSubscriptionsActivity, 2), 14
            ))
        }

        viewModel.run {
            val scope = coroutineScope
            // With a null scope no load is started and the list stays empty.
            if (scope != null) Coroutines.launch(scope, null, null, PreSubscriptionsLoadJob(this, null), 3)
        }
    }

    override fun onDestroy() {
        with(viewModel) {
            val scope = coroutineScope
            // The scope is cancelled and cleared so that later reload requests launch nothing
            // after destruction.
            if (scope != null) Coroutines.cancel(scope, null)
            coroutineScope = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back is routed through Router rather than the default finish.
        Router.navigateBack(this, null, PreSubscriptionsAction(this, 0))
    }

    override fun onResume() {
        analytics.f0(this)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like a back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    // startActivityForResult 결과 처리. 목록 다시 불러오기
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only this request code triggers a reload, whatever resultCode is; every code still
            // reaches super.
            4097 -> with(viewModel) {
                val scope = coroutineScope
                if (scope != null) Coroutines.launch(scope, null, null, PreSubscriptionsLoadJob(this, null), 3)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val ZERO_VALUE = 0
    }
}
