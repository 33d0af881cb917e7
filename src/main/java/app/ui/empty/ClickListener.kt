package app.ui.empty

import android.view.View
import app.artist3.getStringArg
import app.account.settings.EmailLoginField
import app.account.settings.AccountDataLoader
import app.account.settings.AccountStatusLoader
import app.recent4.ErrorViewHolder
import comic.search.ui.ObservingViewHolder
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.toggle.LdsToggle
import com.lorvarix.core.design_system_lds.components.tooltip.LdsTooltip
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import android.accounts.AccountManager
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [type] selects how a click on [target] is handled.
 */
class ClickListener constructor(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * The type code must match the class of target. A mismatch throws ClassCastException only when
     * the click happens.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (target as DismissFragment).dialog?.dismiss()
            }
            1 -> {
                (target as TitleDescriptionDialogFragment).dialog?.dismiss()
            }
            4 -> {
                (target as ObservingViewHolder).error?.retry?.invoke()
            }
            5 -> {
                val activity = (target as AccountEmailVerificationSettingsActivity)
                // Missing extras become empty strings, so the password check below only tests for
                // a non-empty value.
                val email = (activity.intent.getStringArg(EmailLoginField.Email) ?: "")
                val pw = (activity.intent.getStringArg(EmailLoginField.Password) ?: "")
                // With a password, loadAccountData gets it. Otherwise loadAccountStatus runs with
                // email and code only.
                if (pw.isNotEmpty()) {
                    val viewModel = activity.viewModel
                    val binding = requireNotNull(activity.binding) { "View binding is not initialized." }
                    val code = binding.editFormText.text.toString()
                    val manager = AccountManager.get(activity)
                    // If scope is null, nothing is launched and the click has no effect.
                    viewModel.scope?.launch(block = {
                        AccountDataLoader(viewModel, email, code, manager, pw).load()
                    })
                } else {
                    val viewModel = activity.viewModel
                    val binding = requireNotNull(activity.binding) { "View binding is not initialized." }
                    val code = binding.editFormText.text.toString()
                    val manager = AccountManager.get(activity)
                    viewModel.scope?.launch(block = {
                        AccountStatusLoader(viewModel, email, code, manager).load()
                    })
                }
            }
            6 -> {
                (target as SearchResultAllFragment).sharedViewModel.toggleExpanded()
            }
            7 -> {
                (target as SearchResultArtistsFragment).sharedViewModel.toggleExpanded()
            }
            9 -> {
                (target as SearchResultComicsFragment).sharedViewModel.toggleExpanded()
            }
            10 -> {
                val view: LdsEmpty = target as LdsEmpty
                view.actionClickListener?.invoke()
            }
            11 -> {
                (target as SearchResultPublishersFragment).sharedViewModel.toggleExpanded()
            }
            12 -> {
                (target as SearchResultTagsFragment).sharedViewModel.toggleExpanded()
            }
            // Generic types are erased, so this cast only checks that target is a one-argument
            // function.
            13 -> {
                (target as (View?) -> Unit).invoke(view)
            }
            14 -> {
                val ldsToggle = target as LdsToggle
                ldsToggle.listener?.invoke()
            }
            15 -> {
                (target as LdsTooltip).clickListener?.onClick(view)
            }
            else -> {
                (target as ErrorViewHolder).error?.retry?.invoke()
            }
        }
    }
}
