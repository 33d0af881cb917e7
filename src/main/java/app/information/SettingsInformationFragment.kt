/*
 * Runs the information settings screen: it inflates the layout, puts the version text and device
 * ABI in the title and connects three clickable rows. Each row's clicks are throttled and
 * collected in the view lifecycle scope, so collection ends when the view is destroyed.
 */
package app.information

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.SettingsInformationContainerFragmentBinding
import app.flow.throttleFirst
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsInformationFragment : Fragment() {

    /**
     * This is the device's first supported ABI. It is "Unknown" when the array is null or empty.
     */
    private val abi = Build.SUPPORTED_ABIS?.firstOrNull() ?: "Unknown"
    private var binding: SettingsInformationContainerFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflater = LayoutInflater.from(context)
        val binding = SettingsInformationContainerFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping views after they are destroyed, so
        // onViewCreated reads it through binding?.let.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The 300 ms throttle is shorter than the 1000 ms used for the other two rows. The
            // launcher object itself is the onEach action, so it runs once for each click that
            // gets through.
            it.settingsInformationContainerLicensesAction.clicks().throttleFirst(300L).onEach(
                LicensesLauncher(this@SettingsInformationFragment, null) as suspend (Unit) -> Unit
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.let {
            it.settingsInformationContainerCompanyAction.clicks().throttleFirst(1000L).onEach(
                CompanyInformationLauncher(this@SettingsInformationFragment, null) as suspend (Unit) -> Unit
            ).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.let {
            // The ABI comes last in the parentheses, after the dot.
            it.titleView.text = "2026.9.0p (3672567.$abi)"
            it.settingsInformationContainerVersionAction.clicks().throttleFirst(1000L).onEach {
                // A new LicenseDialogAction is built for each click that gets through, and its
                // suspending invoke shows the dialog.
                LicenseDialogAction(this@SettingsInformationFragment)()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

}
