/*
 * Runs the password step of sign-up: it builds its binding by hand, focuses the password field
 * with the keyboard open, and feeds each text change to the injected PasswordViewModel. Validation
 * results come back through onError and updatePasswordView, which set the caption message and the
 * next button's enabled state, while a debounced tap on next runs PasswordNavigationCoroutine. A
 * switch toggles the field between hidden and visible input. The view model is attached for the
 * fragment's life, and the binding only for its view's life.
 */
package com.lorvarix.ui.signup.password

import androidx.core.widget.doOnTextChanged
import app.collections3.safeOnBackPressed
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.error2.RequestException
import app.error2.ResponseException
import app.databinding.RequestConfig
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.button.LdsButton
import app.viewer2.DialogButtonListener
import kotlinx.coroutines.flow.debounce
import app.util2.MathUtils
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import java.io.IOException
import javax.inject.Inject
import app.menu.ToolbarMenuProvider
import retrofit2.HttpException
import app.request.key.SecondaryScreen
import app.signup3.SignUpStep
import signuppassword.InjectableSignUpFragment
import signuppassword.PasswordNavigationCoroutine
import app.settings.password.PasswordViewModel
import signuppassword.SignUpPasswordContract
import app.tracking.ScreenTracker
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.flow.clicks
import views.showKeyboard
import app.util4.setTextAppearancePreservingColor

