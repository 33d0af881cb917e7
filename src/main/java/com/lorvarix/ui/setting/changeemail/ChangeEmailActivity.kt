/*
 * Lets the user change the account email by entering a new email and the password. Dependencies
 * are injected before super.onCreate. Input events and menu taps go to the presenter's interactor,
 * which reports back through the ChangeEmailView methods here. updateSubmitState decides whether
 * Next is enabled. A Next tap asks the interactor to check the email, and openVerification starts
 * the verification screen. An OK result from that screen closes this one with OK. showError turns
 * remote, HTTP, network and other failures into field errors, toasts or a dialog.
 */
package com.lorvarix.ui.setting.changeemail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lorvarix.ui.base.BaseActivity
import base.RemoteErrorMessages
import bindings.ChangeEmailBinding
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.ui.setting.verification.EmailVerificationActivity
import di.AppComponents
import dialog.ProgressDialog
import emailchange.ChangeEmailPresenter
import emailchange.ChangeEmailView
import emailchange.EmailTextWatcher
import emailchange.PasswordTextWatcher
import extensions.putExtra
import injection.AuthHelper
import injection.ChangeEmailComponent
import injection.ChangeEmailModule
import java.io.IOException
import retrofit2.HttpException
import screen.ScreenTags
import tracker.ActivityPresenter
import user.UserViewModel

class ChangeEmailActivity : BaseActivity(), ChangeEmailView {

    /**
     * Null until onCreate inflates the layout. requireBinding throws while it is unset.
     */
    @JvmField
    var binding: ChangeEmailBinding? = null

    /**
     * Gates the Next menu item. It stays false until updateSubmitState finds both fields filled
     * and free of errors.
     */
    private var nextEnabled = false

    @JvmField
    var inputHelper: UserViewModel? = null

    /**
     * Set only by authHelper.inject. If injection is skipped, the first read in onCreate throws.
     */
    lateinit var presenter: ChangeEmailPresenter

    private val lifecycleHelper = ActivityPresenter(ScreenTags.ChangeEmail)

    /**
     * Evaluates to null when AppComponents.from returns null, and then no injection happens.
     */
    private val authHelper: AuthHelper? by lazy {
        AppComponents.from(this)?.let {
            ChangeEmailComponent(ChangeEmailModule(), it, this)
        }
    }

