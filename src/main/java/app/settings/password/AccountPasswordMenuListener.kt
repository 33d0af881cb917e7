/*
 * One listener class serves the password change screen's options menu in two roles, chosen by
 * kind: preparing the menu and handling a selected item. When the submit item is selected while
 * submitting is allowed, it reads both password fields and calls the presenter's prepare. It then
 * launches, on the presenter's scope, a flow that sends the change request. That flow shows
 * loading on start and routes errors to a result handler. On completion it dismisses the progress
 * dialog, and for each response it shows a toast and finishes the activity while a view is
 * attached.
 */
package app.settings.password

import android.view.Menu
import android.view.MenuItem
import app.account.ChangePasswordRequest
import app.comics.filter.ProgressDialog
import android.widget.Toast
import app.flow.FlowAdapter
import app.util4.toTransformFlow
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AccountPasswordMenuListener : (Any?) -> Unit {
    val activity: AccountPasswordChangeSettingsActivity
    val kind: Int

    constructor(activity: AccountPasswordChangeSettingsActivity, kind: Int) {
        this.activity = activity
        this.kind = kind
    }

    // kind 0 prepares the menu, any other value handles a selected item
    override fun invoke(arg1: Any?) {
        when {
            kind == 0 -> {
                val menu = arg1 as Menu
                // The submit item is enabled only while activity.canSubmit holds.
                menu.findItem(2131363508).setEnabled(activity.canSubmit)
            }
            else -> {
                val item = arg1 as MenuItem
                // The request goes out only for that same item, and only if canSubmit still holds
                // at click time.
                if (item.getItemId() == 2131363508 && activity.canSubmit) {
                    val binding = activity.binding
                    // With no binding there are no fields to read, so the click is ignored.
                    if (binding != null) {
                        val viewModel = activity.presenter
                        val userId = activity.userSessionViewModel.userId
                        // Both texts are captured before launching, so the request carries the
                        // values as typed at the moment of the click.
                        val firstPassword = binding.firstInput.text.toString()
                        val secondPassword = binding.secondInput.text.toString()
                        // prepare() runs even when the scope below turns out to be null.
                        viewModel.prepare()
                        // With a null scope nothing is launched and no request is sent.
                        viewModel.scope?.launch {
                            val repository = viewModel.repository
                            val request = ChangePasswordRequest(repository, userId, firstPassword, secondPassword, null)
                            val source = toTransformFlow(FlowAdapter(request))
                            // The loading step runs before the request flow produces its first
                            // value.
                            val loadingFlow = source.onStart(ShowPasswordLoadingCoroutine(viewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                            // Because catch comes after onStart, failures from both the loading
                            // step and the request reach the handler, and the collector below sees
                            // only successful values.
                            val resultFlow = loadingFlow.catch(PasswordChangeResultHandler(viewModel, null, 0))
                            // The loading dialog closes on success and on failure alike (PasswordCoroutineAction
                            // kind 0, written out here); nothing happens while no view is attached.
                            val finalFlow = resultFlow.onCompletion {
                                val passwordView = viewModel.viewHolder as PasswordView?
                                if (passwordView != null) {
                                    ((passwordView as AccountPasswordChangeSettingsActivity).passwordLazy.value as ProgressDialog).dismiss()
                                }
                            }
                            // Each response (ViewEventCollector kind 25, written out here): when the view is
                            // already detached (null), no toast is shown and nothing is finished.
                            finalFlow.collect { value ->
                                value as BaseResponse
                                val view = viewModel.view as PasswordView?
                                if (view != null) {
                                    val activity = view as AccountPasswordChangeSettingsActivity
                                    Toast.makeText(activity, 2132018877, Toast.LENGTH_LONG).show()
                                    activity.finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
