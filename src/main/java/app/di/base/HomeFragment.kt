/*
 * Hosts a settings screen. It inflates an app-bar layout and installs its toolbar with an up
 * button and the settings title. It then fills five frame containers with child settings
 * fragments. The binding is held only between onCreateView and onDestroyView.
 */
package app.di.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AppBarFramesBinding
import com.lorvarix.comics.R
import app.information.SettingsInformationFragment
import app.settings.account.AccountSettingsFragment
import app.settings.notification.NotificationSettingsFragment
import app.settings2.SettingsFragment
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar

class HomeFragment : InjectableFragment() {

    private var binding: AppBarFramesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting viewLifecycleOwner ties the binding's lifecycle-aware updates to the view rather
        // than to the fragment.
        binding = AppBarFramesBinding.inflate(LayoutInflater.from(context), container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; keeping the binding would hold the
        // destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            val toolbar = this.toolbar.defaultToolbar
            // this@HomeFragment is needed because the receiver inside binding.apply is the
            // binding, not the fragment.
            this@HomeFragment.setToolbar(toolbar)
            (getActionBar())?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.settings_title)
            }
        }

        // commitNow runs each replacement synchronously, so every child is attached before
        // onViewCreated returns. replace swaps out any fragment already in the frame, for example
        // after the view is recreated.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_account_frame, AccountSettingsFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_notification_frame, NotificationSettingsFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_section_frame, SettingsFragment())
            .commitNow()

        // Fully qualified because the app.settings2 SettingsFragment already holds that simple
        // name.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_service_frame, app.settings3.SettingsFragment())
            .commitNow()

        childFragmentManager.beginTransaction()
            .replace(R.id.fl_information_frame, SettingsInformationFragment())
            .commitNow()
    }

}
