/*
 * Lets a signed-in user set a password, then adds the returned user as a device account. onCreate
 * injects dependencies, inflates the layout and attaches the presenter. It also gives the password
 * field a PasswordTextWatcher built on this view; the view methods set or clear the field error
 * and recompute menuSaveEnabled, which onPrepareOptionsMenu applies. Tapping save sends the auth
 * token, user id and password to the registration endpoint and takes the "user" entry from the
 * result. It then passes that entry to addAccount, which adds it through AccountManager and
 * finishes on success. Both subscriptions are added to the presenter's disposables, and detachView
 * runs in onDestroy.
 */
package com.lorvarix.ui.setting.registerpassword

import account.AddAccountOnSubscribe
import android.accounts.AccountManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.findAppComponent
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.api.common.model.PasswordRegistrationRequest
import com.lorvarix.api.legacy.model.User
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixLocalError
import com.lorvarix.core.error.LorvarixRemoteError
import databinding.ActivityRegisterPasswordBinding
import dialog.ProgressDialog
import inject.DaggerRegisterPasswordActivityComponent
import inject.RegisterPasswordActivityComponent
import inject.RegisterPasswordActivityModule
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import operators.SingleOperatorMapData
import password.PasswordTextWatcher
import password.RegisterPasswordPresenter
import password.RegisterPasswordView
import presentation.ActivityPresenter
import rx.applySchedulers
import rx.toSingle
import screen.ScreenTags
import server.LezhinServer
import user.UserViewModel

/**
 * Serves as both the screen and the RegisterPasswordView that the presenter calls back through its
 * view property.
 */
class RegisterPasswordActivity : BaseActivity(), RegisterPasswordView {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var lorvarixServer: LezhinServer

    @Inject
    lateinit var presenter: RegisterPasswordPresenter

    @Inject
    lateinit var userViewModel: UserViewModel

    private var binding: ActivityRegisterPasswordBinding? = null
    /**
     * Read only by onPrepareOptionsMenu; it starts false, so save stays disabled until
     * updateSaveButtonState finds a non-blank password with no error.
     */
    var menuSaveEnabled = false
    private val viewModelHolder = ActivityPresenter(ScreenTags.SETTING_REGISTER_NEW_PASSWORD)

    // Null when the application component is not available.
    private val componentLazy: Lazy<RegisterPasswordActivityComponent?> = lazy {
        findAppComponent(this)?.let {
            DaggerRegisterPasswordActivityComponent.builder()
                    .registerPasswordActivityModule(RegisterPasswordActivityModule())
                    .appComponent(it)
                    .activity(this)
                    .build()
        }
    }
    /**
     * The dialog is created on first use, so showLoading and hideLoading share one instance.
     */
    private val progressDialogLazy = lazy { ProgressDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any use of presenter or userViewModel; if the component is
        // null, these lateinit fields stay unset and attachView below throws
        // UninitializedPropertyAccessException.
        componentLazy.value?.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterPasswordBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        presenter.attachView(this)

        setSupportActionBar(findViewById(R.id.lzc_toolbar))
        supportActionBar?.run {
            setTitle(R.string.register_password)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }
        // The watcher is given this activity, so it can reach the view methods that update the
        // error and the save button.
        binding?.etActivityRegisterPassword?.addTextChangedListener(PasswordTextWatcher(this))
    }

    override fun onResume() {
        viewModelHolder.onResume(this, viewModelHolder.screen)
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.register_password_activity, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs again after each invalidateOptionsMenu, so the save item always mirrors the latest
        // menuSaveEnabled.
        menu.findItem(R.id.menu_activity_register_password_save).isEnabled = menuSaveEnabled
        return true
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The presenter is told whether the stop comes from the activity finishing or only from it
        // being hidden.
        presenter.onStop(isFinishing)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_activity_register_password_save -> {
                presenter.let {
                    // Token, user id and password are read at tap time, so the request uses
                    // whatever the field holds at that moment.
                    val accessToken = userViewModel.authToken()
                    val userId = userViewModel.userId()
                    val password = requireBinding().etActivityRegisterPassword.text.toString()
                    it.prepare()
                    it.view?.showLoading()
                    // After the lift, the result is looked up by "user"; a missing or null entry
                    // becomes LorvarixGeneralError(DETAILS_DATA_NOT_VALID), so it goes to
                    // showError instead of addAccount. doFinally hides the loading dialog on
                    // success, on error and on disposal.
                    it.apiClient.service.registerPassword(
                            accessToken.token,
                            userId,
                            PasswordRegistrationRequest(password)
                    ).lift(SingleOperatorMapData())
                            .flatMap { map ->
                                val user = map["user"]
                                if (null == user) {
                                    Single.error(
                                            LorvarixGeneralError(
                                                    LorvarixLocalError.DETAILS_DATA_NOT_VALID
                                            )
                                    )
                                } else {
                                    Single.just(user)
                                }
                            }
                            .applySchedulers()
                            .doFinally { it.view?.hideLoading() }
                            .subscribe({ user -> it.view?.addAccount(user) }, { error -> it.view?.showError(error) })
                            .also { disposable -> it.addDisposable(disposable) }
                }
                // Returns at once, because the request runs asynchronously and its outcome arrives
                // through the subscribe callbacks.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showLoading() {
        progressDialogLazy.value.show()
    }

    override fun hideLoading() {
        progressDialogLazy.value.dismiss()
    }

    override fun showError(error: Throwable) {
        // LorvarixRemoteError shows a toast with its code, IOException shows a network-error
        // dialog, and anything else is printed before a generic toast.
        when (error) {
            is LorvarixRemoteError -> Toast.makeText(this@RegisterPasswordActivity, getString(R.string.lzc_fmt_msg_cannot_process_the_request, error.code), Toast.LENGTH_SHORT).show()
            is IOException -> {
                AlertDialog.Builder(this@RegisterPasswordActivity)
                        .setMessage(R.string.network_error)
                        .setPositiveButton(R.string.action_ok, null)
                        .create()
                        .show()
            }
            else -> {
                error.printStackTrace()
                Toast.makeText(this@RegisterPasswordActivity, R.string.process_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun showPasswordInvalidError() {
        requireBinding().tilActivityRegisterPassword.error = getString(R.string.msg_password_new_user_invalid)
    }

    override fun clearPasswordError() {
        requireBinding().tilActivityRegisterPassword.error = null
    }

    override fun updateSaveButtonState() {
        // Example: no error and text "abc" gives true; text "   " gives false, because isBlank
        // treats whitespace-only as empty.
        menuSaveEnabled = requireBinding().tilActivityRegisterPassword.error == null
                && !requireBinding().etActivityRegisterPassword.text.isBlank()
        // Causes onPrepareOptionsMenu to run again, so the new flag reaches the menu item.
        invalidateOptionsMenu()
    }

    override fun addAccount(user: User) {
        // The disposable goes into the presenter's collection, so the account-adding work shares
        // the presenter's lifetime.
        val _presenter = presenter
        val accountManager = AccountManager.get(applicationContext)
        // The activity finishes only after the account is added; if adding fails, the error is
        // shown and the screen stays open.
        AddAccountOnSubscribe(accountManager, user.asBundle(), lorvarixServer, true, false)
                .toSingle()
                .applySchedulers()
                .subscribe({ finish() }, { showError(it) })
                .also { _presenter.addDisposable(it) }
    }

    /**
     * Throws IllegalArgumentException with this message if called before onCreate has set the
     * binding.
     */
    fun requireBinding(): ActivityRegisterPasswordBinding =
            requireNotNull(binding) { "View binding is not initialized." }
}
