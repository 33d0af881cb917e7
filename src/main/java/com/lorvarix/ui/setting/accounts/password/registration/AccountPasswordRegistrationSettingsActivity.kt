/*
 * Screen where the user types a new password and submits it to the injected registration holder
 * through a toolbar save action. The save item is enabled only while the input field is non-empty.
 * Each text change updates that flag and invalidates the menu, so the menu's prepare callback
 * reads the flag again. The holder is attached to this activity in onCreate, and onDestroy cancels
 * and clears its scope and view. The screen is reported to the tracker on every resume.
 */
package com.lorvarix.ui.setting.accounts.password.registration

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import com.lorvarix.ui.setting.accounts.password.registration.HiltAccountPasswordRegistrationSettingsActivityBase
import com.lorvarix.comics.R
import app.lorvarix.common.ServerProvider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditFieldBinding
import app.comics.filter.ProgressDialog
import app.settings.registration.PasswordRegistrationHolder
import app.settings.registration.PasswordRegistrationView
import javax.inject.Inject
import kotlinx.coroutines.cancel
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.auth4.UserSessionViewModel
import app.tracking.ScreenTracker
import app.util.screenNameOf

@AndroidEntryPoint
class AccountPasswordRegistrationSettingsActivity : HiltAccountPasswordRegistrationSettingsActivityBase(), PasswordRegistrationView {

    @Inject
    lateinit var viewModelFactory: UserSessionViewModel
    @Inject
    lateinit var presenter: PasswordRegistrationHolder
    @Inject
    lateinit var analytics: ServerProvider

    /**
     * Read only by the menu's prepare callback; it is false until the first text change, so save
     * starts disabled.
     */
    private var isPasswordValid = false
    var binding: EditFieldBinding? = null
    private val lifecycleTracker = ScreenTracker(
        PrimaryScreen.ACCOUNT_PASSWORD_REGISTRATION_SETTINGS,
        screenNameOf(AccountPasswordRegistrationSettingsActivity::class)
    )
    @JvmField
    val presenterLazy = lazy { ProgressDialog(this) }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(
            this,
            BackNavigationCallback(
                this, null, 4
            )
        )

        // On save, the field's text goes to the holder; a missing binding or null text is sent as
        // an empty string through orEmpty.
        addMenuProvider(
            ToolbarMenuProvider(
                menuResId = R.menu.menu_action_save,
                onPrepareMenuCallback = { it.getItem(0).isEnabled = isPasswordValid },
                onItemSelectedCallback = {
                    presenter.register(binding?.inputEdit?.text?.toString().orEmpty())
                },
                onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }
            ),
            this
        )

        binding = EditFieldBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Attached only after the content view is set, so any call the holder makes back into this
        // view finds the layout in place.
        presenter.attach(this)
        // The toolbar is looked up in the inflated layout, so this must follow setContentView.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.run {
            setTitle(R.string.userPage_password)
            setDisplayHomeAsUpEnabled(true)
        }

        binding?.run {
            inputEdit.doAfterTextChanged { text ->
                isPasswordValid = !text.isNullOrEmpty()
                // Makes the menu run onPrepareMenuCallback again, which enables or disables the
                // save item from the updated flag.
                invalidateOptionsMenu()
            }
        }
    }

    override fun onDestroy() {
        // Cancels the holder's coroutine scope and drops its references to the scope and to this
        // activity, so no holder work can call into the destroyed screen.
        presenter.run {
            scope?.cancel()
            scope = null
            view = null
        }
        super.onDestroy()
    }

    override fun onResume() {
        lifecycleTracker.trackScreen()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter
        isFinishing
    }


    companion object { const val DEFAULT_MODE = 0 }
}
