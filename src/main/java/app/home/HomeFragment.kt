/*
 * Hosts a settings screen built from one data-binding layout: it inflates the layout, binds a
 * fragment-scoped view model, sets up the toolbar with an up button and a title, and fills four
 * container views with child settings fragments. An error dialog is shown when the observed
 * loading state is a non-null error and the fragment still has a context. Only the account-card
 * child gets a tag, which lets onActivityResult find it and forward results to it before the
 * default handling. The binding is only non-null between onCreateView and onDestroyView.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.R
import app.binding.ContentPagerBinding
import app.home5.ObserverAdapter
import app.util6.buildMessageDialog
import app.viewer2.DialogButtonListener
import com.lorvarix.library.core.coroutines.CoroutineState
import app.settings.account.AccountSettingsFragment as AccountSettingCardFragment
import app.settings.account2.AccountSettingsFragment
import app.settings.account3.SettingsAccountFragment
import app.settings.account4.SettingsAccountWithdrawalFragment
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import comic.viewmodel.BaseViewModel
import comic.viewmodel.SyncViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : HiltBaseFragment() {

    /**
     * Null outside the view lifecycle, so every use goes through safe calls.
     */
    var binding: ContentPagerBinding? = null
    /**
     * Typed as BaseViewModel, but the instance created and scoped to this fragment is a
     * SyncViewModel.
     */
    private val viewModel : BaseViewModel by viewModels<SyncViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Uses the same qualified-name tag given in onViewCreated; if the child is not attached
        // yet, the result is null and the forward is skipped.
        val accountFragment: Fragment? =
            childFragmentManager.findFragmentByTag(
                SettingsAccountFragment::class.qualifiedName
            )

        accountFragment?.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shadows the inflater parameter with one built from the fragment's context.
        val inflater = LayoutInflater.from(context)
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ContentPagerBinding.inflate(inflater, container, false)
        binding?.setContentModel(viewModel)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.let { toolbar ->
            val defaultToolbar = toolbar.toolbarLayout
            this.setToolbar(defaultToolbar)
            this.getActionBar()?.apply {
                setDisplayHomeAsUpEnabled(true)
                this.setTitle(R.string.my_page_title)
            }
        }

        // Tied to viewLifecycleOwner, so the observer is removed on onDestroyView and registered
        // again each time the view is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter({ state: Any? ->
            val error = state as CoroutineState.Error?
            val context = this.context
            if (context != null && error != null) {
                buildMessageDialog(2132017642, context)
                    .setPositiveButton(2132017236, DialogButtonListener(0))
                    .show()
            }
        }, 1))

        // 계정정보 fragment
        childFragmentManager.beginTransaction().replace(
            R.id.nested_account_card,
            SettingsAccountFragment(),
            SettingsAccountFragment::class.qualifiedName
        ).commitNow()

        // commitNow applies each transaction synchronously, so the children are attached before
        // onViewCreated returns; replace swaps out any child already in the container when the
        // view is recreated.
        childFragmentManager.beginTransaction().replace(
            R.id.nested_app_setting_card,
            AccountSettingsFragment()
        ).commitNow()

        childFragmentManager.beginTransaction().replace(
            R.id.nested_account_setting_card,
            AccountSettingCardFragment()
        ).commitNow()

        // Added without a tag, so unlike the account card it cannot be looked up by tag.
        childFragmentManager.beginTransaction().replace(
            R.id.nested_withdrawal_card_2,
            SettingsAccountWithdrawalFragment()
        ).commitNow()
    }
}