    /**
     * The dialog is created on the first show or dismiss call, not when the activity is built.
     */
    private val progressDialog by lazy {
        ProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before presenter is read two statements later, because presenter is lateinit.
        authHelper?.inject(this)
        super.onCreate(savedInstanceState)
        binding = ChangeEmailBinding.inflate(layoutInflater).also { setContentView(it.root) }

        presenter.attachView(this)
        // The view is attached first, then the presenter is registered as the interactor's
        // listener.
        presenter.interactor.setListener(presenter)

        val toolbar = findViewById<Toolbar>(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            setTitle(R.string.change_account)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        binding?.apply {
            etActivityChangeEmailEmail.addTextChangedListener(EmailTextWatcher(this@ChangeEmailActivity))
            etActivityChangeEmailPassword.addTextChangedListener(PasswordTextWatcher(this@ChangeEmailActivity))
        }
    }

    override fun onResume() {
        lifecycleHelper.trackScreen(this, lifecycleHelper.screen)
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.change_email_activity, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_activity_change_email_next -> {
                // When Next is disabled the tap is still consumed, but nothing is sent.
                if (nextEnabled) {
                    presenter.interactor.checkEmail(requireBinding().etActivityChangeEmailEmail.text.toString())
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs again after each invalidateOptionsMenu call from updateSubmitState, so the item
        // follows nextEnabled.
        menu.findItem(R.id.menu_activity_change_email_next).isEnabled = nextEnabled
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 4097: result of the email verification screen
        if (resultCode == Activity.RESULT_OK && requestCode == 4097) {
            // Passes the verification success back to whichever screen started this one.
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing lets the presenter tell a final stop from a temporary one.
        presenter.stop(isFinishing)
    }

    override fun showEmailInvalid() {
        requireBinding().tilActivityChangeEmailEmail.error = getString(R.string.msg_sign_up_invalid_email_invalid)
    }

    override fun showPasswordInvalid() {
        requireBinding().tilActivityChangeEmailPassword.error = getString(R.string.msg_password_invalid)
    }

    override fun clearEmailError() {
        requireBinding().tilActivityChangeEmailEmail.error = null
    }

    override fun clearPasswordError() {
        requireBinding().tilActivityChangeEmailPassword.error = null
    }

    /**
     * Email and password go to the verification screen as extras. Its result comes back under
     * request code 4097.
     */
    override fun openVerification(email: String, password: String) {
        Intent(this, EmailVerificationActivity::class.java).let {
            it.putExtra(EmailVerificationActivity.IntentExtra.Email, email)
            it.putExtra(EmailVerificationActivity.IntentExtra.Password, password)
            startActivityForResult(it, 4097)
        }
    }

    override fun requestEmailChange(email: String) {
        // The email comes from the caller, but the password is read from the field at call time.
        presenter.interactor.changeEmail(email, requireBinding().etActivityChangeEmailPassword.text.toString())
    }

    override fun updateSubmitState() {
        nextEnabled = (requireBinding().tilActivityChangeEmailEmail.error == null
        && !requireBinding().etActivityChangeEmailEmail.text.isBlank()
        && (requireBinding().tilActivityChangeEmailPassword.error == null)
        && !requireBinding().etActivityChangeEmailPassword.text.isBlank())
        invalidateOptionsMenu()
    }

    override fun showProgress() {
        progressDialog.show()
    }

    override fun hideProgress() {
        progressDialog.dismiss()
    }

    override fun showError(e: Throwable?) {
        when (e) {
            is LorvarixRemoteError -> {
                // Detail 10603 shows an inline error and returns before the toast. Any other
                // detail shows a toast built from remoteCode.
                val code = e.detail
                // Detail 10603 is reported against the password field
                if (10603 == code) {
                    binding?.tilActivityChangeEmailPassword?.setError(getString(R.string.msg_password_invalid))
                    return
                }
                Toast.makeText(this, RemoteErrorMessages.messageOf(e.remoteCode), Toast.LENGTH_SHORT).show()
            }
            is HttpException -> {
                // OkHttp's errorBody can be read only once. Any read or JSON failure gives null,
                // which falls to the generic toast.
                val body: ErrorResponse? = try {
                    Gson().fromJson(
                            e.response()?.errorBody()?.string(),
                            ErrorResponse::class.java)
                } catch (ex: Exception) {
                    null
                }
                // A null body, a null error field or an unlisted code all end in the generic
                // toast. The eight listed codes share one email-field message.
                when (body?.error) {
                    "1001" -> {
                        binding?.tilActivityChangeEmailEmail?.setError(
                                getString(R.string.msg_sign_up_invalid_email_invalid))
                    }
                    "1426" -> {
                        binding?.tilActivityChangeEmailEmail?.setError(
                                getString(R.string.email_verification_alert_01))
                    }
                    "1002", "1402", "1412", "1418", "1423", "1432", "1440", "1445" -> {
                        binding?.tilActivityChangeEmailEmail?.setError(getString(R.string.lza_msg_account_name_taken))
                    }
                    else -> {
                        Toast.makeText(this, getString(R.string.process_error), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            is IOException -> {
                // Network failures show a dialog whose only button just dismisses it.
                AlertDialog.Builder(this).apply {
                    setMessage(R.string.network_error)
                    setPositiveButton(R.string.action_ok, null)
                }.create().show()
            }
            else -> {
                // Also covers e being null, in which case nothing is printed.
                e?.printStackTrace()
                Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * requireNotNull throws IllegalStateException with this message if binding has not been set
     * yet.
     */
    fun requireBinding(): ChangeEmailBinding = requireNotNull(binding) {
        "View binding is not initialized."
    }
}
