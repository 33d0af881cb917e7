package app.ui.push

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.DialogButtonsBinding
import app.lorvarix.common.LocaleSettings
import app.notification.agreement.DefaultNotificationViewModel
import app.notification.agreement.NotificationViewModel2
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationState
import kotlinx.coroutines.launch

/**
 * The notification-agreement sheet shown at start (AppHelpers.newAgreementDialog). Its arguments
 * hold the current agreement as AgreementType strings. Confirm turns push on, cancel leaves it as
 * agreed; the sheet closes once the view model reports the saved state or an error.
 */
class SheetHost : BaseInjectFragment() {

    /** Injected by BaseInjectFragment. */
    lateinit var preferences: SharedPreferences

    /** Injected by BaseInjectFragment. */
    lateinit var locale: LocaleSettings

    /** The next start step; runs when the sheet is dismissed. */
    var action: (() -> Any)? = null

    /** Runs when saving the agreement fails, before the sheet closes. */
    var onError: (() -> Unit)? = null

    val viewModel: NotificationViewModel2 by viewModels<DefaultNotificationViewModel>()

    /** Set in onCreateView and cleared in onDestroyView. */
    var binding: DialogButtonsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<DialogButtonsBinding>(
            inflater,
            R.layout.notification_agreement_dialog_fragment,
            container,
            false
        ).also {
            binding = it
            it.setViewModel(viewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.confirmButton.setOnClickListener { lifecycleScope.launch { pushRegistrationCoroutine() } }
            it.cancelButton.setOnClickListener { lifecycleScope.launch { pushAgreedCoroutine() } }
        }
        // The state source carries Start/Success/Error; only an error is handled here. The saved
        // NotificationState arrives on the agreement events.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            PushRegistrationCallback(this).invoke(it as? CoroutineState.Error)
        }
        viewModel.agreementLiveData.observe(viewLifecycleOwner) {
            PushRegistrationCoroutine(this).invoke(it as? NotificationState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        action?.invoke()
    }
}
