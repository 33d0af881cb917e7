/*
 * Builds a password-recovery dialog from a data-bound layout and enables its button only while the
 * field has text. Throttled button clicks are fed into validatePassword, which reads this dialog's
 * userApiLegacy and switches its loadingState. The click flow runs in the activity's
 * lifecycleScope, so its collection ends with the activity rather than with the dialog.
 */
package pager.scroll

import com.lorvarix.comics.R
import app.flow.clicks
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.auth3.AuthDataSource
import androidx.core.widget.doAfterTextChanged
import app.util2.MathUtils
import app.billing.flow.TransformFlow
import app.binding.TextInputBinding
import kotlin.properties.Delegates
import app.ui.outcome.BaseDialog
import kotlinx.coroutines.flow.launchIn

class PasswordRecoveryDialog(
    activity: FragmentActivity,
    val userApiLegacy: AuthDataSource
) : BaseDialog(activity) {
    // While a request runs the input panel's loading flag is set.
    var loadingState: Boolean by Delegates.observable(false) { _, _, loading ->
        binding.inputPanel.setVisible(loading)
    }
    private val binding: TextInputBinding

    init {
        val inflater = LayoutInflater.from(context)
        val component2 = DataBindingUtil.getDefaultComponent()
        val internal = DataBindingUtil.inflate<TextInputBinding>(
            inflater, R.layout.password_recovery_dialog, null, false, component2
        ) as TextInputBinding
        binding = internal
        setContentView(internal.root)
        setCanceledOnTouchOutside(false)
        val textInput = binding.textInput
        // The button is enabled only while the field holds at least one character, so clearing the
        // text disables it again.
        textInput.doAfterTextChanged { binding.button.isEnabled = it != null && it.isNotEmpty() }
        val button = binding.button
        // The button starts disabled because doAfterTextChanged fires only after the first edit.
        button.isEnabled = false
        val clicks = button.clicks()
        // Clicks pass through throttleFirst with a 1000 ms window, so quick repeated taps do not
        // each start a request.
        val result = MathUtils.throttleFirst(clicks, 1000L)
        val calcButton: suspend (Unit) -> Unit = {
            validatePassword(binding, this)
        }
        TransformFlow(result, calcButton, 5)
            .launchIn(activity.lifecycleScope)
    }
}
