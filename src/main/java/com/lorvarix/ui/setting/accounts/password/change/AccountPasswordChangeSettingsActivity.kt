/*
 * Runs the account password change screen with two password inputs. onCreate registers a toolbar
 * menu provider tied to this activity's lifecycle, inflates the form, attaches the presenter and
 * puts a watcher on each input. updateSubmitState recomputes canSubmit and invalidates the menu,
 * so the menu is prepared again. onDestroy cancels the presenter's scope and clears its scope and
 * view before super runs.
 */
package com.lorvarix.ui.setting.accounts.password.change

import android.content.res.Configuration
import android.os.Bundle
import com.lorvarix.ui.setting.accounts.password.change.HiltAccountPasswordChangeSettingsActivityBase
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InputPairBinding
import javax.inject.Inject
import kotlinx.coroutines.cancel
import app.menu.ToolbarMenuProvider
import app.util2.MathUtils
import app.settings.password.AccountPasswordMenuListener
import app.settings.password.PasswordChangeSupplier
import app.settings.password.PasswordTextWatcher
import app.settings.password.PasswordView
import app.settings.password.PasswordViewModel
import app.request.key.PrimaryScreen
import app.auth4.UserSessionViewModel
import app.tracking.ScreenTracker
import app.platform2.WindowUtils

@AndroidEntryPoint
class AccountPasswordChangeSettingsActivity : HiltAccountPasswordChangeSettingsActivityBase(), PasswordView {

    @Inject
    internal lateinit var userSessionViewModel: UserSessionViewModel

    @Inject
    lateinit var presenter: PasswordViewModel

    private val lifeCycleHelper = ScreenTracker(
        PrimaryScreen.ACCOUNT_PASSWORD_CHANGE_SETTINGS,
        MathUtils.nameOf(AccountPasswordChangeSettingsActivity::class)
    )

    /**
     * The getter is renamed on the JVM so it does not clash with getBinding() below, which throws
     * instead of returning null.
     */
    @get:JvmName("getBindingOrNull")
    var binding: InputPairBinding? = null

    /**
     * Throws IllegalArgumentException when called before onCreate inflates the binding.
     */
    fun getBinding(): InputPairBinding = this.binding
        ?: throw IllegalArgumentException("View binding is not initialized.")

    /**
     * Written only by updateSubmitState. It starts false, so submission stays off until both
     * fields pass.
     */
    var canSubmit = false

    @JvmField
    val passwordLazy = lazy(PasswordChangeSupplier(this, 1))

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        // Passing this as the lifecycle owner removes the provider when the activity is destroyed.
        addMenuProvider(
            ToolbarMenuProvider(
                R.menu.reg,
                AccountPasswordMenuListener(this, 0),
                PasswordChangeSupplier(this, 0)::invoke,
                AccountPasswordMenuListener(this, 1)),
            this
        )

        binding = InputPairBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        presenter.attachView(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.account_password_update_title)
            setDisplayHomeAsUpEnabled(true)
        }

        binding?.let {
            it.firstInput.addTextChangedListener(PasswordTextWatcher(this, 0))
            it.secondInput.addTextChangedListener(PasswordTextWatcher(this, 1))
        }
    }

    override fun onDestroy() {
        // Detach the presenter: cancel its scope and drop the view.
        presenter.apply {
            // Setting scope and viewHolder to null after cancelling drops the presenter's
            // references to the cancelled scope and to this view.
            scope?.cancel()
            scope = null
            viewHolder = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        lifeCycleHelper.trackScreen()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Reading the presenter fails if it was never injected; nothing else is done here.
        presenter
        isFinishing
    }

    fun updateSubmitState() {
        // True only when neither layout shows an error and both inputs hold non-blank text. For
        // example, a valid first field and a second field of only spaces give false.
        canSubmit = getBinding().firstLayout.error == null &&
                getBinding().firstInput.text.let { !it.isNullOrBlank() } &&
                getBinding().secondLayout.error == null &&
                getBinding().secondInput.text.let { !it.isNullOrBlank() }
        // Invalidating makes the options menu be prepared again after each recomputation.
        invalidateOptionsMenu()
    }

    companion object { const val DEFAULT_CODE = 0 }
}
