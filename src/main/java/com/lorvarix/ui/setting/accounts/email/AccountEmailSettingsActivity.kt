/*
 * Lets the user change their account email through two text inputs, and enables the toolbar submit
 * action only while both inputs are filled and free of errors. Each EmailTextWatcher is tied to
 * one input, and updateSubmitEnabled recomputes submitEnabled and then rebuilds the options menu.
 * AccountEmailController is injected, attached in onCreate and detached in onDestroy. handleError
 * turns a failure into a field error, a toast or a dialog, depending on its type and code.
 */
package com.lorvarix.ui.setting.accounts.email

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.base.WeakReferenceHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.binding.InputFormBinding
import app.di.ActivityComponent
import app.platform2.WindowUtils
import app.account2.AccountEmailAction
import emailchange.AccountEmailComponent
import app.account2.AccountEmailController
import app.account2.AccountEmailHost
import app.account2.EmailMenuAction
import app.account2.EmailTextWatcher
import app.download4.MiscUtils
import java.io.IOException
import app.menu.ToolbarMenuProvider
import app.util2.MathUtils
import retrofit2.HttpException
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import kotlinx.coroutines.cancel
import app.auth4.UserSessionViewModel

class AccountEmailSettingsActivity : WeakReferenceHolder(), AccountEmailHost {

    /**
     * The JVM getter is renamed so that it does not clash with the getBinding() method below,
     * which has the same JVM signature.
     */
    @get:JvmName("getBindingOrNull")
    var binding: InputFormBinding? = null
    private var injected = false
    /**
     * Recomputed by updateSubmitEnabled; it is false until that first runs.
     */
    var submitEnabled = false
    lateinit var userViewModel: UserSessionViewModel

    lateinit var presenter: AccountEmailController

    init {
        // ActivityContextListener kind 27, written out here.
        addOnContextAvailableListener { inject() }
    }

    private val comicsHolder = ScreenTracker(
        PrimaryScreen.ACCOUNT_EMAIL_SETTINGS,
        MathUtils.nameOf(AccountEmailSettingsActivity::class)
    )

    // The screen's progress dialog, built on first use; the show/dismiss steps (ShowDialogCoroutine, ShowProgressCoroutine,
    // DismissDialogCoroutine) read it.
    @JvmField
    val deferredValue = lazy(AccountEmailAction(this, 1))

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as AccountEmailComponent as ActivityComponent).run {
                userViewModel = singletonComponent.userSessionViewModel.get() as UserSessionViewModel
                presenter = purchaseProvider.get() as AccountEmailController
            }
        }
    }

    /**
     * Throws if it is called before onCreate stores the binding.
     */
    fun getBinding(): InputFormBinding {
        return binding ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    fun updateSubmitEnabled() {
        // All four checks must pass: each layout has no error and each input has non-blank text.
        // For example, an email in the first box with a blank second box gives false.
        submitEnabled = getBinding().primaryLayout.error == null &&
                getBinding().primaryInput.text?.isNotBlank() == true &&
                getBinding().secondaryLayout.error == null &&
                getBinding().secondaryInput.text?.isNotBlank() == true
        // The options menu is rebuilt so that it can reflect the new submitEnabled value.
        invalidateOptionsMenu()
    }

    fun handleError(e: Throwable) {
        when (e) {
            is LorvarixRemoteError -> {
                // A detail of 10603 puts the duplicated-email message on the second field. Any
                // other detail shows a toast whose text comes from remoteCode.
                when (e.getDetail()) {
                    10603 -> {
                        binding?.secondaryLayout?.error = getString(R.string.alert_email_duplicated)
                    }
                    else -> {
                        Toast.makeText(
                            this,
                            MiscUtils.verificationErrorToStringRes(e.remoteCode),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            is HttpException -> {
                // The error body is parsed as ErrorResponse. A missing body, bad JSON or an absent
                // error field becomes null through runCatching and falls to the else branch. Each
                // known code puts a message on the first field only.
                when (runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ErrorResponse::class.java)?.error }.getOrNull()) {
                    "1001" -> binding?.primaryLayout?.error = getString(R.string.errorEmailBlacklisted)
                    "1402", "1432" -> binding?.primaryLayout?.error = getString(R.string.errorInvalidInput)
                    "1412" -> binding?.primaryLayout?.error = getString(R.string.errorInvalidInput)
                    "1426" -> binding?.primaryLayout?.error = getString(R.string.errorEmailNotFound)
                    "1002", "1418", "1445" -> binding?.primaryLayout?.error = getString(R.string.errorInvalidInput)
                    else -> {
                        e.printStackTrace()
                        Toast.makeText(this, getString(R.string.errorUnknown), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is IOException -> {
                // Network failures show a dialog whose only button closes it.
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.errorNetwork)
                    .setPositiveButton(R.string.ok, null)
                    .create().show()
            }
            else -> {
                e.printStackTrace()
                Toast.makeText(this, R.string.errorUnknown, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK for request 4097 closes this screen, passing RESULT_OK back to its
        // caller. Every result still reaches the base class.
        if (resultCode == RESULT_OK && requestCode == 4097) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // The menu provider is tied to this activity's lifecycle and is removed when the activity
        // is destroyed.
        addMenuProvider(
            ToolbarMenuProvider(
                R.menu.dialog,
                EmailMenuAction(this, 0),
                AccountEmailAction(this, 0)::invoke,
                EmailMenuAction(this, 1)
            ),
            this
        )
        // The binding is stored and the content view set before the presenter is attached and the
        // watchers added, so getBinding does not throw for anything called after this point.
        InputFormBinding.inflate(layoutInflater, null, false).run {
            binding = this
            setContentView(root)
            this@AccountEmailSettingsActivity.presenter.attach(this@AccountEmailSettingsActivity)
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.run {
                setTitle(R.string.account_change_email)
                setDisplayHomeAsUpEnabled(true)
            }
            primaryInput.addTextChangedListener(
                EmailTextWatcher(this@AccountEmailSettingsActivity, 0)
            )
            secondaryInput.addTextChangedListener(
                EmailTextWatcher(this@AccountEmailSettingsActivity, 1)
            )
        }
    }

    /**
     * The scope is cancelled and cleared, and the presenter's view reference is dropped, before
     * super.onDestroy runs, so the controller keeps no hold on the destroyed activity.
     */
    override fun onDestroy() {
        val controller = presenter
        val scope = controller.scope
        if (scope != null) {
            scope.cancel(null)
        }
        controller.scope = null
        controller.view = null
        super.onDestroy()
    }

    override fun onResume() {
        // Records this screen under ACCOUNT_EMAIL_SETTINGS each time the screen resumes, before
        // the base class runs.
        comicsHolder.trackScreen()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Only reads the presenter and the finishing state; nothing else is done on stop.
        presenter
        isFinishing
    }
}
