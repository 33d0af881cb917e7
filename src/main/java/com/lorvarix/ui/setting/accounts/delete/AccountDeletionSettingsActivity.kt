/*
 * Shows a form where the signed-in user asks to delete their account, and reports loading, errors
 * and deletion status from AccountDeletionViewModel. The init listener calls inject while
 * super.onCreate runs, so both view models are set before onCreate reads them. onCreate inflates
 * the form, shows or hides fields from the user's state, wires the observers and hands the submit
 * button to SubmitClickListener. onDestroy cancels the view model's coroutine scope and clears it.
 */
package com.lorvarix.ui.setting.accounts.delete

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.base.WeakReferenceHolder
import com.lorvarix.comics.R
import com.lorvarix.ui.main.MainActivity
import app.binding.FormScreenBinding
import deletion.AccountDeletionComponent
import app.account.delete.AccountDeletionErrorHandler
import app.account.delete.AccountDeletionViewModel
import app.account.delete.SubmitClickListener
import app.di.ActivityComponent
import app.platform2.WindowUtils
import kotlin.system.exitProcess
import app.util2.MathUtils
import androidx.lifecycle.Observer
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import kotlinx.coroutines.cancel
import app.auth4.UserSessionViewModel
import app.util4.setVisibleOrGone

class AccountDeletionSettingsActivity : WeakReferenceHolder() {

    init {
        // ActivityContextListener kind 25, written out here.
        addOnContextAvailableListener { inject() }
    }

    /**
     * Records this screen under ACCOUNT_DELETION_SETTINGS, with the class name, each time onResume
     * runs.
     */
    private val comicsHolder = ScreenTracker(
        PrimaryScreen.ACCOUNT_DELETION_SETTINGS,
        MathUtils.nameOf(AccountDeletionSettingsActivity::class)
    )

    companion object {
        const val DEFAULT_VALUE = 0

        // Relaunches the app at MainActivity and ends the current process.
        fun restartApp(activity: AccountDeletionSettingsActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            val mainIntent = Intent.makeRestartActivityTask(intent.component)
            activity.startActivity(mainIntent)
            exitProcess(0)
        }
    }

    lateinit var viewModel: AccountDeletionViewModel

    lateinit var userViewModel: UserSessionViewModel

    @JvmField var binding: FormScreenBinding? = null

    /**
     * Set on the first inject call so that any later call keeps the view models already assigned.
     */
    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AccountDeletionComponent as ActivityComponent).run {
                userViewModel = singletonComponent.userSessionViewModel.get() as UserSessionViewModel
                viewModel = libraryProvider.get() as AccountDeletionViewModel
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The default orientation is applied again on every configuration change, before the base
        // class handles it.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        val binding: FormScreenBinding = FormScreenBinding.inflate(layoutInflater, null, false)
        this.binding = binding
        setContentView(binding.root)
        val viewBinding = this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // ReasonCheckedChangeListener kind 1, written out here: the reason text box (nameInput) shows
        // only while the last option is checked.
        viewBinding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            viewBinding.nameInput.setVisibleOrGone(checkedId == 2131361870)
        }
        val user = userViewModel.getLegacyUser()
        // This is true only for a non-null user whose isPasswordRegistrationRequired is false. A
        // null user, or a true flag, gives false, which hides the message and email field and is
        // passed to SubmitClickListener.
        val isValidUser = user?.isPasswordRegistrationRequired == false
        viewBinding.messageText.let { it.setVisibleOrGone(isValidUser) }
        viewBinding.emailLayout.let { it.setVisibleOrGone(isValidUser) }
        // FunctionObserverWrapper kind 17 and ObserverDispatcher kind 7, written out here: the
        // handlers get each value; a null loading value is skipped.
        val errorHandler = AccountDeletionErrorHandler(this, 0)
        viewModel.observeErrors(this, Observer<Any?> { errorHandler.invoke(it) })
        viewModel.liveData.observe(this, Observer<Any?> { loading ->
            if (loading != null) viewBinding.loadingBinding.setVisible(loading as Boolean)
        })
        val statusHandler = AccountDeletionErrorHandler(this, 1)
        viewModel.deletionStatus.observe(
            this,
            Observer<Any?> { statusHandler.invoke(it) }
        )
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = this.supportActionBar
        actionBar?.run {
            setTitle(R.string.account_remove_membership)
            setDisplayHomeAsUpEnabled(true)
        }
        // The submit listener gets the binding, this activity and the same isValidUser value used
        // to hide the fields above.
        viewBinding.submitButton.setOnClickListener(SubmitClickListener(viewBinding, this, isValidUser))
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        val scope = model.scope
        // The scope is cancelled and then set to null, so the view model keeps no cancelled scope
        // after this screen is gone.
        if (scope != null) {
            scope.cancel(null)
        }
        model.scope = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow goes through the back dispatcher, so it behaves exactly like a
        // back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        comicsHolder.trackScreen()
        super.onResume()
    }
}
