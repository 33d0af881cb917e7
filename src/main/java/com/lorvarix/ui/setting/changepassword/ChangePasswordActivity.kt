/*
 * Screen where a signed-in user enters the current and a new password and submits them to the user
 * API. The component is built before super.onCreate; without it the activity finishes at once. The
 * presenter and the two text watchers call back through the ChangePasswordView methods.
 * validateForm recomputes saveEnabled and invalidates the menu, so onPrepareOptionsMenu can enable
 * or disable Save. Save sends the two field values as a PasswordChangeRequest and reports progress
 * and results through presenter-bound callbacks, ending in onPasswordChanged or showError.
 */
package com.lorvarix.ui.setting.changepassword

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.api.common.model.PasswordChangeRequest
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixRemoteError
import databinding.ChangePasswordActivityBinding
import dialog.ProgressDialog
import injection.Injection
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.IOException
import javax.inject.Inject
import password.ChangePasswordPresenter
import password.ChangePasswordView
import password.CurrentPasswordWatcher
import password.NewPasswordWatcher
import password.PresenterConsumer
import passwordinjection.ChangePasswordComponent
import passwordinjection.ChangePasswordModule
import passwordinjection.DaggerChangePasswordComponent
import rx.RxSchedulers
import rxoperator.SingleOperatorSucceedResponse
import screen.ScreenTags
import screentracking.ActivityPresenter
import user.PresenterAction
import user.UserViewModel

class ChangePasswordActivity : BaseActivity(), ChangePasswordView {

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    private var binding: ChangePasswordActivityBinding? = null

    private val lifecycleHelper = ActivityPresenter(ScreenTags.ChangePassword)

    /**
     * Starts false, so Save stays disabled until validateForm finds both fields filled and free of
     * errors.
     */
    private var saveEnabled: Boolean = false

    /**
     * Built once on first access; it is null when Injection.appComponent returns null, and then
     * nothing gets injected.
     */
    private val injector: Lazy<ChangePasswordComponent?> = lazy {
        Injection.appComponent(this)?.let { appComponent ->
            DaggerChangePasswordComponent(ChangePasswordModule(), appComponent, this)
        }
    }

    /**
     * The dialog is only created the first time progress is shown or hidden.
     */
    private val progressDialog: Lazy<ProgressDialog> = lazy { ProgressDialog(this) }

    /**
     * Throws IllegalArgumentException if called before onCreate has assigned the binding.
     */
    fun requireBinding(): ChangePasswordActivityBinding =
        requireNotNull(binding) { "View binding is not initialized." }

    override fun onCreate(savedInstanceState: Bundle?) {
        injector.value?.inject(this)
        super.onCreate(savedInstanceState)
        // With no component, the lateinit presenter is never set, so the activity finishes before
        // anything reads it; onDestroy checks the same condition before detaching.
        if (!::presenter.isInitialized) {
            finish()
            return
        }
        // The binding is set before the presenter is attached and the watchers are added, because
        // every view callback reaches the fields through requireBinding.
        this.binding = ChangePasswordActivityBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }

        presenter.attachView(this)

        setSupportActionBar(findViewById<androidx.appcompat.widget.Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.run {
            setTitle(R.string.change_password)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        binding?.run {
            etActivityChangePasswordCurrent.addTextChangedListener(CurrentPasswordWatcher(this@ChangePasswordActivity))
            etActivityChangePasswordNew.addTextChangedListener(NewPasswordWatcher(this@ChangePasswordActivity))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.common_save_menu_only, menu)
        return true
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_common_save -> {
                // The save only runs when the last validateForm passed; otherwise the tap is
                // consumed and nothing is sent.
                if (saveEnabled) {
                    val token = userViewModel.authToken()
                    val userId = userViewModel.userId()

                    val current = requireBinding().etActivityChangePasswordCurrent.text.toString()
                    val new = requireBinding().etActivityChangePasswordNew.text.toString()

                    // Inside run, userApi, addDisposable and the consumers all resolve against the
                    // presenter, so the request and its callbacks belong to it.
                    presenter.run {
                        checkViewAttached()
                        val single = userApi.service.changePassword(token.token, userId, PasswordChangeRequest(current, new))
                            .lift(SingleOperatorSucceedResponse())
                        // Progress and result callbacks are reported back through the presenter.
                        val scheduled = RxSchedulers.applySchedulers(single)
                            .h(PresenterConsumer(this, 0))
                            .f(PresenterAction(this))
                        val onSuccess = PresenterConsumer(this, 1)
                        val onError = PresenterConsumer(this, 2)
                        val observer = ConsumerSingleObserver(onSuccess, onError)
                        scheduled.subscribe(observer)
                        // The observer is handed to the presenter's disposables, so its
                        // subscription is tracked there and not by the activity.
                        addDisposable(observer)
                    }
                }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_common_save).isEnabled = saveEnabled
        return true
    }

    override fun onResume() {
        lifecycleHelper.onResume(this, lifecycleHelper.screen)
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // isFinishing is passed so the presenter can tell a final stop from one the activity comes
        // back from.
        presenter.onStop(isFinishing)
    }

    override fun showProgress() {
        progressDialog.value.show()
    }

    override fun hideProgress() {
        progressDialog.value.dismiss()
    }

    override fun validateForm() {
        // Example: current "abc" with no error and new "" gives false, so Save is disabled.
        // Whitespace-only text also counts as empty.
        saveEnabled = requireBinding().tilActivityChangePasswordCurrent.error == null &&
            !requireBinding().etActivityChangePasswordCurrent.text.isBlank() &&
            requireBinding().tilActivityChangePasswordNew.error == null &&
            !requireBinding().etActivityChangePasswordNew.text.isBlank()
        // Makes the framework call onPrepareOptionsMenu again, which copies saveEnabled onto the
        // Save item.
        invalidateOptionsMenu()
    }

    override fun showCurrentPasswordError() {
        requireBinding().tilActivityChangePasswordCurrent.error = getString(R.string.msg_password_invalid)
    }

    override fun clearCurrentPasswordError() {
        requireBinding().tilActivityChangePasswordCurrent.error = null
    }

    override fun showNewPasswordError() {
        requireBinding().tilActivityChangePasswordNew.error = getString(R.string.msg_password_new_user_invalid)
    }

    override fun clearNewPasswordError() {
        requireBinding().tilActivityChangePasswordNew.error = null
    }

    override fun onPasswordChanged() {
        Toast.makeText(this, R.string.msg_password_changed, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun showError(throwable: Throwable) {
        when (throwable) {
            is LorvarixRemoteError -> {
                when (throwable.detail) {
                    // Detail 10603 is shown on the current-password field. Because that field now
                    // has an error, validateForm also sets saveEnabled to false until the text
                    // changes.
                    10603 -> {
                        binding?.tilActivityChangePasswordCurrent?.error = getString(R.string.msg_password_invalid)
                        validateForm()
                    }
                    else -> Toast.makeText(this, getString(R.string.lzc_fmt_msg_cannot_process_the_request, throwable.code), Toast.LENGTH_SHORT).show()
                }
            }

            is IOException -> {
                // Network failures get a modal dialog. The OK button has no listener and only
                // dismisses it.
                AlertDialog.Builder(this)
                    .setMessage(R.string.network_error)
                    .setPositiveButton(R.string.action_ok, null)
                    .create()
                    .show()
            }

            else -> {
                throwable.printStackTrace()
                Toast.makeText(this, R.string.process_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