class SignUpPasswordFragment
    : InjectableSignUpFragment(),
    SignUpPasswordContract,
    TextView.OnEditorActionListener,
    CompoundButton.OnCheckedChangeListener {

    @Inject lateinit var passwordViewModel: PasswordViewModel
    // Holds caption, input, button and switch; it is set at the end of onCreateView and cleared in
    // onDestroyView.
    @JvmField var binding: RequestConfig? = null
    private val logger =
        ScreenTracker(SecondaryScreen.SIGN_UP_PASSWORD, MathUtils.nameOf(SignUpPasswordFragment::class))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        passwordViewModel.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131559056, container, false)
        // Looks up each view of the layout, naming the first one that is missing.
        var id = 2131364654
        // id is updated just before each lookup, so when a lookup fails it still holds that view's
        // id. For example, if the button lookup returns null, id is the button's id and the
        // exception names its resource.
        if (ViewBindings.findChildViewById<Guideline>(view, 2131364654) != null) {
            id = 2131364656
            val captionView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364656)
            if (captionView != null) {
                id = 2131364657
                val passwordInput = ViewBindings.findChildViewById<TextInputEditText>(view, 2131364657)
                if (passwordInput != null) {
                    id = 2131364658
                    val button = ViewBindings.findChildViewById<LdsButton>(view, 2131364658)
                    if (button != null) {
                        id = 2131364659
                        if (ViewBindings.findChildViewById<ScrollView>(view, 2131364659) != null) {
                            id = 2131364660
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131364660) != null) {
                                id = 2131364661
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364661) != null) {
                                    id = 2131364662
                                    val switchView = ViewBindings.findChildViewById<SwitchMaterial>(view, 2131364662)
                                    if (switchView != null) {
                                        id = 2131364663
                                        if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131364663) != null) {
                                            // Only caption, input, button and switch are kept; the
                                            // other views are checked only for presence.
                                            val layout = view as ConstraintLayout
                                            binding = RequestConfig(layout, captionView, passwordInput, button,
                                                switchView, 6)
                                            return layout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                // Home goes back, as the other sign-up steps do.
                onHomeClickCallback = { activity?.onBackPressedDispatcher?.safeOnBackPressed() }
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.let {
            (it.passwordInput as TextInputEditText).apply {
                // Focus and keyboard come up as soon as the view is ready.
                requestFocus()
                activity?.let { activity ->
                    showKeyboard(activity)
                }
                // IME actions from this field go to onEditorAction.
                setOnEditorActionListener(this@SignUpPasswordFragment)
            }
            (it.switchView as SwitchMaterial).setOnCheckedChangeListener(this@SignUpPasswordFragment)
            (it.button as LdsButton).run {
                // Starts disabled; updatePasswordView later sets its state from validation
                // results.
                isEnabled = false
                setTextLabel(getString(R.string.common_next_step_title, SignUpStep.PASSWORD.value))
                // debounce(1000L) lets a click through only after a second with no further clicks,
                // so a double tap navigates once.
                TransformFlow(
                    clicks().debounce(1000L),
                    PasswordNavigationCoroutine(this@SignUpPasswordFragment, null), (5)
                ).launchIn(viewLifecycleOwner.lifecycleScope)
            }
        } ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The super call above has already restored the field's text, so a non-empty restored
        // password is validated at once to bring the caption and button in line with it.
        if ((binding?.passwordInput as TextInputEditText?)?.text.toString().isNotEmpty()) {
            passwordViewModel.validatePassword(
                (binding?.passwordInput as TextInputEditText?)?.text.toString()
            )
        }
        // The watcher is added after restoration, so restoring the text does not reach
        // onInputChanged, but each later edit does.
        binding?.run {
            (passwordInput as TextInputEditText).doOnTextChanged { text, _, _, _ ->
                this@SignUpPasswordFragment.passwordViewModel.onInputChanged(text.toString())
            }
        }
    }

    override fun onResume() {
        logger.trackScreen()

        super.onResume()
    }

    override fun onDestroyView() {
        // Lets the destroyed views be collected; later binding?. calls do nothing.
        binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        passwordViewModel.detachView()

        super.onDestroy()
    }

    // Only IME_ACTION_SEND triggers validation. Returning true marks every editor action as
    // handled, so none reaches the field's default handling.
    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        textView?.let {
            if (EditorInfo.IME_ACTION_SEND == i) {
                passwordViewModel.validatePassword(textView.text.toString())
            }
        }
        return true
    }

    // Validation errors show inline in the caption and disable next, with no dialog; any other
    // validation error is ignored. Other throwables get a dialog whose message is chosen by type,
    // so an IOException shows the check-connection text.
    override fun onError(e: Throwable) {
        when (e) {
            is EmailValidationException -> when (e.error) {
                SignUpValidationError.PASSWORD_EMPTY ->
                    updatePasswordView(getString(R.string.auth_signup_error_no_password), false)
                SignUpValidationError.PASSWORD_INVALID ->
                    updatePasswordView(getString(R.string.auth_signup_error_format_password), false)
                else -> Unit
            }
            else -> activity?.apply {
                val message = when (e) {
                    is IOException -> R.string.common_check_internet_connection
                    is HttpException -> R.string.common_unknown_error
                    is FacebookAuthorizationException -> R.string.common_facebook_login_error
                    is RequestException -> R.string.common_request_exception
                    is ResponseException -> R.string.common_response_exception
                    else -> R.string.common_unknown_error
                }

                MaterialAlertDialogBuilder(this)
                    .setMessage(message)
                    .setPositiveButton(R.string.common_ok, DialogButtonListener((0)))
                    .show()
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        // Does nothing once the view is gone.
        val binding = binding ?: return
        val passwordInput = binding.passwordInput as TextInputEditText? ?: return
        // Changing inputType can move the cursor, so its position is saved first and restored
        // afterwards. With the cursor at index 3 of a six-letter password, it is still at 3 after
        // toggling.
        val start = passwordInput.selectionStart
        // Shows the password as plain text while the switch is on.
        passwordInput.inputType = if (b)
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        else
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordInput.invalidate()
        // The password variation can change the field's typeface, so the medium edit-text style is
        // applied again after each toggle to keep both modes looking the same.
        passwordInput.setTextAppearancePreservingColor(R.style.EditTextStyle_Medium)
        passwordInput.setSelection(start)
    }

    companion object {
        /**
         * Writes s into the caption and sets next's enabled state to b. With the defaults it
         * clears the caption and disables next, and each step does nothing when the binding is
         * null.
         */
        fun SignUpPasswordFragment.updatePasswordView(
            s: String = "",
            b: Boolean = false
        ) {
            binding?.let {
                (it.captionView as MaterialTextView).text = s
            }
            binding?.let {
                (it.button as LdsButton).isEnabled = b
            }
        }
    }
}
