/*
 * Birthday step of sign-up: the user picks a date through a picker the view model opens, and the
 * view model validates it when the user submits. Taps on the field, the subtitle and the next
 * button become throttled flows that call into the view model. The view model reports back through
 * showSelectedDate and showError. It is attached in onCreate and detached in onDestroy, so it
 * outlives each view, while the binding exists only from onCreateView to onDestroyView. A birthday
 * already saved in the shared sign-up bundle is put back into the field when view state is
 * restored.
 */
package com.lorvarix.ui.signup.birthday

import android.icu.util.Calendar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import app.signup.birthday.HiltFragmentBase
import app.signup.birthday.SignUpBirthdayView
import app.signup.birthday.SignUpBirthdayViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.signup3.EmptyBundle
import app.signup3.SignUpStep
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.Signup3BirthdayBinding
import app.error2.RequestException
import app.error2.ResponseException
import app.util4.hideKeyboard
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.ToolbarMenuProvider
import retrofit2.HttpException
import app.request.key.SecondaryScreen
import app.tracking.ScreenTracker
import app.util.screenNameOf
import app.flow.throttleFirst
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.flow.clicks

@AndroidEntryPoint
class SignUpBirthdayFragment : HiltFragmentBase(), SignUpBirthdayView {

    /**
     * Reports this screen on each onResume.
     */
    private val lifecycleTracker = ScreenTracker(
        SecondaryScreen.SIGN_UP_BIRTHDAY,
        screenNameOf(SignUpBirthdayFragment::class)
    )

    @Inject
    lateinit var localeSettings: LocaleSettings
    @Inject
    lateinit var serverProvider: ServerProvider
    @Inject
    lateinit var birthdayViewModel: SignUpBirthdayViewModel

    /**
     * Every use outside onViewCreated goes through a safe call, so view-model callbacks that
     * arrive while no view exists do nothing.
     */
    private var binding: Signup3BirthdayBinding? = null

    /**
     * With no arguments it clears the message and disables next; showSelectedDate passes
     * isNextEnabled = true to clear the message and enable next.
     */
    private fun setErrorMessage(message: String = "", isNextEnabled: Boolean = false) {
        binding?.errorText?.text = message
        binding?.nextButton?.isEnabled = isNextEnabled
    }

    override fun showError(throwable: Throwable) {
        // Only the two birthday validation errors are shown inline, which also disables next; any
        // other validation error is ignored.
        if (throwable is EmailValidationException) {
            when (throwable.error) {
                SignUpValidationError.BIRTHDAY_EMPTY,
                SignUpValidationError.BIRTHDAY_INVALID -> setErrorMessage(getString(2132019042))
                else -> Unit
            }
        } else {
            // Other failures open a dialog, but only while attached to an activity. The first
            // matching type picks the message, and unmatched types share the HttpException
            // message.
            activity?.let {
                MaterialAlertDialogBuilder(it)
                    .setMessage(
                        when (throwable) {
                            is IOException -> 2132017628
                            is HttpException -> 2132017642
                            is FacebookAuthorizationException -> 2132019194
                            is RequestException -> 2132019198
                            is ResponseException -> 2132019200
                            else -> 2132017642
                        }
                    )
                    .setPositiveButton(2132017236) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        birthdayViewModel.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = Signup3BirthdayBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        birthdayViewModel.detach()
        super.onDestroy()
    }

    override fun onResume() {
        lifecycleTracker.trackScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                menuResId = R.menu.menu_action_help,
                onPrepareMenuCallback = { menu -> menu.findItem(R.id.action_help)?.actionView?.setOnClickListener { birthdayViewModel.showHelp() } },
                onItemSelectedCallback = { birthdayViewModel.onOptionsItemSelected(it) }
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Set in onCreateView just before this runs; the check fails fast if that order changes.
        val binding = requireNotNull(this.binding) { "View binding is not initialized." }

        // The field acts as a button. It takes focus, hides the keyboard and drops its key
        // listener so nothing can be typed, and its hint shows the formatted initial date.
        binding.birthdayInput.run {
            requestFocus()
            hideKeyboard()
            hint = birthdayViewModel.formatDate(birthdayViewModel.initialDate)
            keyListener = null

            // After an accepted tap, further taps within 1000 ms are dropped; collection runs in
            // the view's lifecycle scope, so it stops with the view.
            clicks()
                .throttleFirst(1000L)
                .onEach { birthdayViewModel.showDatePicker() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.subtitleText.run {
            clicks()
                .throttleFirst(1000L)
                .onEach { birthdayViewModel.showHelp() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.nextButton.run {
            // Next stays disabled until a date is picked or restored.
            isEnabled = false
            setTextLabel(getString(R.string.common_next_step_title, SignUpStep.BIRTHDAY.value))

            clicks()
                .throttleFirst(1000L)
                .onEach { birthdayViewModel.submit() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /** The picker's confirmed date (ClickFunction1Alt): shown in the field, message cleared, next enabled. */
    fun showSelectedDate(date: Calendar) {
        binding?.birthdayInput?.setText(birthdayViewModel.formatDate(date))
        setErrorMessage(isNextEnabled = true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This bundle is shared across the sign-up flow and cleared by SignUpActivity.finish; an
        // empty default means no birthday is saved.
        val savedBirthday: String = EmptyBundle.empty.getString("birthday", "")
        when (savedBirthday.isNotEmpty()) {
            true -> {
                birthdayViewModel.selectedDate = Calendar.getInstance().apply {
                    // The string must match birthdayFormat; a null parse result stops with an
                    // IllegalStateException that names the string.
                    val date = birthdayViewModel.dateFormats.birthdayFormat.parse(savedBirthday)
                    checkNotNull(date) { "Can not parse date: $savedBirthday" }
                    time = date
                }.also {
                    binding?.birthdayInput?.setText(birthdayViewModel.formatDate(it))
                }
                // A restored date counts as already chosen, so next is enabled without picking
                // again.
                binding?.nextButton?.isEnabled = true
            }
            false -> {
                // With nothing saved, the field is emptied, the message is cleared and next is
                // disabled.
                binding?.birthdayInput?.setText("")
                setErrorMessage()
            }
        }
    }

}
