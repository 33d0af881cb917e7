/*
 * Shows the update dialog. It inflates UpdateDialogBinding and renders the shared
 * UpdateViewModel's state. It passes each non-null update event to callback while the view is at
 * least STARTED. While resumed, it registers the ApkUpdater's receiver for the system
 * DOWNLOAD_COMPLETE broadcast on its activity and unregisters it in onPause, so each registration
 * pairs with one resume. A back press dismisses the dialog.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.artist3.addBackCallback
import app.binding.UpdateDialogBinding
import app.download3.UpdateViewModel
import app.request.key.MiscScreen
import app.tracking.ScreenTracker
import app.util.screenNameOf
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class DownloadDialogFragment : HiltFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding!! used outside that window throws.
     */
    var binding: UpdateDialogBinding? = null
    val tracker = ScreenTracker(MiscScreen.UPDATE_CHECKER, screenNameOf(DownloadDialogFragment::class))

    /**
     * Scoped to the parent fragment so this dialog shares the update state with it; shown
     * straight from an activity (MainActivity's startup), the dialog owns it.
     */
    val viewModel: UpdateViewModel by viewModels<UpdateViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    // Holds the receiver for finished system downloads
    val downloadObserver: ApkUpdater? by lazy { FragmentInvokeFunction(this, 1).invoke() as ApkUpdater? }

    /**
     * Receives each update event; while it is null, events are still collected and dropped.
     */
    var callback: ((Any) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A window feature must be requested before the dialog's content is set, so it is
            // requested as the dialog is created.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdateDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Unregisters what onResume registered. When downloadObserver is null, nothing was
        // registered.
        downloadObserver?.let { it.activity.unregisterReceiver(it.receiver) }
    }

    override fun onResume() {
        tracker.trackScreen()
        super.onResume()
        downloadObserver?.let {
            // From Android 13 (TIRAMISU) registerReceiver takes an export flag; older versions use
            // the two-argument form below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.activity.registerReceiver(
                    it.receiver,
                    IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
                    Context.RECEIVER_EXPORTED
                )
                return
            }
            it.activity.registerReceiver(it.receiver, IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"))
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Any exception from changing the window animations is swallowed, so onStart still
            // completes.
            dialog?.window?.setWindowAnimations(0)
        } catch (e: Exception) {
            // Do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addBackCallback { dismiss() }

        // Observe state
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // binding is null after onDestroyView, so state arriving then renders nothing.
                ObserveStateCoroutine(this@DownloadDialogFragment)()
            }
        }

        // Observe events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull drops null events, so callback only sees non-null values.
                viewModel.getUpdateEvents().filterNotNull().collect { callback?.invoke(it) }
            }
        }

        // FragmentInvokeFunction with kind 2 runs once per view creation, after both collectors
        // are launched.
        FragmentInvokeFunction(this, 2).invoke()
    }
}
