/*
 * Runs the account deletion screen: it inflates the view binding, shows the password field and its
 * title only for users whose password-registration flag is false, and wires the agreement checkbox
 * and the delete button to their listeners. The view model's error, progress and presentBox
 * streams are observed here and drive messages, dialogs and the progress indicator. The presenter
 * is attached before the base class is created. The view model is cleared on destroy and the
 * screen is tracked on each resume.
 */
package com.lorvarix.ui.accountdelete.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixRemoteError
import component.ActivityBinder
import component.DeleteAccountInteractor
import component.DeleteAccountPresenter
import databinding.DeleteAccountActivityBinding
import java.io.IOException
import listener.AgreeCheckListener
import listener.DeleteClickListener
import locator.ServiceLocator
import observer.PresentBoxObserver
import screen.ScreenTags
import span.TriangleIconSpan
import status.StatusHolder
import tracking.ActivityPresenter
import user.UserViewModel
import util.HtmlUtils
import util.setVisible
import viewmodel.AccountDeleteViewModel

class DeleteAccountActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val tracker = ActivityPresenter(ScreenTags.DeleteAccount)
    val statusHolder = StatusHolder(9)
    /**
     * Stays null when the service locator returns nothing for this activity, so the later attach
     * call is skipped in that case.
     */
    val presenter: Lazy<ActivityBinder?> = lazy {
        ServiceLocator.findService(this)?.let {
            DeleteAccountPresenter(
                DeleteAccountInteractor(),
                it,
                this
            )
        }
    }

    /**
     * Both lateinit view models are read in onCreate, so they must be assigned before that read or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountDeleteViewModel
    lateinit var userViewModel: UserViewModel
    var binding: DeleteAccountActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the presenter is attached before the base activity's own
        // setup.
        presenter.value?.attach(this)
        super.onCreate(savedInstanceState)

        val inflated = DeleteAccountActivityBinding.inflate(layoutInflater)
        this.binding = inflated
        setContentView(inflated.root)
        // The binding was assigned just above, so this throw cannot trigger here; it only narrows
        // the nullable field to a local non-null value.
        val binding = this.binding ?: throw IllegalArgumentException("View binding is not initialized.")
        // CheckBox
        binding.cbAgreement.setOnCheckedChangeListener(AgreeCheckListener(binding))
        // True only when the flag is exactly false; a null user or a null flag gives false and
        // hides the password field.
        val isClassicUser = (userViewModel.user?.isPasswordRegistrationRequired == false)
        binding.etAccountDeletePassword.apply {
            setVisible(isClassicUser)
        }

        binding.tvAccountDeletePasswordTitle.apply {
            setVisible(isClassicUser)
        }

        //ViewModel
        viewModel.apply {
            // Remote errors show their message if it is not null, IO errors open a dialog, and any
            // other throwable is ignored.
            observeError(this@DeleteAccountActivity) { throwable: Throwable? ->
                if (throwable is LorvarixRemoteError) {
                    throwable.message?.let { message ->
                        this@DeleteAccountActivity.showMessage(message, 1)
                    }
                } else if (throwable is IOException) {
                    AlertDialog.Builder(this@DeleteAccountActivity).apply {
                        setMessage(R.string.network_error)
                        setPositiveButton(R.string.action_ok, null)
                    }.create().show()
                }
            }
            observeProgress(this@DeleteAccountActivity, ProgressObserver(binding))
            presentBox.observe(this@DeleteAccountActivity, PresentBoxObserver(this@DeleteAccountActivity))
        }

        setSupportActionBar(findViewById(R.id.lzc_toolbar))

        supportActionBar?.apply {
            setTitle(R.string.delete_account_title)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.tvAccountDeleteWarning.apply {
            text = SpannableString(HtmlUtils.fromHtml(getString(R.string.delete_account_warning))).apply {
                // Covers only the first character, index 0 to 1, of the HTML-parsed warning with
                // the triangle icon span.
                setSpan(TriangleIconSpan(this@DeleteAccountActivity, R.drawable.ic_triangle_noti), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        binding.btnDeleteAccount.setOnClickListener(DeleteClickListener(binding, this@DeleteAccountActivity, isClassicUser))

    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Tracking runs before super.onResume on every resume, not only the first.
        tracker.track(this, tracker.screenTags as ScreenTags)
        super.onResume()
    }


    /**
     * A null progress value leaves the indicator's visibility unchanged.
     */
    class ProgressObserver(private val binding: DeleteAccountActivityBinding) : Function1<Boolean?, Unit> {
        override fun invoke(value: Boolean?) {
            value?.let {
                binding.deleteAccountProgress.setVisible(it)
            }
        }
    }

}
