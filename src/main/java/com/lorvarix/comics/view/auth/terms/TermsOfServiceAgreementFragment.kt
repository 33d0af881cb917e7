/*
 * Fragment for the sign-up terms agreement. It binds an AgreementViewModel to a data-bound layout
 * and wires each checkbox row to a view model toggle. Action clicks go through one-second
 * throttled click flows that live in the view lifecycle scope. The proceed button is enabled from
 * getCanProceed and opens an agreement dialog, and each resume is reported to a ScreenTracker.
 */
package com.lorvarix.comics.view.auth.terms

import app.flow.clicks
import app.request.key.MiscScreen
import app.util2.MathUtils
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.tracking.ScreenTracker
import app.menu.ToolbarMenuProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.binding.LargeEpisodeBinding
import app.auth.terms.HiltTermsFragmentBase
import app.auth.terms.OpenEventPrivacyPolicy
import app.auth.terms.OpenPrivacyPolicy
import app.auth.terms.TermsAgreementLambda
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.terms.AgreementBase
import app.terms.AgreementViewModel

class TermsOfServiceAgreementFragment :
    HiltTermsFragmentBase() {

    /**
     * Declared as AgreementBase but created as an AgreementViewModel that is scoped to this
     * fragment.
     */
    val viewModel: AgreementBase by viewModels<AgreementViewModel>()

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ServerProvider

    lateinit var agreementHandler: LocaleSettings

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment does not keep
     * the view past its lifetime.
     */
    private var binding: LargeEpisodeBinding? = null

    /**
     * Calling this outside that window throws IllegalArgumentException.
     */
    fun requireBinding(): LargeEpisodeBinding =
        binding ?: throw IllegalArgumentException("View binding is not initialized.")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = LargeEpisodeBinding.inflate(LayoutInflater.from(context), container, false)
        binding = newBinding
        newBinding.apply {
            setViewModel(this@TermsOfServiceAgreementFragment.viewModel)
            // Setting the view lifecycle owner lets the layout observe the view model's LiveData.
            lifecycleOwner = viewLifecycleOwner
        }
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MenuHost).addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { TermsAgreementLambda(this, 0).invoke() }),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        requireBinding().termsOfServiceAgreementGeneral.setOnClickListener { toggleAll() }
        // A throttle of 1000 ms limits how often action clicks are handled. Collecting in the view
        // lifecycle scope cancels the flow when the view is destroyed.
        MathUtils.throttle(requireBinding().termsOfServiceAgreementGeneralAction.clicks(), 1000L).onEach {
            toggleAll()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().termsOfServiceAgreementPrivacyPolicy.setOnClickListener { viewModel.toggleTerms() }
        MathUtils.throttle(requireBinding().termsOfServiceAgreementPrivacyPolicyAction.clicks(), 1000L).onEach {
            viewModel.toggleTerms()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().termsOfServiceAgreementNotification.setOnClickListener { viewModel.togglePrivacy() }
        MathUtils.throttle(requireBinding().termsOfServiceAgreementNotificationAction.clicks(), 1000L).onEach {
            // The notification row toggles privacy, while its action opens the privacy policy
            // screen.
            OpenPrivacyPolicy(this@TermsOfServiceAgreementFragment)()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding().termsOfServiceAgreementExtra.setOnClickListener { viewModel.toggleMarketing() }
        // These extra-row listeners are plain listeners with no throttle, unlike the other
        // actions.
        requireBinding().termsOfServiceAgreementExtraAction.setOnClickListener { OpenEventPrivacyPolicy(this)() }

        viewModel.getCanProceed().observe(viewLifecycleOwner) {
            // Uses the nullable binding so an update arriving without a view does nothing.
            binding?.termsOfServiceAgreementAction?.isEnabled = it
        }

        MathUtils.throttle(requireBinding().termsOfServiceAgreementAction.clicks(), 1000L).onEach {
            (requireActivity() as AppCompatActivity).let {
                // The agreement dialog gets an empty close text and OK as its accept label. It is
                // shown on the host activity's fragment manager with no tag.
                renderAgreement(
                    title = getString(R.string.agreement_title_terms_of_service_service),
                    content = getString(R.string.agreement_policy_privacy_full_text),
                    closeText = "",
                    acceptText = getString(android.R.string.ok)
                ).show(it.supportFragmentManager, null)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The view model toggles first, then the checkboxes are set from getAllAgreed().
     * Selecting checks two boxes; clearing unchecks all three.
     */
    private fun toggleAll() {
        viewModel.toggleAll()
        // Comparing with true sends a null LiveData value to the clearing branch.
        if (viewModel.getAllAgreed().value == true) {
            binding?.termsOfServiceAgreementPrivacyPolicy?.isChecked = true
            binding?.termsOfServiceAgreementNotification?.isChecked = true
        } else {
            binding?.termsOfServiceAgreementPrivacyPolicy?.isChecked = false
            binding?.termsOfServiceAgreementNotification?.isChecked = false
            binding?.termsOfServiceAgreementExtra?.isChecked = false
        }
    }

    /**
     * The tracker uses the fixed SIGN_UP_AGREEMENT key and the class name.
     */
    private val store =
        ScreenTracker(
            MiscScreen.SIGN_UP_AGREEMENT,
            MathUtils.nameOf(TermsOfServiceAgreementFragment::class)
        )

    override fun onResume() {
        // Runs on every resume, so returning from the dialog or the policy screens tracks the
        // screen again.
        store.trackScreen()
        super.onResume()
    }
}
