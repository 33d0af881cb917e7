/*
 * Runs the gender step of sign-up: the user taps one of two options, and a debounced tap on next
 * runs SaveGenderCoroutine, while the skip menu item saves no gender through saveGender. Both
 * injected view models are attached in onCreate and detached in onDestroy, and they report back
 * through showLoading, hideLoading and onError. The binding exists only between onCreateView and
 * onDestroyView, so each view access checks for null and does nothing once the view is gone. A
 * stored choice is replayed onto the views in onViewStateRestored.
 */
package com.lorvarix.ui.signup.gender

import app.collections3.safeOnBackPressed
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.error2.RequestException
import app.error2.ResponseException
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.domain.device.GetDeviceUseCase
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.binding.LoadingButtonBinding
import app.viewer2.DialogButtonListener
import app.download4.MiscUtils.mapErrorCodeToStringRes
import kotlinx.coroutines.flow.debounce
import app.util2.MathUtils
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.util.AppHelpers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.menu.ToolbarMenuProvider
import retrofit2.HttpException
import app.request.key.SecondaryScreen
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.signup3.EmptyBundle
import app.signup3.SignUpContract
import app.signup3.SignUpStep
import app.signup3.SignUpViewModel
import app.signup.gender.ComponentWrapper
import app.signup.gender.FinishActivityListener
import app.signup.gender.Gender2
import app.signup.gender.GenderFetchCoroutine
import app.signup.gender.GenderSelectClickListener
import app.signup.gender.InjectableGenderFragment
import app.signup.gender.LaunchWebBrowserCoroutine
import app.signup.gender.SaveGenderCoroutine
import app.signup.gender.SignUpGenderComponent
import app.tracking.ScreenTracker
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.flow.clicks

class SignUpGenderFragment : InjectableGenderFragment(), SignUpGenderComponent, SignUpContract {

    @Inject lateinit var localeSettings: LocaleSettings
    @Inject lateinit var serverProvider: ServerProvider
    @Inject lateinit var store: Store
    @Inject lateinit var signUpViewModel: SignUpViewModel
    @Inject lateinit var genderViewModel: ComponentWrapper
    @Inject lateinit var getDeviceUseCase: GetDeviceUseCase

