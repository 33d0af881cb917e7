/*
 * Shows the user's recent challenge contents in a pull-to-refresh list and routes load failures to
 * sign-in or to dialogs. onCreate injects dependencies, inflates the layout, hands this activity
 * to the view model as its view and starts the first load; results come back through the
 * ChallengeRecentView callbacks below. Every load goes through loadRecentContents, which sends a
 * failed account check to the sign-in screen, whose result either reloads or closes the activity.
 * The view model is stopped with the finishing flag in onStop and disposed in onDestroy.
 */
package com.lorvarix.ui.challenge.recent.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.response.challenge.ChallengeRemoteError
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.challenge.general.view.ContentClickListener
import databinding.ChallengeRecentActivityBinding
import di.findAppComponent
import holder.DataHolder
import presenter.ActivityPresenter
import recent.ChallengeRecentAdapter
import recent.ChallengeRecentView
import recentdi.ChallengeRecentModule
import recentdi.DaggerChallengeRecentComponent
import screen.ScreenTags
import user.UserViewModel
import util.requestManager
import ext.showErrorDialog
import ext.showAuthErrorDialog as showUnauthorizedDialog
import util.visible
import viewmodel.ChallengeRecentViewModel

class ChallengeRecentActivity : BaseActivity(), ActivityRouter, ChallengeRecentView {

    /**
     * Both view models are read by the load path and by the sign-in result; being lateinit, any
     * read before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserViewModel
    lateinit var challengeRecentViewModel: ChallengeRecentViewModel
    /**
     * Null until onCreate inflates the layout, so the view callbacks use safe calls and do nothing
     * before then.
     */
    var binding: ChallengeRecentActivityBinding? = null

    private val recentContentsStore = ActivityPresenter(ScreenTags.ChallengeRecent)
    private val dataHolder = DataHolder(7)

    /**
     * Built once on first access; yields null when no app component is found, and onCreate then
     * skips injection.
     */
    private val presenter by lazy {
        val appComponent = findAppComponent(this) ?: return@lazy null
        DaggerChallengeRecentComponent(
            ChallengeRecentModule(),
            appComponent,
            this
        )
    }

    private val adapter by lazy {
        ChallengeRecentAdapter(
            requestManager(this),
            ContentClickListener(this)
        )
    }

    /**
     * Registered while the activity is constructed, because the result API needs registration
     * before the activity is started. A successful sign-in reloads directly without repeating the
     * account check; any other result closes the screen.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            challengeRecentViewModel.loadRecentContents(userViewModel.userToken, userViewModel.userId)
        } else {
            finish()
        }
    }

    /**
     * The defaults are read from userViewModel at each call, so a retry uses whatever token and id
     * it holds at that moment.
     */
    private fun loadRecentContents(
        token: AuthToken = userViewModel.userToken,
        userId: Long = userViewModel.userId
    ) {
        try {
            // The check reads userViewModel's token, not the token argument; when it throws
            // HttpError the load is skipped and the sign-in screen opens instead.
            HttpError.throwHttpErrorForUser(userViewModel.userToken.isClient)
            challengeRecentViewModel.loadRecentContents(token, userId)
        } catch (e: HttpError) {
            signInLauncher.launch(Intent(this, SignInActivity::class.java))
        }
    }

    // ChallengeRecentView

    override fun showContents(contents: List<ChallengeContent>) {
        // An empty result shows the empty view and clears any items the adapter already had.
        if (contents.isEmpty()) {
            binding?.emptyView?.visible = true
        } else {
            binding?.emptyView?.visible = false
        }
        // The whole list is replaced and redrawn, with no per-item diff.
        adapter.items = contents
        adapter.notifyDataSetChanged()
    }

    override fun hideLoading() {
        // Clears both the centered loading view and the swipe spinner, whichever one the load
        // started with.
        binding?.loadingView?.visible = false
        binding?.swipeRefreshLayout?.apply { isRefreshing = false }
    }

    override fun updateRefreshState() {
        binding?.swipeRefreshLayout?.apply {
            // The centered loading view shows only when the swipe spinner isn't already running,
            // so a pull-to-refresh never shows two indicators.
            when (isRefreshing) {
                true -> binding?.loadingView?.visible = false
                false -> binding?.loadingView?.visible = true
            }
        }
    }

    /**
     * userToken and userId are not read here; each retry reloads with the current values from
     * userViewModel.
     */
    override fun handleError(caused: Throwable, userToken: AuthToken, userId: Long) {
        when (caused) {
            is ChallengeRemoteError -> {
                when (caused.code) {
                    // Either access code closes the screen from the dialog's callback, with no
                    // retry.
                    ChallengeRemoteError.Type.Unauthorized.code, ChallengeRemoteError.Type.AccessDenied.code -> {
                        AlertDialog.Builder(this).showUnauthorizedDialog {
                            finish()
                        }
                    }

                    else -> {
                        AlertDialog.Builder(this).showErrorDialog {
                            loadRecentContents()
                        }
                    }
                }
            }

            else -> {
                // Any other throwable gets the same retry dialog as an unrecognized remote code.
                AlertDialog.Builder(this).showErrorDialog {
                    loadRecentContents()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; if presenter is null nothing is injected.
        presenter?.apply { inject(this@ChallengeRecentActivity) }
        super.onCreate(savedInstanceState)
        ChallengeRecentActivityBinding.inflate(layoutInflater).run {
            binding = this
            setContentView(root)
            toolbar.run {
                setSupportActionBar(this)
                setTitle(R.string.recent)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // Tapping the toolbar scrolls the list back to the top.
                setOnClickListener {
                    binding?.recyclerView?.smoothScrollToPosition(0)
                }
            }
            swipeRefreshLayout.run {
                setColorSchemeColors(getColor(R.color.lzc_colorAccent))
                setOnRefreshListener {
                    loadRecentContents()
                }
            }
            recyclerView.run {
                adapter = this@ChallengeRecentActivity.adapter
            }
            // The view is attached before the first load so the load's results have a view to
            // reach.
            challengeRecentViewModel.view = this@ChallengeRecentActivity
            loadRecentContents()
        }
    }

    override fun onBackPressed() {
        onBackPressed(this) { finish() }
    }

    override fun onDestroy() {
        // Releases the view model's work before the activity is torn down.
        challengeRecentViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        recentContentsStore.run {
            resume(this@ChallengeRecentActivity, screen)
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing is true only when this stop ends the activity.
        challengeRecentViewModel.stop(isFinishing)
    }

    companion object {
        const val defaultCode = 0
    }
}