    private val logger =
        ScreenTracker(SecondaryScreen.SIGN_UP_GENDER, MathUtils.nameOf(SignUpGenderFragment::class))
    private val disposables = AppHelpers
    @JvmField var binding: LoadingButtonBinding? = null
    /**
     * Reads the choice from the views' selection state, not from a stored field. subtitleView
     * means female and is checked first, so if both are selected the result is female. With no
     * binding or no selection it is GENDER_NONE.
     */
    val selectedGender: Gender2 get() {
        binding?.run {
            if (subtitleView?.isSelected == true) return Gender2.GENDER_FEMALE
            if (captionView?.isSelected == true) return Gender2.GENDER_MALE
        }
        return Gender2.GENDER_NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached once per fragment instance rather than per view, so the view models stay
        // attached while the view is destroyed and recreated.
        signUpViewModel.attachView(this)
        genderViewModel.attachView(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoadingButtonBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(
                R.menu.menu_toolbar_back_button_visible,
                onHomeClickCallback = { activity?.onBackPressedDispatcher?.safeOnBackPressed() },
                onItemSelectedCallback = { item ->
                    // The menu's skip item saves no gender.
                    if (item.itemId == 2131364653) {
                        // Skip goes through saveGender, so it takes the same coroutine path as a
                        // normal save, only with GENDER_NONE.
                        saveGender(Gender2.GENDER_NONE)
                    }
                }
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // Relies on onCreateView having set binding; if it is null, this fails fast with
        // IllegalArgumentException.
        binding?.let {
            // Index 0 goes with subtitleView and 1 with captionView, the same pairing that
            // selectedGender reads as female and male.
            it.subtitleView.setOnClickListener(GenderSelectClickListener(this, (0)))
            it.captionView.setOnClickListener(GenderSelectClickListener(this, (1)))
            // debounce(1000L) passes a click only after a second with no further clicks, so a
            // burst of taps on the alert text launches at most once; the flow ends with the view
            // lifecycle.
            TransformFlow(
                it.signUpGenderAlert.clicks().debounce(1000L),
                LaunchWebBrowserCoroutine(this), (5)
            ).launchIn(viewLifecycleOwner.lifecycleScope)
            it.button.run {
                // Stays disabled until a gender is chosen; the label carries this step's number
                // from SignUpStep.GENDER.
                isEnabled = false
                setTextLabel(getString(R.string.common_next_step_title, SignUpStep.GENDER.value))
                TransformFlow(
                    clicks().debounce(1000L),
                    SaveGenderCoroutine(this@SignUpGenderFragment), (5)
                ).launchIn(viewLifecycleOwner.lifecycleScope)
            }
        } ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restores the gender chosen earlier in this sign-up.
        EmptyBundle.empty.getString("gender", "").run {
            // With no stored value, both options are cleared and next is disabled.
            if (this.isNotEmpty()) {
                when {
                    // callOnClick runs the option's own click listener, so restoring takes the
                    // same path as a real tap.
                    equals(Gender2.GENDER_FEMALE.value) ->
                        binding?.subtitleView?.callOnClick()

                    equals(Gender2.GENDER_MALE.value) ->
                        binding?.captionView?.callOnClick()

                    // Clears the selection only; next keeps whatever enabled state it had.
                    equals(Gender2.GENDER_NONE.value) -> {
                        binding?.subtitleView?.isSelected = false
                        binding?.captionView?.isSelected = false
                    }
                }
            } else {
                binding?.subtitleView?.isSelected = false
                binding?.captionView?.isSelected = false
                binding?.button?.isEnabled = false
            }
        }
    }

    override fun onResume() {
        logger.trackScreen()

        super.onResume()
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed views be collected while the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        signUpViewModel.detachView()
        genderViewModel.detachView()

        super.onDestroy()
    }

    override fun showLoading() {
        binding?.progress?.show()
    }

    fun showLoadingIndicator() {
        binding?.progress?.show()
    }

    override fun hideLoading() {
        binding?.progress?.hide()
    }

    /**
     * There are three cases. Validation errors change the button and show no dialog. HttpException
     * shows the server's own message. Anything else shows a generic message chosen by type.
     */
    override fun onError(e: Throwable) {
        if (e is EmailValidationException) {
            // Only GENDER_EMPTY has an effect; any other validation error is dropped with no
            // message.
            if (e.error == SignUpValidationError.GENDER_EMPTY) {
                binding?.button?.isEnabled = false
            }
            return
        }
        if (e is HttpException) {
            activity?.let {
                with(it) {
                    // Gson returns null for an empty body, for example when errorBody() is null,
                    // and that case falls to the unknown-error dialog.
                    val error = Gson().fromJson(
                        e.response()?.errorBody()?.string().orEmpty(),
                        ErrorResponse::class.java
                    ) ?: run {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(R.string.common_unknown_error)
                            .setPositiveButton(R.string.common_ok, DialogButtonListener(0))
                            .show()
                        return
                    }
                    // The same mapped resource goes both into the message and to
                    // FinishActivityListener, along with the activity.
                    val textMessage = mapErrorCodeToStringRes(error.error)
                    MaterialAlertDialogBuilder(this)
                        .setMessage(textMessage)
                        .setPositiveButton(
                            R.string.common_ok,
                            FinishActivityListener(textMessage, this)
                        )
                        .show()
                }
            }
            return
        }
        activity?.let {
            MaterialAlertDialogBuilder(it).apply {
                // For example, an IOException shows the check-connection text, and a plain
                // RuntimeException ends at common_unknown_error.
                val id = when (e) {
                    is IOException -> R.string.common_check_internet_connection
                    else -> when (e) {
                        is HttpException -> R.string.common_unknown_error
                        else -> when (e) {
                            is FacebookAuthorizationException -> R.string.common_facebook_login_error
                            is RequestException -> R.string.common_request_exception
                            is ResponseException -> R.string.common_response_exception
                            else -> R.string.common_unknown_error
                        }
                    }
                }
                setMessage(id)
                setPositiveButton(R.string.common_ok, DialogButtonListener(0))
            }.show()
        }
    }

    /**
     * Must be called while a view exists, since viewLifecycleOwner throws otherwise. The context
     * is cast to Hilt's FragmentContextWrapper, so any other context fails with
     * ClassCastException. A null context goes to onError's generic branch.
     */
    fun saveGender(state: Gender2) {
        context?.let {
            viewLifecycleOwner.lifecycleScope.launch(
                block = GenderFetchCoroutine(
                    this@SignUpGenderFragment,
                    it as FragmentContextWrapper, state
                )
            )
        } ?: onError(NullPointerException("Context is Null"))
    }
}
